/*
 * Checks the program's own start under Robolectric: both tests take the application first and then
 * read Koin's GlobalContext, which onCreate filled. The first test checks the application's class,
 * the Context binding, one module definition and WorkManager; the second resolves eight Retrofit
 * API interfaces and checks that each is a runtime proxy.
 */
package app.metro.digital.leto.metro_android.application

import android.content.Context
import androidx.work.WorkManager
import app.metro.digital.leto.metro_android.b2b.data.api.RefreshApi
import app.metro.digital.leto.metro_android.category_menu.data.api.CategoryMenuApi
import app.metro.digital.leto.metro_android.checkout_flow.data.api.PersonalDataApi
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.emergency_notification.data.api.EmergencyInfoApi
import app.metro.digital.leto.metro_android.integrations.rubbles.data.api.RubblesApi
import app.metro.digital.leto.metro_android.priceguarantee.data.api.PriceGuaranteeApi
import app.metro.digital.leto.metro_android.splash.data.datasourse.api.SplashApi
import app.metro.digital.leto.metro_android.splash.data.datasourse.api.WelcomeScreenAnimationApi
import java.lang.reflect.Proxy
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
        // TestMetroApplication, which Robolectric builds here, extends MetroApplication, so the
        // check holds for it as well.
        assertTrue(application is MetroApplication)

        val koin = GlobalContext.get()
        // Koin's Context is this very object, so Koin was started by this application and not by
        // another.
        assertSame(application, koin.get<Context>())
        // A definition of the module list resolves.
        koin.get<Schedulers>()
        // WorkManager has no initializer of its own here: getInstance throws unless onCreate ran.
        WorkManager.getInstance(application)
    }

    @Test
    fun moduleListBuildsTheRetrofitClients() {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // Retrofit gives out each API as a java.lang.reflect.Proxy of its interface, so a proxy
        // class shows that the module list built it through Retrofit.
        listOf(
            koin.get<RefreshApi>(), koin.get<RubblesApi>(), koin.get<EmergencyInfoApi>(),
            koin.get<CategoryMenuApi>(), koin.get<PersonalDataApi>(), koin.get<PriceGuaranteeApi>(),
            koin.get<WelcomeScreenAnimationApi>(), koin.get<SplashApi>()
        ).forEach { assertTrue(Proxy.isProxyClass(it.javaClass)) }
    }
}
