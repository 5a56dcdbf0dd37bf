package app.metro.digital.leto.metro_android.core.rx

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.reactivex.Flowable

/**
 * Maps a [Task] object to [Flowable]. Without an exception the task is
 * awaited on subscription; otherwise [defaultValue] is emitted if given,
 * else the task's exception.
 */
public fun <TResult : Any?> Task<TResult>.toFlowable(
    defaultValue: TResult? = null,
): Flowable<Optional<TResult>> {
    return when {
        // Tasks.await blocks the subscribing thread and throws when called on the main thread, so
        // subscribe elsewhere.
        exception == null -> Flowable.fromCallable { Tasks.await(this).toOptional() }
        // A task that already failed is never awaited.
        defaultValue != null -> Flowable.just(defaultValue.toOptional())
        else -> Flowable.error(exception)
    }
}

/**
 * Same rules as the overload above, for the Play Core Task type.
 */
public fun <TResult : Any?> com.google.android.play.core.tasks.Task<TResult>.toFlowable(
    defaultValue: TResult? = null,
): Flowable<Optional<TResult>> {
    return when {
        exception == null -> Flowable.fromCallable {
            com.google.android.play.core.tasks.Tasks.await(this).toOptional()
        }
        defaultValue != null -> Flowable.just(defaultValue.toOptional())
        else -> Flowable.error(exception)
    }
}
