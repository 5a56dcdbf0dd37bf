@file:JvmName("DeterminateExtensions")

package app.metro.digital.leto.metro_android.core.rx

import app.metro.digital.leto.metro_android.core.rx.Determinate.Completed
import app.metro.digital.leto.metro_android.core.rx.Determinate.Error
import app.metro.digital.leto.metro_android.core.rx.Determinate.Loading
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Flowable.empty
import io.reactivex.Flowable.error
import io.reactivex.Flowable.just
import io.reactivex.Maybe
import io.reactivex.annotations.BackpressureKind
import io.reactivex.annotations.BackpressureSupport
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport

/**
 * Creates [Determinate] from completable. [Determinate.Error] provides [Throwable]
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
fun Completable.asDeterminate(): Flowable<Determinate> =
    andThen(Flowable.just<Determinate>(Determinate.Completed()))
        .startWith(Determinate.Loading())
        .onErrorReturn { Determinate.Error(it) }

/**
 * Creates [Determinate] from maybe. [Determinate.Error] provides [Throwable]
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
fun <T> Maybe<T>.asDeterminate(): Flowable<Determinate> =
    ignoreElement()
        .andThen(Flowable.just<Determinate>(Determinate.Completed()))
        .startWith(Determinate.Loading())
        .onErrorReturn { Determinate.Error(it) }

/**
 * Creates [Determinate] from resource. [Determinate.Error] provides [Throwable] and its timestamp
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
fun <T> Flowable<Resource<T>>.asDeterminate(): Flowable<Determinate> {
    // The Data payload is dropped. Only Error keeps the resource's throwable and timestamp;
    // Loading and Completed are created fresh.
    return map {
        when (it) {
            is Resource.Loading -> Loading()
            is Resource.Data<T> -> Completed()
            is Resource.Error -> Error(it.throwable, it.timestamp)
        }
    }
}

/**
 * Emits only distinct [Determinate] changes. Use [ignoreTimestamp] if timestamps should not be compared
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.FULL)
fun Flowable<Determinate>.distinctDeterminateUntilChanged(ignoreTimestamp: Boolean = false): Flowable<Determinate> {
    // Returning true suppresses the new item. Repeated Loading or Completed items pass only when
    // their timestamps differ, unless ignoreTimestamp is set. Errors also need equal throwables,
    // which for a plain Throwable means the same instance.
    return distinctUntilChanged { lhs, rhs ->
        (ignoreTimestamp || lhs.timestamp == rhs.timestamp) && ((lhs is Loading && rhs is Loading)
                || (lhs is Completed && rhs is Completed)
                || (lhs is Error && rhs is Error && lhs.throwable == rhs.throwable))
    }
}

/**
 * Switches to another publisher when current publisher emits [Completed]
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
fun Flowable<Determinate>.andThen(source: () -> Flowable<Determinate>): Flowable<Determinate> {
    // source() runs as soon as this chain is assembled, not when Completed arrives. The same
    // stream is then reused on every Completed.
    return andThen(source())
}

/**
 * Switches to another publisher when current publisher emits [Completed]
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
fun Flowable<Determinate>.andThen(source: Flowable<Determinate>): Flowable<Determinate> {
    // Each upstream item cancels the previous inner stream. A later Loading or Error therefore
    // unsubscribes from source, and a new Completed subscribes to it again. The copies keep their
    // timestamps so the distinct check below drops repeats.
    return switchMap {
        when (it) {
            is Loading -> just(Loading(it.timestamp))
            is Completed -> source
            is Error -> just(Error(it.throwable, it.timestamp))
        }
    }
        .distinctDeterminateUntilChanged()
}

/**
 * Unwraps [Completed] emitted by current [Flowable]. [Loading] emissions are ignored,
 * [Error] emissions are ignored unless [propagateError] is set
 */
@JvmOverloads
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
fun Flowable<Determinate>.unwrapDeterminateCompleted(propagateError: Boolean = false): Flowable<Completed> {
    // Loading cancels any pending inner stream. With propagateError set, an Error terminates the
    // whole result; otherwise it is dropped.
    return switchMap {
        when (it) {
            is Loading -> empty()
            is Completed -> just(it)
            is Error -> if (propagateError) error(it.throwable) else empty()
        }
    }
}

/**
 * Unwraps [Error] emitted by current [Flowable]. [Loading] or [Completed] emissions are ignored
 */
@JvmOverloads
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
fun Flowable<Determinate>.unwrapDeterminateError(predicate: (Throwable) -> Boolean = { true }): Flowable<Throwable> {
    // Errors rejected by predicate are dropped silently, like Loading and Completed.
    return switchMap {
        when (it) {
            is Loading -> empty()
            is Completed -> empty()
            is Error -> if (predicate(it.throwable)) just(it.throwable) else empty()
        }
    }
}

/**
 * Combines [Determinate] state with priority: [Error] -> [Loading] -> [Completed].
 * If any state is [Error] then emits the earliest [Error] emission.
 * Otherwise if any state is [Loading] then emits the earliest [Loading] emission.
 * If all emissions are [Completed] then emits [Completed]
 */
fun combine2(): (Determinate, Determinate) -> Determinate = { latestDeterminate, priorityDeterminate ->
    // Error - 00000100, Loading - 00000001, Completed - 00000010
    val state = latestDeterminate.state or priorityDeterminate.state
    when {
        (state and 4) == 4 -> listOf(latestDeterminate, priorityDeterminate)
            .fold(ArrayList<Error>()) { acc, determinate ->
                if (determinate is Error) {
                    // Only inputs of the winning type are collected. Because that type's bit is
                    // set, at least one exists and first() cannot fail. For example, Loading (1)
                    // or Completed (2) gives 3, so the Loading is returned; Error or Loading gives
                    // 5, so the Error is returned.
                    acc.add(determinate)
                }
                return@fold acc
            }
            .sortedBy(Error::timestamp)
            .first()
        (state and 1) == 1 -> listOf(latestDeterminate, priorityDeterminate)
            .fold(ArrayList<Loading>()) { acc, determinate ->
                if (determinate is Loading) {
                    acc.add(determinate)
                }
                return@fold acc
            }
            .sortedBy(Loading::timestamp)
            .first()
        // This is reached only when every input is Completed, and it returns a new instance rather
        // than either input. Any other bit pattern, such as 0, falls through to the exception.
        state == 2 -> Completed()
        else -> throw IllegalStateException("Unexpected determinate state = $state")
    }
}

/**
 * Combines [Determinate] state with priority: [Error] -> [Loading] -> [Completed].
 * If any state is [Error] then emits the earliest [Error] emission.
 * Otherwise if any state is [Loading] then emits the earliest [Loading] emission.
 * If all emissions are [Completed] then emits [Completed]
 */
fun combine3(): (Determinate, Determinate, Determinate) -> Determinate = { d1, d2, d3 ->
    // Error - 00000100, Loading - 00000001, Completed - 00000010
    val state = d1.state or d2.state or d3.state
    when {
        (state and 4) == 4 -> listOf(d1, d2, d3)
            .fold(ArrayList<Error>()) { acc, determinate ->
                if (determinate is Error) {
                    // sortedBy is stable, so on equal timestamps the earlier argument wins: d1
                    // before d2 before d3.
                    acc.add(determinate)
                }
                return@fold acc
            }
            .sortedBy(Error::timestamp)
            .first()
        (state and 1) == 1 -> listOf(d1, d2, d3)
            .fold(ArrayList<Loading>()) { acc, determinate ->
                if (determinate is Loading) {
                    acc.add(determinate)
                }
                return@fold acc
            }
            .sortedBy(Loading::timestamp)
            .first()
        state == 2 -> Completed()
        else -> throw IllegalStateException("Unexpected determinate state = $state")
    }
}

/**
 * Creates [Resource] stream when [Completed] emitted.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
fun <R> Flowable<out Determinate>.andThenResource(next: () -> Flowable<out Resource<R>>): Flowable<Resource<R>> {
    // next() is called again on every Completed. A later Loading or Error cancels the stream it
    // built.
    return switchMap {
        when (it) {
            is Loading -> just<Resource<R>>(Resource.Loading(it.timestamp))
            is Completed -> try {
                // Only exceptions thrown while building the stream are caught here. Errors the
                // stream itself emits are not converted.
                next()
            } catch (throwable: Throwable) {
                // No timestamp is passed, so this Error gets the constructor's default instead of
                // an upstream one.
                just<Resource<R>>(Resource.Error(throwable))
            }
            is Error -> just<Resource<R>>(Resource.Error(it.throwable, it.timestamp))
        }
    }
        .distinctResourceUntilChanged()
}

/**
 * Converts emitted [Error] to [Completed]
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
fun Flowable<Determinate>.onErrorDeterminateComplete(): Flowable<Determinate> {
    // The error's throwable and timestamp are discarded. Loading and Completed pass through
    // unchanged.
    return map {
        if (it is Error) {
            Completed()
        } else {
            it
        }
    }
}
