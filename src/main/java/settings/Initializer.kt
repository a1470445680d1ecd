package settings

import android.content.Context
import java.util.logging.Logger

/** Makes the platform logger of the app, named after its package. */
class Initializer(private val context: Context, val kind: Int) : () -> Any? {
    /**
     * getLogger keys loggers by name, so every call asks for the logger of the package.
     */
    override fun invoke(): Any? = Logger.getLogger(context.packageName)
}
