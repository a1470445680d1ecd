package values

import android.os.Build
import app.devicesettings.SwitchingProvider
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceNameTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun savedNameComesBeforeMakerAndModel() {
        val holder = GlobalContext.get().get<LazyValueHolder>()
        // With no saved name, kind 10 gives the lowercased maker and model joined with nothing
        // between.
        assertEquals(Build.MANUFACTURER.lowercase(Locale.ROOT) + Build.MODEL.lowercase(Locale.ROOT), SwitchingProvider(10, holder).invoke())
        holder.savedName.value = "kitchen tablet"
        // A saved name replaces maker and model.
        assertEquals("kitchen tablet", holder.deviceName.value)
    }
}
