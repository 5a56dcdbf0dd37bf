/*
 * Forwards app events, the user id, user properties and screen views to Firebase Analytics through
 * one instance obtained from the given context. It also serves as a MetricsSink by mapping that
 * interface's (bundle, name) argument order onto its own logEvent. Screen views are logged as a
 * screen_view event whose class is always MainActivity, and the screen name is also written to
 * Crashlytics as a log line.
 */
package app.metro.digital.leto.metro_android.managers

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.MetricsSink

/** Also the metrics sink of the analytics chain (AnalyticsDispatcher.client): bundle events and the card holder's id. */
class FirebaseAnalyticsManager(context: Context) : MetricsSink {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun sendEvent(nameEvent: String) {
        val bundle = Bundle()
        // The event name is used as both the parameter key and its value, so the event carries one
        // string parameter equal to its own name.
        bundle.putString(nameEvent, nameEvent)
        firebaseAnalytics.logEvent(nameEvent, bundle)
    }

    fun sendEventWithData(nameEvent: String, bundleBuilder: () -> Bundle) {
        firebaseAnalytics.logEvent(nameEvent, bundleBuilder())
    }

    fun logEvent(name: String, parameters: Bundle) {
        firebaseAnalytics.logEvent(name, parameters)
    }

    override fun logEvent(bundle: Bundle, eventName: String) = logEvent(eventName, bundle)

    override fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    fun setScreenName(screenName: String?) {
        firebaseAnalytics.logEvent(
            "screen_view",
            bundleOf(
                "screen_name" to (screenName ?: ""),
                "screen_class" to "MainActivity"
            )
        )
        // Crashlytics breadcrumb; failures are ignored
        runCatching {
            screenName?.let { FirebaseCrashlytics.getInstance().log(it) }
        }
    }
}
