package tracking;

/** A second Koin key of the one TrackerImpl; nothing looks it up. */
public interface TrackerKey {
}
