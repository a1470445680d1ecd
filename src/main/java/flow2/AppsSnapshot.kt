package flow2

/** The package ids of the apps of each category. */
interface AppsSnapshot
