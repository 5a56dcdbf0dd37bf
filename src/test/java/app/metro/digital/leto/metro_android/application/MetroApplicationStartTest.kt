package app.metro.digital.leto.metro_android.application

import android.content.Context
import androidx.work.WorkManager
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start as the manifest names it: Robolectric creates the program's application, whose
 * onCreate starts Koin with the module list and initialises WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class MetroApplicationStartTest {

    @Test
    fun applicationStartsKoinWithTheModuleListAndWorkManager() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is MetroApplication)

        val koin = GlobalContext.get()
        assertSame(application, koin.get<Context>())
        // A definition of the module list resolves.
        koin.get<Schedulers>()
        // WorkManager has no initializer of its own here: getInstance throws unless onCreate ran.
        WorkManager.getInstance(application)
    }
}
