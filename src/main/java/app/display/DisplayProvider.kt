package app.display

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display

/** Gives the device's default display. */
class DisplayProvider(private val context: Context) {
    fun getDisplay(): Display =
        (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)
}
