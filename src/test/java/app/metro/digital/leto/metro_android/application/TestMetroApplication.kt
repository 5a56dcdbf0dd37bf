package app.metro.digital.leto.metro_android.application

import android.content.ComponentName
import android.content.Context
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.managers.sharedpreference.SingletonHolder
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import java.lang.reflect.Method
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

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
     */
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(this).declareComponentUnbindable(
            ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService")
        )
        super.onCreate()
    }

    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        stopKoin()
        // The program keeps its preferences manager in static fields: the next test's application makes its own.
        SharedPreferencesManager::class.java.getDeclaredField("sharedPreferencesManager").apply { isAccessible = true }.set(null, null)
        val constructor = SharedPreferencesManager::class.java.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }
        SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(SharedPreferencesManager.Companion, null)
        SingletonHolder::class.java.getDeclaredField("creator").apply { isAccessible = true }
            .set(SharedPreferencesManager.Companion, { context: Context -> constructor.newInstance(context) })
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance")
            .apply { isAccessible = true }
            .set(null, null)
        WorkManagerImpl.setDelegate(null)
    }
}
