package packages

import android.content.Context
import app.notification.NotificationReceiver
import app.support.runner.ServiceFactory

/** Package changes from the system's package broadcasts; registered once, by the first repository. */
class BroadcastPackageChangeSource(@JvmField val context: Context) : PackageChangeSource() {
    /**
     * Tells whether receiver is registered. Nothing in this class sets it, so the registering code
     * must keep it current.
     */
    @JvmField
    var registered = false

    /** The package scheme filter for added, removed and changed packages. */
    @JvmField
    val intentFilter: Lazy<Any?> = lazy(ServiceFactory(-1))

    @JvmField
    val receiver = NotificationReceiver(-1, this)
}
