package records

import model.ComponentKey

/** An app record and what it holds. */
class AppRecord(@JvmField val payload: RecordPayload)

/**
 * Marks what an AppRecord holds. ActivityPayload is the one kind defined here.
 */
interface RecordPayload

/** A record of one activity. */
class ActivityPayload(@JvmField val activity: ActivityRef) : RecordPayload

/** A reference to an activity component. */
class ActivityRef(@JvmField val componentKey: ComponentKey)
