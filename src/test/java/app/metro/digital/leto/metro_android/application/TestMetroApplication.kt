package app.metro.digital.leto.metro_android.application

import android.app.Activity
import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import android.content.SharedPreferences
import java.lang.reflect.Method
import java.time.Duration
import java.lang.reflect.Modifier
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The program's application as Robolectric makes it for each test (it picks the class named
 * Test + the manifest's application class). A process starts Koin and WorkManager once; Robolectric
 * makes a new application per test in the same process, so both are torn down after each test.
 */
class TestMetroApplication : MetroApplication(), TestLifecycleApplication {

    /**
     * Robolectric has no Android Keystore, which the encrypted preferences need, and its device
     * has no ANDROID_ID, which a device always has. It binds services without running them (the
     * connection gets no binder), so Firebase's session service is declared unbindable, as a
     * service that can't be reached: its client then waits instead of sending into nothing.
     * A device names its process in its application info and has a connected, validated network where it has
     * internet; Robolectric's has neither, and WorkManager runs no work without them (it takes the program for
     * a secondary process, and work that needs the network waits for one).
     */
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        applicationInfo.processName = packageName
        val connectivity = getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(this).declareComponentUnbindable(
            ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService")
        )
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += activity }
            override fun onActivityDestroyed(activity: Activity) { activities -= activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
        })
    }

    /** The activities that this test started and that are not destroyed yet. */
    private val activities = mutableListOf<Activity>()

    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        // The test's activities end as a closed app's do (finished, then paused, stopped and destroyed), so that their
        // screens' presenters and subscriptions end with them and don't answer the next tests' calls.
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
        for (activity in activities.toList().asReversed()) runCatching {
            activity.finish()
            (controller.get(Shadow.extract<ShadowActivity>(activity)) as ActivityController<*>).pause().stop().destroy()
        }
        // What their ending posted runs now (Robolectric empties the main looper after the test): Compose's dispatcher,
        // one for the process, would otherwise wait for a frame that never comes.
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        stopKoin()
        // The program keeps one preferences manager for the process (a static field), and process-wide
        // objects (the Corezoid clients' cookie jar and interceptors) hold it: the tests keep that one
        // manager, as the program's process does, and empty its preferences and in-memory values after each test.
        val manager = SharedPreferencesManager.getInstance()
        for (field in SharedPreferencesManager::class.java.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || field.name == "masterKey") continue
            field.isAccessible = true
            when {
                field.name == "sharedPreferences" -> (field.get(manager) as SharedPreferences).edit().clear().commit()
                Modifier.isFinal(field.modifiers) -> Unit
                field.type == Boolean::class.javaPrimitiveType -> field.setBoolean(manager, false)
                else -> field.set(manager, null)
            }
        }
        // A debounced click (onClickWithDebounce) clears a file-level flag that a runnable on the main looper
        // sets again a second later; Robolectric drops that runnable with the test's looper, so it is set here.
        Class.forName("app.metro.digital.leto.metro_android.general.ClickListenerUtilsKt")
            .getDeclaredField("click_enabled").apply { isAccessible = true }.setBoolean(null, true)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance")
            .apply { isAccessible = true }
            .set(null, null)
        WorkManagerImpl.setDelegate(null)
    }
}
