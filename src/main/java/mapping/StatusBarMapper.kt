package mapping

import android.app.Notification
import android.service.notification.StatusBarNotification
import app.notification.NotificationInfo

object StatusBarMapper {
    /** The notification's key, package, title and text extras, post time, flags and group. */
    @JvmStatic
    fun toNotificationInfo(sbn: StatusBarNotification): NotificationInfo {
        val notification = sbn.notification
        val extras = notification.extras
        // An absent title or text becomes an empty string, never null. The summary flag is true
        // when (flags and FLAG_GROUP_SUMMARY) is not zero.
        return NotificationInfo(
            sbn.key,
            sbn.packageName,
            extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: "",
            extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "",
            sbn.postTime,
            notification.flags,
            sbn.groupKey,
            notification.flags and Notification.FLAG_GROUP_SUMMARY != 0,
            sbn.isOngoing
        )
    }
}
