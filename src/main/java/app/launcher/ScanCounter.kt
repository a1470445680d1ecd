package app.launcher

/** Counts app-list scans. */
class ScanCounter {
    var count = 0
}
