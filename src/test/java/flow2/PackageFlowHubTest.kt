package flow2

import android.content.Intent
import items.AppItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.Apps

@RunWith(RobolectricTestRunner::class)
class PackageFlowHubTest {
    @After
    fun tearDown() = stopKoin()

    private fun Flow<*>.awaitPackages(count: Int) = runBlocking {
        // Waits for the first list of exactly [count] items; after 5 s withTimeout throws
        // TimeoutCancellationException.
        withTimeout(5000) { first { (it as List<*>).size == count } as List<*> }.map { (it as AppItem).componentKey.packageName }
    }

    @Test
    fun categoryFlowsHoldTheInstalledAppsOfTheirCategory() {
        Apps.installLaunchable("com.google.android.apps.youtube.music", "YouTube Music")
        // Only this app also answers the music category.
        Apps.installLaunchable("com.spotify.music", "Spotify", Apps.filter(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC))
        Apps.installLaunchable("com.google.android.youtube", "YouTube")
        // Notes belongs to neither category and must appear in neither list.
        Apps.installLaunchable("com.example.notes", "Notes")
        val hub = GlobalContext.get().get<PackageFlowHub>()

        // The role's default app comes first.
        assertEquals(listOf("com.spotify.music", "com.google.android.apps.youtube.music"), hub.music.awaitPackages(2))
        // Only YouTube is expected among video apps, not YouTube Music.
        assertEquals(listOf("com.google.android.youtube"), hub.videoApps.awaitPackages(1))
    }
}
