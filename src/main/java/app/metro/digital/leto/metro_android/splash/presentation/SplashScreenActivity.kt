/*
 * Shows a splash screen while a three-second countdown fills a progress bar and a random remote
 * welcome image loads, then lets the presenter pick the next screen. In onCreate it asks the
 * presenter for location using the current permission and GPS state. If the launch intent carries
 * a deep link (a screen or external_url extra, or a data URI), it asks the presenter at once;
 * otherwise the timer's finish does. The presenter's answer comes back through launchNextScreen as
 * an intent plus an emergency mode. The image request lives in a CompositeDisposable that
 * onDestroy disposes.
 */
package app.metro.digital.leto.metro_android.splash.presentation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.core.fragment.result.registry.fragmentResultRegistry
import app.metro.digital.leto.metro_android.core.navigation.destinations.CommonDestinations
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.databinding.ActivitySplashBinding
import app.metro.digital.leto.metro_android.helpers.isEnabledGps
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.AuthRetrofitManager
import app.metro.digital.leto.metro_android.settings.data.model.LocationData
import app.metro.digital.leto.metro_android.splash.domain.EmergencyMode
import app.metro.digital.leto.metro_android.webview.WebViewActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import kotlin.Pair

import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter
import moxy.viewstate.strategy.alias.OneExecution

import org.koin.android.ext.android.getKoin

class SplashScreenActivity : MvpAppCompatActivity(), SplashScreenView {

    /**
     * Moxy creates this presenter through Koin and keeps it across configuration changes, so view
     * commands reach whichever activity instance is attached.
     */
    internal val presenter: SplashScreenPresenter by moxyPresenter { getKoin().get<SplashScreenPresenter>() }

    lateinit var binding:ActivitySplashBinding
    private lateinit var rxPermissions: RxPermissions
    /**
     * Handles the info dialog's button result. Negative closes the splash. Positive tries to open
     * the app market link, then closes the splash either way.
     */
    private val hmsVersionUnavailableDialogResult = fragmentResultRegistry(
        CommonDestinations.infoDialog.onAction,
        { _, action ->
            when (action) {
                DialogInterface.BUTTON_NEGATIVE -> finish()
                DialogInterface.BUTTON_POSITIVE -> {
                    // With no app for the store link, the splash is still finished.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(HUAWEI_APPMARKET_INTENT_URI)
                        })
                    } catch (e: ActivityNotFoundException) {
                    }
                    finish()
                }
            }
        },
        { supportFragmentManager },
        { this },
        this
    )

    private val compositeDisposable = CompositeDisposable()
    private val schedulers: Schedulers by lazy {
        getKoin().get()
    }

    companion object {
        /**
         * The timer runs COUNT_MAX_SECOND * MILLIS = 3000 ms and ticks every 1000 ms.
         */
        const val COUNT_MAX_SECOND = 3L
        const val MILLIS = 1000L
        const val MAX_PERCENT = 100L
        private const val HMS_FLAVOR = "hms"
        private const val HUAWEI_APPMARKET_INTENT_URI = "hiapplink://com.huawei.appmarket?appId=APP_ID_PLACEHOLDER&channelId=1&referrer=&detailType=0"
        private const val HUAWEI_HMS_CORE_PACKAGE_NAME = "com.huawei.hwid"
        private const val MIN_HMS_CORE_VERSION = "5.0.0.300"
    }

    /**
     * OneExecution makes Moxy run the message once instead of replaying it when a view reattaches.
     */
    @OneExecution
    override fun showMessage(message: Int) {
        super.showMessage(message)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        rxPermissions = RxPermissions(this)
        // isGranted only reads the current permission state and never prompts the user, so the
        // presenter gets two plain booleans.
        presenter.fetchLocation(rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION), isEnabledGps(this))

        // A deep-link launch routes right away instead of waiting for the countdown. onFinish
        // checks the same condition, so the presenter is not asked twice.
        if(checkNotEmptyIntent(intent)){
            presenter.launchNextScreen(intent)
        }

        getSplashScreens()

        // Fills the progress bar once per second; without a deep link the next screen opens when it ends
        object : CountDownTimer(COUNT_MAX_SECOND * MILLIS, MILLIS) {
            private var counter = 0

            // Progress comes from integer division: after two ticks, 2 * 100 / 3 = 66. That is why
            // onFinish sets 100 outright.
            override fun onTick(millisUntilFinished: Long) {
                counter++
                binding.progress.progress = (counter * MAX_PERCENT / COUNT_MAX_SECOND).toInt()
            }

            override fun onFinish() {
                counter++
                binding.progress.progress = MAX_PERCENT.toInt()
                // Only a launch without a deep link waits for the timer to decide the next screen.
                if(!checkNotEmptyIntent(intent)) {
                    presenter.launchNextScreen()
                }
            }
        }.start()
        setContentView(binding.root)
    }

    /**
     * Closes the splash so that Back from the web view does not return to it.
     */
    private fun startWebView(fallbackUrl: String?) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("fallback_url", fallbackUrl)
        startActivity(intent)
        finish()
    }

    /**
     * Returns true when any one of the three deep-link fields is non-null. A null intent gives
     * false, because every safe call yields null.
     */
    private fun checkNotEmptyIntent(tryDeepLinkIntent: Intent? = null) = tryDeepLinkIntent?.extras?.getString("screen") != null || tryDeepLinkIntent?.extras?.getString("external_url") != null || tryDeepLinkIntent?.dataString != null

    /**
     * Copies the three deep-link values, which may be null, under the keys MainActivity reads.
     * Finishing removes the splash from the back stack.
     */
    private fun startMainActivity(tryDeepLinkIntent: Intent? = null) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("screen", tryDeepLinkIntent?.extras?.getString("screen"))
            putExtra("external_url", tryDeepLinkIntent?.extras?.getString("external_url"))
            putExtra("dataString", tryDeepLinkIntent?.dataString)
        }
        startActivity(intent)
        finish()
    }

    private fun getSplashScreens() {
        compositeDisposable.add(AuthRetrofitManager.instance.requestInterface.getSplashImages()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                // A null response or a null image list returns without touching the container's
                // visibility.
                val welcomeImages = it?.welcomeImages ?: return@subscribe
                if (welcomeImages.isNotEmpty()) {
                    // One image is picked at random on each launch. A null imageUrl loads nothing
                    // and leaves the visibility unchanged.
                    welcomeImages.random().imageUrl?.let { url -> loadImages(url) }
                } else {
                    // With an empty list, and on a network error below, the container is shown
                    // without a remote image.
                    binding.splashScreenContainer.visibility = View.VISIBLE
                }
            }) {
                binding.splashScreenContainer.visibility = View.VISIBLE
            })
    }

    private fun loadImages(url: String) {
       Glide.with(this)
            .load(url)
            .priority(Priority.HIGH)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object : RequestListener<Drawable> {
                // Both callbacks reveal the container, so it appears whether the image loads or
                // fails.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.splashScreenContainer.visibility = View.VISIBLE
                    // Returning false lets Glide still apply its normal handling to the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.splashScreenContainer.visibility = View.VISIBLE
                    return false
                }
            })
           .into(binding.splashBackground)
    }

    /**
     * Forwards the location to the presenter for analytics; the view only relays it.
     */
    override fun sendLocation(location: LocationData) {
        presenter.sendLocationToAnalytics(location)
    }

    override fun launchNextScreen(params: Pair<Optional<Intent>, EmergencyMode>) {
        val (intent, mode) = params
        // Emergency mode takes precedence: any deep-link intent is ignored and the web view opens
        // with the fallback URL, which may be null.
        if (mode.enabled) {
            startWebView(mode.fallbackUrl)
        } else {
            startMainActivity(intent.toNullable())
        }
    }

    /**
     * A deep link that arrives after launch starts routing the same way as one in the original
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (checkNotEmptyIntent(intent)) {
            presenter.launchNextScreen(intent)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // When newBase is null, the activity itself is passed as the context for applying the
        // stored language.
        val contextWithLocale = if(newBase == null)
            TranslateUtils.setLang(this, SharedPreferencesManager.getInstance().getLanguageState(), false)
        else
            TranslateUtils.setLang(newBase, SharedPreferencesManager.getInstance().getLanguageState(), false)

        // If setLang returns null, the unlocalized base context is attached, so the activity still
        // gets a context.
        if(contextWithLocale != null)
            super.attachBaseContext(contextWithLocale)
        else
            super.attachBaseContext(newBase)

    }

    override fun onDestroy() {
        // Disposing first stops a pending image response from touching the binding after the
        // activity is destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
