package app.uiautomation

/**
 * Selects UI nodes: by resource id (tag), role (level, any case), exact label, label substring,
 * exact text (detail) or text substring; the filters that are null match everything.
 */
class TaskPlan(
    @JvmField val tagFilter: String? = null,
    @JvmField val levelFilter: String? = null,
    @JvmField val labelFilter: String? = null,
    @JvmField val labelContains: String? = null,
    @JvmField val detailFilter: String? = null,
    @JvmField val detailContains: String? = null
)
