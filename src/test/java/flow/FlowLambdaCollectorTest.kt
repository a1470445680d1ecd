package flow

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherApps
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import launcher.ShortcutHostChecker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import status.DefaultStatus
import testing.Apps

@RunWith(RobolectricTestRunner::class)
class FlowLambdaCollectorTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Apps.filter adds the default category as well as home.
     */
    private val home = Apps.filter(Intent.ACTION_MAIN, Intent.CATEGORY_HOME)

    private fun homeStatus(): DefaultStatus = runBlocking {
        val statuses = mutableListOf<Any?>()
        // The checker's preference flow starts at false.
        val checker = ShortcutHostChecker(Apps.context, ShortcutHostChecker.Prefs(MutableStateFlow(false)))
        // The downstream suspends, so the collector's emit ends through its resumed frame.
        flowOf(Unit).collect(FlowLambdaCollector(FlowCollector<Any?> { yield(); statuses += it }, 7, checker))
        // single() fails unless the collector emitted exactly one status.
        statuses.single() as DefaultStatus
    }

    @Test
    fun homeStatusIsDefaultWhenTheAppIsTheHomeActivityElseNotDefault() {
        val packageManager = shadowOf(Apps.context.packageManager)
        val own = ComponentName(Apps.context.packageName, "clawperator.app.Home")
        packageManager.addActivityIfNotPresent(own)
        // With its own activity answering home, the app is the home activity.
        packageManager.addIntentFilterForActivity(own, home)
        assertEquals(DefaultStatus.Default, homeStatus())

        packageManager.removeActivity(own)
        // With only another app answering home, the status is not default.
        Apps.install("com.other.home", "Other home", home)
        assertEquals(DefaultStatus.NotDefault, homeStatus())

        // Holding the shortcut host permission also makes the app the default home.
        shadowOf(Apps.context.getSystemService(LauncherApps::class.java)).setHasShortcutHostPermission(true)
        assertEquals(DefaultStatus.Default, homeStatus())
    }
}
