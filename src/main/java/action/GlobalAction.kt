package action

import android.accessibilityservice.AccessibilityService

/** The accessibility global actions that panel events request. */
enum class GlobalAction(val id: Int) {
    OpenNotificationPanel(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS),
    OpenQuickSettingsPanel(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS),
    OpenRecentApps(AccessibilityService.GLOBAL_ACTION_RECENTS),
    LockScreen(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)
}
