/*
 * Turns app events into their effects. Batches and wrappers are unwrapped recursively, and delayed
 * events are dispatched again after a coroutine delay. Triggers go to the event sink or the
 * trigger manager, and panel events run a global-action flow. The remaining events start
 * activities, show toasts or post messages. Several branches cast a collaborator to one concrete
 * class, so those branches require that class.
 */
package events

import action.GlobalAction

import android.app.SearchManager
import android.content.Intent
import android.net.Uri

import logging.DebugLog

import flows.TransformedFlow

import format.LogFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import app.navigation.AppLauncher
import app.navigation.DestinationLauncher

import mapping.TriggerMapper

import model.ActivityTrigger
import model.AppDetailsEvent
import model.DelayedEvent
import model.Event
import model.EventBatch
import model.LockScreenEvent
import model.MessageEvent
import model.NotificationPanelEvent
import model.QuickSettingsEvent
import model.RecentAppsEvent
import events.RequestTrigger
import model.ServiceTrigger
import model.ToastEvent
import model.TriggerEvent
import model.WebSearchEvent
import model.WrappedEvent

import panel.ActionCompleted
import panel.PanelActionTask
import panel.PanelController
import panel.PanelControllerImpl

import sink.EventSink
import sink.EventSinkImpl

import toast.showToast

import triggers.TriggerManager
import triggers.TriggerManagerImpl

import ui.ShowMessageTask
import ui.UiState
import ui.UiStateImpl

class EventHandler(
    val eventSink: EventSink,
    val triggerManager: TriggerManager,
    val activityLauncher: DestinationLauncher,
    val panelController: PanelController,
    val messenger: UiState,
    val scope: CoroutineScope,
    extraScope: CoroutineScope
) {

    // Collects the action flow, then requires that it ends in ActionCompleted.
    fun runPanelAction(action: Flow<Any?>) {
        // Runs in its own coroutine, so handle returns before the panel action runs, and a failed
        // check throws inside that coroutine rather than to handle's caller.
        scope.launch {
            val firstStep = TransformedFlow(action, FirstFlowStep(2, null))
            // The action flow is collected once: its final state is read from the same collection.
            val state = TransformedFlow(firstStep, 6, SecondFlowStep(2, null)).firstOrNull(FinalStateSelector(2, null))
            // firstOrNull gives null when no state matches, and null fails this check just as any
            // state other than ActionCompleted does.
            check(state is ActionCompleted) { "Unexpected state: $state" }
        }
    }

    /**
     * Dispatch is by runtime type. A toast shows its prefix followed by its text, so prefix "Note:
     * " and text "Saved" give "Note: Saved".
     */
    fun handle(event: Event) {
        when (event) {
            is EventBatch -> {
                // Children are handled in list order, but each delayed child starts its own
                // coroutine. Delays within a batch therefore overlap: two 1000 ms children both
                // fire after about 1000 ms.
                for (child in event.events) {
                    handle(child)
                }
            }
            is DelayedEvent -> scope.launch {
                val delayText = event.delayMillis.toString()
                // The log entry is written before the wait starts, not when the event fires.
                DebugLog.log(LogFormat.tagged("[TriggerManager] ", "delayedTrigger: ${event.event} after ${delayText}ms"))
                delay(event.delayMillis)
                // The event is dispatched again after the wait, so nested delays add up: a 500 ms
                // event inside a 300 ms one fires after about 800 ms.
                handle(event.event)
            }
            is TriggerEvent -> {
                val trigger = event.trigger
                // Activity and service triggers are sent within this call. Request triggers go to
                // the trigger manager by name and argument in a launched coroutine, so handle does
                // not wait for them.
                when (trigger) {
                    is ActivityTrigger -> {
                        val request = TriggerMapper.toSinkEvent(trigger)
                        (eventSink as EventSinkImpl).send(request)
                    }
                    is ServiceTrigger -> {
                        val request = TriggerMapper.toSinkEvent(trigger)
                        (eventSink as EventSinkImpl).send(request)
                    }
                    is RequestTrigger -> scope.launch {
                        (triggerManager as TriggerManagerImpl).trigger(trigger.name, trigger.argument)
                    }
                }
            }
            is WrappedEvent -> handle(event.event)
            is ToastEvent -> showToast(messenger, event.prefix + event.text)
            is NotificationPanelEvent -> {
                // The four panel events differ only in the global action they pass, and each
                // returns at once because runPanelAction launches its work.
                val controller = panelController as PanelControllerImpl
                runPanelAction(flow(PanelActionTask(controller, GlobalAction.OpenNotificationPanel, null)))
            }
            is QuickSettingsEvent -> {
                val controller = panelController as PanelControllerImpl
                runPanelAction(flow(PanelActionTask(controller, GlobalAction.OpenQuickSettingsPanel, null)))
            }
            is RecentAppsEvent -> {
                val controller = panelController as PanelControllerImpl
                runPanelAction(flow(PanelActionTask(controller, GlobalAction.OpenRecentApps, null)))
            }
            is LockScreenEvent -> {
                val controller = panelController as PanelControllerImpl
                runPanelAction(flow(PanelActionTask(controller, GlobalAction.LockScreen, null)))
            }
            is AppDetailsEvent -> {
                val launcher = activityLauncher as AppLauncher
                val componentKey = event.componentKey
                val intent = Intent()
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.addCategory("android.intent.category.DEFAULT")
                // Gives a URI of the form package:com.example.app, built from the component's
                // package name.
                intent.setData(Uri.fromParts("package", componentKey.packageName, null))
                // New task and no history, since this may be started from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY)
                // Keeps the settings screen out of the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                launcher.navigator.start(intent)
            }
            is WebSearchEvent -> {
                val launcher = activityLauncher as AppLauncher
                val context = launcher.context
                // The global search activity may be null, and then the first two candidate intents
                // are not restricted to any package.
                val manager = context.getSystemService("search") as SearchManager
                val packageManager = context.packageManager
                val globalSearchActivity = manager.globalSearchActivity
                var intent: Intent? = null
                // Voice search first, then web search in the global search app, then any web search.
                var searchIntent = Intent("com.google.android.googlequicksearchbox.action.CLASSIC_GSA_VOICE_SEARCH")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (globalSearchActivity != null) {
                    searchIntent.setPackage(globalSearchActivity.packageName)
                }
                // Flags of 0 list every matching activity, so an empty list means no installed app
                // can handle the intent.
                val list = packageManager.queryIntentActivities(searchIntent, 0)
                if (list.size <= 0) {
                    searchIntent = Intent("android.speech.action.WEB_SEARCH").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (globalSearchActivity != null) {
                        searchIntent.setPackage(globalSearchActivity.packageName)
                    }
                    // When the restricted web search has no handler either, the same action is
                    // tried again without a package.
                    if (packageManager.queryIntentActivities(searchIntent, 0).size <= 0) {
                        val fallbackIntent = Intent("android.speech.action.WEB_SEARCH").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (packageManager.queryIntentActivities(fallbackIntent, 0).size > 0) {
                            intent = fallbackIntent
                        }
                    } else {
                        intent = searchIntent
                    }
                } else {
                    intent = searchIntent
                }
                // When none of the three candidates has a handler, nothing is started and the
                // event has no effect.
                if (intent != null) {
                    launcher.navigator.start(intent)
                }
            }
            is MessageEvent -> {
                val state = messenger as UiStateImpl
                val message = event.message
                val task = ShowMessageTask(event.kind, state, message, event.details, null)
                // The task runs on the UI state's own scope, not on this handler's scope.
                state.scope.launch(block = task)
            }
        }
    }
}
