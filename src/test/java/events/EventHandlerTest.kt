package events

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import app.routine.RoutineCommand
import app.routine.RoutineManager
import clawperator.operator.runtime.OperatorAccessibilityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import model.ActivityTrigger
import model.AppDetailsEvent
import model.ComponentKey
import model.DelayedEvent
import model.EventBatch
import model.IntentKey
import model.LockScreenEvent
import model.MessageEvent
import model.NotificationPanelEvent
import model.QuickSettingsEvent
import model.RecentAppsEvent
import model.ServiceTrigger
import model.ToastEvent
import model.TriggerEvent
import model.WebSearchEvent
import model.WrappedEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import triggers.TriggerManager
import triggers.TriggerManagerImpl
import ui.UiState

@RunWith(RobolectricTestRunner::class)
class EventHandlerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = stopKoin()

    /**
     * Polls for up to 5 s, idling the main looper each pass, then asserts once more, so a timeout
     * fails the test.
     */
    private fun eventually(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (check() || System.currentTimeMillis() > end) break
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    @Test
    fun eachEventReachesItsResultOnce() {
        val handler = koin.get<EventHandler>()
        // Three events in one batch; each result is checked below.
        handler.handle(EventBatch(listOf(
            WrappedEvent(ToastEvent("Note: ", "saved")),
            MessageEvent(0, "Hello", "world"),
            AppDetailsEvent(ComponentKey("com.example", "com.example.Main"))
        )))
        // The toast text is the prefix followed by the text: "Note: " + "saved".
        eventually { ShadowToast.getTextOfLatestToast() == "Note: saved" }
        // Title and body are joined by a newline.
        eventually { koin.get<UiState>().message.value == "Hello\nworld" }
        // Reading nextStartedActivity removes it from the queue, which the null check further on
        // relies on.
        val details = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.action)
        assertEquals(Uri.fromParts("package", "com.example", null), details.data)

        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"))
        // The trigger carries the intent as an intent URI and must start it unchanged.
        handler.handle(TriggerEvent(ActivityTrigger(IntentKey(view.toUri(Intent.URI_INTENT_SCHEME)))))
        assertEquals(view.data, shadowOf(app).nextStartedActivity.data)
        val service = Intent().setComponent(ComponentName("com.example", "com.example.Sync"))
        handler.handle(TriggerEvent(ServiceTrigger(IntentKey(service.toUri(Intent.URI_INTENT_SCHEME)))))
        assertEquals(service.component, shadowOf(app).nextStartedService.component)
        handler.handle(TriggerEvent(RequestTrigger("refresh", "now")))
        val triggers = koin.get<TriggerManager>() as TriggerManagerImpl
        eventually { triggers.fired.replayCache == listOf("refresh" to "now") }
        // The request trigger starts no activity, so nothing is left in the queue.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aDelayedEventWaitsAndWebSearchFallsBackToAnyHandler() {
        val handler = koin.get<EventHandler>()
        // The 300 ms delay has not passed at the first idle, so no toast is shown yet.
        handler.handle(DelayedEvent(300, ToastEvent("", "later")))
        ShadowLooper.idleMainLooper()
        assertNull(ShadowToast.getTextOfLatestToast())
        eventually { ShadowToast.getTextOfLatestToast() == "later" }

        val search = ComponentName("com.example.search", "com.example.search.Voice")
        shadowOf(app.packageManager).addActivityIfNotPresent(search)
        // Registers one handler for web search, so the unpinned intent can resolve.
        shadowOf(app.packageManager).addIntentFilterForActivity(search, IntentFilter("android.speech.action.WEB_SEARCH"))
        handler.handle(WebSearchEvent)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("android.speech.action.WEB_SEARCH", started.action)
        // No package is set on the intent, so any handler may take it.
        assertNull(started.`package`)
    }

    @Test
    fun detachCancelsTheRunningRoutineAndTheLoopGoesOn() {
        val manager = koin.get<RoutineManager>()
        manager.start { awaitCancellation() }
        val first = manager.job!!
        manager.queue.trySend(RoutineCommand.Detach)
        // Detach cancels the job and clears it; the second round below proves the command loop
        // keeps running afterwards.
        eventually { first.isCancelled && manager.job == null }
        manager.start { awaitCancellation() }
        val second = manager.job!!
        manager.queue.trySend(RoutineCommand.Detach)
        eventually { second.isCancelled && manager.job == null }
    }

    @Test
    fun cancellingTheLoopStillDetachesTheRunningRoutine() {
        // Unconfined runs the manager's work in this thread until it first suspends.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val manager = RoutineManager(scope)
        manager.start { awaitCancellation() }
        val routine = manager.job!!
        // Cancelling the whole scope must still cancel the routine and clear the job.
        scope.cancel()
        eventually { routine.isCancelled && manager.job == null }
    }

    @Test
    fun panelEventsArePerformedOnceByTheAccessibilityService() {
        val service = Robolectric.buildService(OperatorAccessibilityService::class.java).create().get()
        // Connected by hand so the handler has a service to perform global actions.
        service.onServiceConnected()
        val handler = koin.get<EventHandler>()
        listOf(NotificationPanelEvent, QuickSettingsEvent, RecentAppsEvent, LockScreenEvent).forEach(handler::handle)
        val expected = listOf(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS, AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS,
            AccessibilityService.GLOBAL_ACTION_RECENTS, AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)
        eventually { shadowOf(service).globalActionsPerformed.size >= 4 }
        // Gives any duplicate action time to arrive before the exact comparison.
        Thread.sleep(100)
        // Sorted because the four actions may finish in any order.
        assertEquals(expected.sorted(), shadowOf(service).globalActionsPerformed.sorted())
    }
}
