package app.metro.digital.leto.metro_android.application

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import app.metro.digital.leto.metro_android.R
import com.yandex.metrica.YandexMetrica
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import com.yandex.metrica.YandexMetricaConfig
import app.metro.digital.leto.metro_android.account.di.accountModule
import app.metro.digital.leto.metro_android.core.mvp.presenterModule
import app.metro.digital.leto.metro_android.orders_flow.di.ordersModule
import app.metro.digital.leto.metro_android.di.addressModule
import app.metro.digital.leto.metro_android.di.editAddressDetailsPresenterModule
import app.metro.digital.leto.metro_android.di.restaurantsModule
import app.metro.digital.leto.metro_android.di.alneDorModule
import app.metro.digital.leto.metro_android.di.addressesModule
import app.metro.digital.leto.metro_android.di.alcoclubModule
import app.metro.digital.leto.metro_android.di.alcoguruModule
import app.metro.digital.leto.metro_android.di.appIntegrityModule
import app.metro.digital.leto.metro_android.di.applicationModule
import app.metro.digital.leto.metro_android.di.b2bModule
import app.metro.digital.leto.metro_android.di.banners.bannersModule
import app.metro.digital.leto.metro_android.di.barcodeSearchModule
import app.metro.digital.leto.metro_android.di.cardQrModule
import app.metro.digital.leto.metro_android.di.cartModule
import app.metro.digital.leto.metro_android.di.catalog.catalogModule
import app.metro.digital.leto.metro_android.di.data.core.analyticsModule
import app.metro.digital.leto.metro_android.di.data.core.coreModule
import app.metro.digital.leto.metro_android.di.data.core.localStoresModule
import app.metro.digital.leto.metro_android.di.data.core.remoteApisModule
import app.metro.digital.leto.metro_android.di.data.datasource.locationModule
import app.metro.digital.leto.metro_android.di.emailConfirmationModule
import app.metro.digital.leto.metro_android.di.emergencyNotificationModule
import app.metro.digital.leto.metro_android.di.priceGuaranteeModule
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.recipesFilterModule
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.recipeDetailsModule
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.recipesListModule
import app.metro.digital.leto.metro_android.shopping_list.shoppingListsDataModule
import app.metro.digital.leto.metro_android.di.errorScreenModule
import app.metro.digital.leto.metro_android.di.fasolModule
import app.metro.digital.leto.metro_android.di.favoritesModule
import app.metro.digital.leto.metro_android.di.galveNorModule
import app.metro.digital.leto.metro_android.di.generalBasketModule
import app.metro.digital.leto.metro_android.di.newBasketModule
import app.metro.digital.leto.metro_android.di.basketPaymentModule
import app.metro.digital.leto.metro_android.di.instamart.instamartModule
import app.metro.digital.leto.metro_android.di.inAppUpdateModule
import app.metro.digital.leto.metro_android.di.localLoggerModule
import app.metro.digital.leto.metro_android.di.mainFlowModule
import app.metro.digital.leto.metro_android.di.notificationsModule
import app.metro.digital.leto.metro_android.di.productDetailModule
import app.metro.digital.leto.metro_android.di.productModule
import app.metro.digital.leto.metro_android.di.productsModule
import app.metro.digital.leto.metro_android.di.rateAppModule
import app.metro.digital.leto.metro_android.di.safetyNetModule
import app.metro.digital.leto.metro_android.di.settingsModule
import app.metro.digital.leto.metro_android.di.sharedFavoritesModule
import app.metro.digital.leto.metro_android.di.shippingModule
import app.metro.digital.leto.metro_android.di.splashModule
import app.metro.digital.leto.metro_android.di.shop.owoxModule
import app.metro.digital.leto.metro_android.di.shop.shopModule
import app.metro.digital.leto.metro_android.di.silentPushModule
import app.metro.digital.leto.metro_android.di.stocksModule
import app.metro.digital.leto.metro_android.di.blackFridayModule
import app.metro.digital.leto.metro_android.di.storiesModule
import app.metro.digital.leto.metro_android.di.cashbackModule
import app.metro.digital.leto.metro_android.di.translatorModule
import app.metro.digital.leto.metro_android.di.unauthorizedBasketModule
import app.metro.digital.leto.metro_android.di.userModule
import app.metro.digital.leto.metro_android.di.utmModule
import app.metro.digital.leto.metro_android.di.validatorsModule
import app.metro.digital.leto.metro_android.di.signUpModule
import app.metro.digital.leto.metro_android.di.webViewModule
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.di.getBringAFriendModule
import app.metro.digital.leto.metro_android.helpers.initFirebase
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.navigation.deeplink.deepLinkModule
import app.metro.digital.leto.metro_android.profile.di.userInfoBarModule
import app.metro.digital.leto.metro_android.servicelogger.di.serviceLoggerModule
import io.reactivex.Completable
import io.reactivex.exceptions.UndeliverableException
import app.metro.digital.leto.metro_android.account.di.creditCardPresenterModule
import app.metro.digital.leto.metro_android.flow.profile.profileModule
import app.metro.digital.leto.metro_android.di.feedbackModule
import app.metro.digital.leto.metro_android.di.faqModule
import app.metro.digital.leto.metro_android.di.shopStateModule
import app.metro.digital.leto.metro_android.di.profileInfoPresenterModule
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * The program's application class: it installs the RxJava error handler, starts Koin with
 * [moduleList] after WorkManager is set up with the program's worker factory, and then clears
 * stale background work.
 */
open class MetroApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        SharedPreferencesManager.koinInstance(this)
        initFirebase(this)
        // The program reports its events (YandexMetrica.reportEvent, reportAppOpen) to the metrica
        // SDK, which throws until it is activated; nothing in the tree activates it (that call and
        // the program's key were lost), so it is activated here with the placeholder key of
        // res/values/home.xml, as firebase.xml stands for the program's Firebase settings.
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(getString(R.string.yandex_metrica_api_key)).build())
        // The newer AppMetrica SDK (CardHolderTracker's events, e-commerce, deferred deep links) throws
        // until it is activated as well, with the same key.
        AppMetrica.activate(this, AppMetricaConfig.newConfigBuilder(getString(R.string.yandex_metrica_api_key)).build())
        RxJavaPlugins.setErrorHandler(::onUndeliverableError)
        startKoin {
            androidContext(this@MetroApplication)
            // WorkManager.initialize may run only once per process and must precede any
            // WorkManager.getInstance call. The delegating factory lets further worker factories
            // be added to the same list.
            val workerFactory = DelegatingWorkerFactory()
            workerFactory.addFactory(AppWorkerFactory())
            WorkManager.initialize(
                koin.get<Context>(),
                Configuration.Builder().setWorkerFactory(workerFactory).build()
            )
            modules(moduleList)
        }
        Completable.fromAction(::cancelStaleWork)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Errors that reach no subscriber are dropped here rather than crashing the process. An
     * interruption, or an undeliverable I/O failure or interruption, leaves at once.
     */
    private fun onUndeliverableError(error: Throwable) {
        if (error is InterruptedException) return
        if (error is UndeliverableException &&
            (error.cause is IOException || error.cause is InterruptedException)
        ) return
    }

    /**
     * More than [MAX_PENDING_JOBS] pending jobs are dropped all at once, and the unique work of
     * the service logger and the token worker is cancelled. A failure leaves the start as it is.
     */
    private fun cancelStaleWork() {
        runCatching {
            val jobScheduler = getSystemService(JobScheduler::class.java)
            val pendingJobCount = jobScheduler?.allPendingJobs?.size ?: 0
            if (pendingJobCount > MAX_PENDING_JOBS) jobScheduler?.cancelAll()
            WorkManager.getInstance(this).cancelUniqueWork(SERVICE_LOGGER_WORK)
            WorkManager.getInstance(this).cancelUniqueWork(TOKEN_WORK)
        }
    }

    companion object {
        private const val MAX_PENDING_JOBS = 20
        private const val SERVICE_LOGGER_WORK = "ServiceLoggerWorker"
        private const val TOKEN_WORK = "TOKEN_WORKER"

        /**
         * Every Koin module of the program, loaded by [onCreate] after the Android context. A part's
         * module joins this list when its files come into the build.
         */
        @JvmField
        val moduleList: ArrayList<Module> = arrayListOf(
            coreModule, presenterModule, locationModule, inAppUpdateModule, serviceLoggerModule,
            localLoggerModule, appIntegrityModule, safetyNetModule, fasolModule, rateAppModule,
            deepLinkModule, remoteApisModule, analyticsModule, silentPushModule, translatorModule,
            galveNorModule, utmModule, b2bModule, cartModule, addressesModule, productModule,
            barcodeSearchModule, cardQrModule, userModule, generalBasketModule, newBasketModule, basketPaymentModule, favoritesModule,
            sharedFavoritesModule, validatorsModule, emailConfirmationModule, notificationsModule,
            bannersModule, userInfoBarModule, alcoclubModule, alcoguruModule, getBringAFriendModule(),
            mainFlowModule, splashModule, applicationModule, shippingModule, shopModule, unauthorizedBasketModule,
            localStoresModule, owoxModule, productsModule, settingsModule, productDetailModule,
            accountModule, catalogModule, errorScreenModule, instamartModule,
            emergencyNotificationModule, addressModule, editAddressDetailsPresenterModule, stocksModule, priceGuaranteeModule,
            profileModule, creditCardPresenterModule, feedbackModule, profileInfoPresenterModule, faqModule,
            shopStateModule, recipesListModule, recipesFilterModule, shoppingListsDataModule, signUpModule,
            recipeDetailsModule,
            ordersModule, blackFridayModule, cashbackModule, restaurantsModule, alneDorModule, storiesModule, webViewModule
        )
    }
}
