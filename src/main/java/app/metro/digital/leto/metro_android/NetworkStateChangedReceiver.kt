/*
 * Reacts to connectivity broadcasts by clearing the shared OkHttp client's calls and connections
 * in the background.
 */
package app.metro.digital.leto.metro_android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import app.metro.digital.leto.metro_android.retrofit.RetrofitManager

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Ресивер для перехвата отключений от интернет:
 * при потере подключения отменяет запросы и очищает пул соединений
 */
class NetworkStateChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra counts as connected, so only an explicit true triggers the cleanup.
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            // Runs on the io scheduler rather than on onReceive's main thread; any error is only
            // printed.
            Completable.fromRunnable {
                RetrofitManager.instance.okHttpClient.apply {
                    // cancelAll stops queued and running calls; evictAll then closes idle pooled
                    // connections.
                    dispatcher.cancelAll()
                    connectionPool.evictAll()
                }
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    Throwable::printStackTrace
                )
        }
    }
}
