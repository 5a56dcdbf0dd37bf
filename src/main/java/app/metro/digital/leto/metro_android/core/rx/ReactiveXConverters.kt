package app.metro.digital.leto.metro_android.core.rx

import io.reactivex.Observable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> Observable<T>.asFlow(): Flow<T> = callbackFlow {
    val disposable = subscribe({
        // Once the channel buffer is full, values are dropped rather than awaited.
        trySend(it)
    }, {
        close(it)
    }, {
        close()
    })

    // Cancelling the collector disposes the upstream subscription.
    awaitClose {
        disposable.dispose()
    }
}

/** The observable's values as a flow, for a Compose screen to collect. */
fun <T : Any> Observable<T>.mapToFlow(): Flow<T> = asFlow()
