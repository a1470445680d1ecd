package model

/** An automation event that EventHandler carries out. */
sealed interface Event

/**
 * Batch, delayed and wrapped events hold further events, so one Event can form a tree. Code that
 * handles events must recurse through it.
 */
class EventBatch(val events: List<Event>) : Event
class DelayedEvent(val delayMillis: Long, val event: Event) : Event
class TriggerEvent(val trigger: Trigger) : Event
class WrappedEvent(val event: Event) : Event
class ToastEvent(val prefix: String, val text: String) : Event
object NotificationPanelEvent : Event
object QuickSettingsEvent : Event
object RecentAppsEvent : Event
object LockScreenEvent : Event
class AppDetailsEvent(val componentKey: ComponentKey) : Event
object WebSearchEvent : Event
class MessageEvent(val kind: Int, val message: String, val details: String?) : Event

/** What a TriggerEvent fires. */
interface Trigger

/** Starts the activity of [intent] (an IntentKey URI). */
class ActivityTrigger(val intent: IntentKey) : Trigger

/** Starts the service of [intent]. */
class ServiceTrigger(val intent: IntentKey) : Trigger
