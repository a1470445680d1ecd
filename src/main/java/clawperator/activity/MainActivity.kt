package clawperator.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.accessibility.flow.ConfigViewModel
import app.main.AccessibilityStateLogger
import app.main.ActivityLazyFactory
import app.main.ContentComposable
import app.main.InsetsApplier
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.UiState

/** The launcher activity: the setup screen. */
class MainActivity : ComponentActivity() {
    @JvmField val activityViewModelState: Lazy<Any?> = lazy(ActivityLazyFactory(this, 0))
    @JvmField val sessionViewModelState: Lazy<Any?> = lazy(ActivityLazyFactory(this, 1))
    @JvmField val configViewModelState: Lazy<Any?> = lazy(ActivityLazyFactory(this, 2))
    private val uiStateLazy: Lazy<Any?> = lazy(ActivityLazyFactory(this, 3))
    @JvmField val windowFrameState: Lazy<Any?> = lazy(ActivityLazyFactory(this, 4))

    val uiState: UiState
        get() = uiStateLazy.value as UiState

    private val accessibilityRunning = MutableStateFlow(false)

    // A granted permission can change what the service may do, so its state is read again.
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) refreshAccessibilityState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val content = ContentComposable(this) as (Composer, Int) -> Unit
        setContent { content(currentComposer, 0) }
        window.decorView.setOnApplyWindowInsetsListener(InsetsApplier(this))
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch { accessibilityRunning.collect(AccessibilityStateLogger.instance as FlowCollector<Boolean>) }
    }

    override fun onResume() {
        super.onResume()
        refreshAccessibilityState()
    }

    /** Reads again whether the accessibility service runs. */
    fun refreshAccessibilityState() {
        accessibilityRunning.value = (configViewModelState.value as ConfigViewModel).service.value != null
    }

    companion object {
        /** The request code of the activity's permission request. */
        const val requestCode = 1
    }
}
