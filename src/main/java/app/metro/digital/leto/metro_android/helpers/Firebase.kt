/*
 * Starts Firebase and Crashlytics and provides thin wrappers for Crashlytics breadcrumb logs and
 * non-fatal exception reports. initFirebase has to run before the other functions so that the
 * default FirebaseApp exists when FirebaseCrashlytics.getInstance is called.
 */
package app.metro.digital.leto.metro_android.helpers

import android.content.Context

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun initFirebase(context: Context) {
    FirebaseApp.initializeApp(context)

    // When a stored Yandex Metrica user id is present, it becomes the Crashlytics user id on
    // reports.
    val userYandexMetricId = SharedPreferencesManager.getInstance().getYandexMetricaUserId()
    if (userYandexMetricId != null) {
        FirebaseCrashlytics.getInstance().setUserId(userYandexMetricId)
    }
    // Collection is switched on at every start, whether or not a user id was found.
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
}

fun logToCrashlytics(message: String) {
    FirebaseCrashlytics.getInstance().log(message)
}

fun logExceptionToCrashlytics(e: Exception) {
    FirebaseCrashlytics.getInstance().recordException(e)
}

fun destroyCrashlytics() {
}
