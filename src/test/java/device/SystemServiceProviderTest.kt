package device

import android.os.PowerManager
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SystemServiceProviderTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun kindsReturnTheContextsServices() {
        val context = RuntimeEnvironment.getApplication()
        // Kind 0 gives the power manager and 6 the package manager; an unmatched kind such as 99
        // falls through to the resources.
        assertTrue(SystemServiceProvider(context, 0).invoke() is PowerManager)
        assertSame(context.packageManager, SystemServiceProvider(context, 6).invoke())
        assertSame(context.resources, SystemServiceProvider(context, 99).invoke())
    }
}
