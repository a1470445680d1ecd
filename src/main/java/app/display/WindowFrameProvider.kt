/*
 * Measures the display's real size in pixels and converted units, pairs it with the two system bar
 * heights recorded from window insets, and publishes the result as a state flow. updateInsets
 * stores the bar heights in lazily created flows. measureWindowFrame reads those flows together
 * with the display metrics each time it is called. publishWindowFrame measures, stores the frame
 * and then raises the visibility flag. Calling updateInsets before publishWindowFrame is what lets
 * the published frame carry insets.
 */
package app.display

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.DebugLog
import metrics.ScreenMetricsSource
import units.Converter
import units.ResourcesHolder

class WindowFrameProvider(
    private val context: Context,
    screenInfo: ScreenMetricsSource,
    private val converter: Converter,
) : WindowFrameSource {
    // The bar heights start unknown; the frame starts from the window measured on first read.
    @Suppress("UNCHECKED_CAST")
    private val widthState = lazy(DeferredResult(this, 0)) as Lazy<MutableStateFlow<Dp?>>
    @Suppress("UNCHECKED_CAST")
    private val heightState = lazy(DeferredResult(this, 1)) as Lazy<MutableStateFlow<Dp?>>
    /**
     * Starts false and is set to true only by publishWindowFrame here, but getVisibleState hands
     * out the mutable flow, so callers can also write it.
     */
    private val visibleState = MutableStateFlow(false)
    @Suppress("UNCHECKED_CAST")
    private val frameState = lazy(DeferredResult(this, 2)) as Lazy<MutableStateFlow<WindowFrame?>>

    override fun getFrame(): StateFlow<WindowFrame?> = frameState.value

    override fun getVisibleState(): MutableStateFlow<Boolean> = visibleState

    fun measureWindowFrame(): WindowFrame {
        // "window" is the value of Context.WINDOW_SERVICE.
        val windowManager = context.getSystemService("window") as WindowManager
        val displayMetrics = DisplayMetrics()
        val resolvedDisplay =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A context without an associated display throws here.
                try {
                    context.display
                } catch (_: UnsupportedOperationException) {
                    @Suppress("DEPRECATION")
                    windowManager.defaultDisplay
                }
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay
            }

        // getRealMetrics reports the full display size, including areas covered by system bars.
        resolvedDisplay.getRealMetrics(displayMetrics)

        val rawHeight = displayMetrics.heightPixels
        val rawWidth = displayMetrics.widthPixels
        // The status and navigation bar heights, null until the first insets are applied.
        val width = widthState.value.value
        val height = heightState.value.value
        // Throws ClassCastException if the injected converter is not a ResourcesHolder.
        val dpConverter = converter as ResourcesHolder
        val logicalWidth = dpConverter.convert(rawWidth)
        val logicalHeight = dpConverter.convert(rawHeight)

        // The insets are reported only when both bar heights are known; one without the other
        // yields null.
        val visibleSize =
            if (width != null && height != null) {
                WindowInsets(
                    width.value,
                    height.value,
                )
            } else {
                null
            }
        val frameSize =
            WindowSize(
                logicalWidth,
                logicalHeight,
                rawWidth,
                rawHeight,
            )

        return WindowFrame(visibleSize, frameSize)
    }

    /** Records the system bar heights of the window's insets, in pixels. */
    fun updateInsets(statusBarPx: Int, navigationBarPx: Int) {
        widthState.value.value = converter.convert(statusBarPx).dp
        heightState.value.value = converter.convert(navigationBarPx).dp
    }

    fun publishWindowFrame() {
        val stateStore = frameState.value
        // Measuring reads the current inset flows, so a later updateInsets call reaches
        // subscribers only after another publish.
        val frame = measureWindowFrame()
        DebugLog.log("WindowFrame updated: $frame")
        stateStore.value = frame
        // Set after the frame is stored, so an observer reacting to true already finds the new
        // frame.
        visibleState.value = true
    }
}
