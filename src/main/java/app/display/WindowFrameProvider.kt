package app.display

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import dimension.DimensionValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.DebugLog
import screen.ScreenInfo
import units.Converter
import units.ResourcesHolder

class WindowFrameProvider(
    private val context: Context,
    screenInfo: ScreenInfo,
    private val converter: Converter,
) : WindowFrameSource {
    private val widthState = lazy { MutableStateFlow<DimensionValue?>(null) }
    private val heightState = lazy { MutableStateFlow<DimensionValue?>(null) }
    private val visibleState = MutableStateFlow(false)
    private val frameState = lazy { MutableStateFlow<WindowFrame?>(null) }

    override fun getFrame(): StateFlow<WindowFrame?> = frameState.value

    override fun getVisibleState(): MutableStateFlow<Boolean> = visibleState

    /**
     * Reads real metrics, so the physical size includes areas covered by system bars; logical
     * values come from the converter.
     */
    fun measureWindowFrame(): WindowFrame {
        val windowManager = context.getSystemService("window") as WindowManager
        val displayMetrics = DisplayMetrics()
        val resolvedDisplay =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A context without an associated display throws here.
                try {
                    // On R and above the display tied to this context is preferred, so a window on
                    // a secondary display is measured there.
                    context.display
                } catch (_: UnsupportedOperationException) {
                    @Suppress("DEPRECATION")
                    windowManager.defaultDisplay
                }
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay
            }

        resolvedDisplay.getRealMetrics(displayMetrics)

        val rawHeight = displayMetrics.heightPixels
        val rawWidth = displayMetrics.widthPixels
        // Reading the lazy here creates the width holder on first call; it stays null until
        // something sets it.
        val width = widthState.value.value
        val height = heightState.value.value
        // Throws ClassCastException if the injected converter is not a ResourcesHolder.
        val dpConverter = converter as ResourcesHolder
        val logicalWidth = dpConverter.convert(rawWidth)
        val logicalHeight = dpConverter.convert(rawHeight)

        // Visible size is reported only when both width and height are known; one without the
        // other yields null.
        val visibleSize =
            if (width != null && height != null) {
                VisibleSize(
                    width = width.value,
                    height = height.value,
                )
            } else {
                null
            }
        val frameSize =
            FrameSize(
                logicalWidth = logicalWidth,
                logicalHeight = logicalHeight,
                physicalWidth = rawWidth,
                physicalHeight = rawHeight,
            )

        return WindowFrame(visibleSize = visibleSize, frameSize = frameSize)
    }

    fun publishWindowFrame() {
        // The frame is written before the visible flag is set, so an observer seeing true finds a
        // frame already published.
        val stateStore = frameState.value
        val frame = measureWindowFrame()
        DebugLog.d("WindowFrame updated: $frame")
        stateStore.value = frame
        visibleState.value = true
    }
}
