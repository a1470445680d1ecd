package device

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import app.screen.ConfigHolder
import charging.ChargingState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import power.PowerSource
import time.TimeChangeState

@RunWith(RobolectricTestRunner::class)
class DeviceStateTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val powerManager = context.getSystemService(PowerManager::class.java)
    private val keyguardManager = context.getSystemService(KeyguardManager::class.java)

    @After
    fun tearDown() = stopKoin()

    private fun send(action: String) {
        context.sendBroadcast(Intent(action))
        // Idles the main looper so the broadcast reaches its receivers before the asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun powerSaveTimeAndChargingFollowTheirBroadcasts() {
        // Set before the state is first got, so its start value comes from PowerManager rather
        // than from a broadcast.
        shadowOf(powerManager).setIsPowerSaveMode(true)
        val koin = GlobalContext.get()
        val powerSave = koin.get<PowerSource>() as PowerSaveState
        val time = koin.get<TimeChangeState>()
        val charging = koin.get<ChargingState>()
        assertEquals(true, powerSave.flow.value)

        shadowOf(powerManager).setIsPowerSaveMode(false)
        send(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        assertEquals(false, powerSave.flow.value)

        send(Intent.ACTION_TIME_CHANGED)
        send(Intent.ACTION_TIME_CHANGED)
        // Each time change adds one to the counter.
        assertEquals(2, time.counter.value)

        send(Intent.ACTION_POWER_CONNECTED)
        assertEquals(true, charging.charging.value)
        send(Intent.ACTION_POWER_DISCONNECTED)
        assertEquals(false, charging.charging.value)
    }

    @Test
    fun screenStateStartsFromTheServicesAndFollowsScreenAndUnlock() {
        // Both set before the holder is got, so its start values come from the services.
        shadowOf(powerManager).setIsInteractive(false)
        shadowOf(keyguardManager).setIsDeviceLocked(true)
        val holder = GlobalContext.get().get<ConfigHolder>()
        assertEquals(false, holder.interactive.value)
        assertEquals(true, holder.locked.value)
        var runs = 0
        holder.listeners.add({ runs++ })

        send(Intent.ACTION_SCREEN_ON)
        assertEquals(true, holder.interactive.value)
        // Turning the screen on does not unlock it.
        assertEquals(true, holder.locked.value)
        send(Intent.ACTION_USER_PRESENT)
        assertEquals(false, holder.locked.value)
        send(Intent.ACTION_SCREEN_OFF)
        assertEquals(false, holder.interactive.value)
        // Turning the screen off marks the device locked again.
        assertEquals(true, holder.locked.value)
        // The queued listener ran at the first unlock only.
        send(Intent.ACTION_USER_PRESENT)
        assertEquals(1, runs)
    }
}
