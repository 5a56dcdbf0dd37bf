/*
 * Extension operators for RxJava 2 streams that unwrap and wrap the project's Optional
 * (Some/None), turn Resource streams into Optional streams, add wider withLatestFrom and zip
 * forms, check Apollo GraphQL responses and retry failed streams after growing delays. The
 * asOptional and resourceAsOptional forms emit None first, so a subscriber gets a value before
 * upstream produces anything. The functions share no state, and the stream operators only build
 * new streams that do nothing until subscribed.
 */
package app.metro.digital.leto.metro_android.core.rx

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import com.apollographql.apollo.api.Response
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.annotations.BackpressureKind
import io.reactivex.annotations.BackpressureSupport
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

// Shares the upstream and replays the latest item to every new subscriber.
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<T>.toBehaviorFlowable(): Flowable<T> {
    // refCount connects upstream on the first subscriber and disconnects when the subscriber count
    // falls to zero, so upstream runs only while someone is listening.
    return replay(1)
        .refCount()
}

/**
 * Some yields its value; None yields defaultValue when one is given, otherwise the Maybe completes
 * empty, so None with defaultValue 0 gives a Maybe of 0.
 */
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Single<Optional<T>>.unwrapOptional(defaultValue: T? = null): Maybe<T> =
    flatMapMaybe {
        when (it) {
            is Some -> Maybe.just(it.value)
            is None -> when (defaultValue) {
                null -> Maybe.empty()
                else -> Maybe.just(defaultValue)
            }
        }
    }

/**
 * A None with no default skips that item rather than ending the stream; the inner flowables are
 * just or empty, so switchMap never cancels work in flight.
 */
@BackpressureSupport(BackpressureKind.FULL)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Flowable<Optional<T>>.unwrapOptional(defaultValue: T? = null): Flowable<T> {
    return switchMap {
        when (it) {
            is Some -> Flowable.just(it.value)
            is None -> when (defaultValue) {
                null -> Flowable.empty()
                else -> Flowable.just(defaultValue)
            }
        }
    }
}

/**
 * Subscribers see None first, then every upstream item passed through toOptional.
 */
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any?> Flowable<T>.asOptional(): Flowable<Optional<T>> =
    map<Optional<T>> { it.toOptional() }
        .startWith(None)

/**
 * Drops an item equal to the one before it that comes within [millis] ms of it; a different item
 * always passes.
 */
fun <T> Observable<T>.dropRepeatsWithin(millis: Long): Observable<T> =
    timestamp(TimeUnit.MILLISECONDS)
        .distinctUntilChanged { previous, current ->
            previous.value() == current.value() && current.time() - previous.time() < millis
        }
        .map { it.value() }

/**
 * Emits None, then the single result passed through toOptional, then completes; an error from the
 * Single ends the stream after the leading None.
 */
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any?> Single<T>.asOptional(): Flowable<Optional<T>> =
    map<Optional<T>> { it.toOptional() }.toFlowable()
        .startWith(None)

/**
 * An empty Maybe yields only the leading None before completion.
 */
fun <T : Any?> Maybe<T>.asOptional(): Flowable<Optional<T>> =
    map<Optional<T>> { it.toOptional() }.toFlowable()
        .startWith(None)

/**
 * Loading and Error both become None, so an error carried inside Resource does not end the stream
 * and looks the same as loading downstream; Data becomes its value passed through toOptional.
 */
@BackpressureSupport(BackpressureKind.FULL)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Flowable<Resource<T>>.resourceAsOptional(): Flowable<Optional<T>> =
    map {
        when(it) {
            is Resource.Loading -> None
            is Resource.Error -> None
            is Resource.Data -> it.value.toOptional()
        }
    }.startWith(None)

/**
 * Same mapping as resourceAsOptional, with an outer None also giving None, but with no leading
 * None.
 */
@BackpressureSupport(BackpressureKind.FULL)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Flowable<Optional<Resource<T>>>.optionalResourceAsOptional(): Flowable<Optional<T>> =
    map {
        when(it) {
            is Some -> when(val value = it.value) {
                is Resource.Loading -> None
                is Resource.Error -> None
                is Resource.Data -> value.value.toOptional()
            }
            is None -> None
        }
    }

/**
 * Each new Optional cancels the mapper stream of the previous one; None passes through unchanged;
 * distinctUntilChanged uses equals to drop repeats, so None, None downstream becomes a single
 * None.
 */
@BackpressureSupport(BackpressureKind.FULL)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1 : Any, T2 : Any> Flowable<Optional<T1>>.flatMapOptional(
    mapper: (T1) -> Flowable<T2>,
): Flowable<Optional<T2>> {
    return switchMap {
        when (it) {
            is Some -> mapper(it.value).map { value -> value.toOptional() }
            is None -> Flowable.just(it)
        }
    }.distinctUntilChanged()
}

/**
 * mapper runs only for Some, and its result is passed through toOptional; None stays None.
 */
@BackpressureSupport(BackpressureKind.FULL)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1 : Any, T2 : Any> Flowable<Optional<T1>>.mapOptional(
    mapper: (T1) -> T2,
): Flowable<Optional<T2>> {
    return map {
        when (it) {
            is Some -> {
                mapper(it.value).toOptional()
            }
            is None -> {
                None
            }
        }
    }
}

/**
 * Single form of mapOptional with the same Some and None handling.
 */
@BackpressureSupport(BackpressureKind.FULL)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1 : Any, T2 : Any> Single<Optional<T1>>.mapOptional(
    mapper: (T1) -> T2,
): Single<Optional<T2>> {
    return map {
        when (it) {
            is Some -> {
                mapper(it.value).toOptional()
            }
            is None -> {
                None
            }
        }
    }
}

/**
 * Emits only when this flowable emits after every source has emitted at least once; earlier items
 * are dropped. toFunction hands the combiner the latest values in the order the sources are
 * listed.
 */
@BackpressureSupport(BackpressureKind.PASS_THROUGH)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, T1, T2, T3, T4, T5, R : Any> Flowable<T>.withLatestFrom(
    source1: Publisher<T1>,
    source2: Publisher<T2>,
    source3: Publisher<T3>,
    source4: Publisher<T4>,
    source5: Publisher<T5>,
    combiner: (T, T1, T2, T3, T4, T5) -> R,
): Flowable<R> {
    return withLatestFrom<R>(
        arrayOf(
            source1,
            source2,
            source3,
            source4,
            source5,
        ),
        Functions.toFunction(combiner),
    )
}

/**
 * Six-source form of the same operator.
 */
@BackpressureSupport(BackpressureKind.PASS_THROUGH)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, T1, T2, T3, T4, T5, T6, R : Any> Flowable<T>.withLatestFrom(
    source1: Publisher<T1>,
    source2: Publisher<T2>,
    source3: Publisher<T3>,
    source4: Publisher<T4>,
    source5: Publisher<T5>,
    source6: Publisher<T6>,
    combiner: (T, T1, T2, T3, T4, T5, T6) -> R,
): Flowable<R> {
    return withLatestFrom<R>(
        arrayOf(
            source1,
            source2,
            source3,
            source4,
            source5,
            source6,
        ),
        Functions.toFunction(combiner),
    )
}

/**
 * Eight-source form of the same operator.
 */
@BackpressureSupport(BackpressureKind.PASS_THROUGH)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, T1, T2, T3, T4, T5, T6, T7, T8, R : Any> Flowable<T>.withLatestFrom(
    source1: Publisher<T1>,
    source2: Publisher<T2>,
    source3: Publisher<T3>,
    source4: Publisher<T4>,
    source5: Publisher<T5>,
    source6: Publisher<T6>,
    source7: Publisher<T7>,
    source8: Publisher<T8>,
    combiner: (T, T1, T2, T3, T4, T5, T6, T7, T8) -> R,
): Flowable<R> {
    return withLatestFrom<R>(
        arrayOf(
            source1,
            source2,
            source3,
            source4,
            source5,
            source6,
            source7,
            source8,
        ),
        Functions.toFunction(combiner),
    )
}

// Keeps only the items that are instances of T.
@BackpressureSupport(BackpressureKind.FULL)
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
inline fun <reified T : Any?> Flowable<in T>.select(): Flowable<T> =
    filter { T::class.java.isInstance(it) }
        .cast(T::class.java)

/**
 * These return lambdas that ignore their arguments, for places where a callback must be passed but
 * nothing should happen.
 */
fun <T> emptyConsumer(): (T) -> Unit = {}
fun <T1, T2> emptyBiConsumer(): (T1, T2) -> Unit = { _, _ -> }
fun <T1, T2, T3> emptyConsumer3(): (T1, T2, T3) -> Unit = { _, _, _ -> }

/**
 * Each item is emitted only after its Completable completes; a newer item cancels the pending
 * Completable, so the older item is never emitted, and a Completable error fails the stream.
 */
@CheckReturnValue
fun <T> Flowable<T>.awaitComplete(
    completable: (T) -> Completable,
): Flowable<T> = switchMapSingle { completable(it).toSingleDefault(it) }

/**
 * For items a, b, c the output is firstElementMapper(a), otherElementMapper(b),
 * otherElementMapper(c), from a single upstream subscription shared through replay.
 */
fun <T : Any?, R> Flowable<T>.mapFirstAndOther(
    firstElementMapper: (T) -> R,
    otherElementMapper: (T) -> R,
) = compose {
    it.replay({ sharedUpstream: Flowable<T> ->
        val first = sharedUpstream.take(1).map(firstElementMapper)
        // This branch subscribes only after first completes, and replay's one-item buffer hands it
        // the first item again, which skip(1) drops.
        val other = sharedUpstream.skip(1).map(otherElementMapper)
        other.startWith(first)
    }, 1)
}

/**
 * Waits for all three Singles and emits their results as one Triple; any error fails it.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, U, R> Single<T>.zipWith(first: SingleSource<U>, other: SingleSource<R>): Single<Triple<T, U, R>> =
    Single.zip(this, first, other) { t: T, u: U, r: R -> Triple(t, u, r) }

/**
 * Pairs items by position and ends when the shortest of the three flowables ends.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, U, R> Flowable<T>.zipWith(first: Flowable<U>, other: Flowable<R>): Flowable<Triple<T, U, R>> =
    Flowable.zip(this, first, other) { t: T, u: U, r: R -> Triple(t, u, r) }

/**
 * mapper runs on the data before errors are checked; a non-empty error list wins over data and
 * gives GenericError with the first message or a fallback text, a null mapped result gives
 * DataError, and either error ends the stream.
 */
fun <T1, T2: Any> Flowable<Response<T1>>.handleGraphQlResponse(
    mapper: (T1?) -> T2?
): Flowable<T2> {
    return flatMap {
        val data = mapper(it.data)
        val errors = it.errors
        if (errors?.isNotEmpty() == true) {
            val exception = GraphQLException.GenericError(errors.firstOrNull()?.message ?: "request failed")
            Flowable.error(exception)
        } else if (data == null) {
            val exception = GraphQLException.DataError()
            Flowable.error(exception)
        } else {
            Flowable.just(data)
        }
    }
}

/**
 * Attempt n waits delaySeconds times n seconds before resubscribing; with the defaults the waits
 * are 5, 10 and 15 seconds, and the fourth error goes downstream.
 */
fun <T : Any> Flowable<T>.retryWithExponentialBackoff(
    maxAttempts: Int = 3,
    delaySeconds: Double = 5.0,
    scheduler: Scheduler = Schedulers.io(),
): Flowable<T> {
    return retryWhen { errors ->
        // One extra slot so the error is rethrown once all retries are used up.
        errors.zipWith(Flowable.range(1, maxAttempts + 1)) { error, attempt ->
            when {
                // Throwing here fails the handler flowable, which retryWhen passes downstream as
                // the stream's error.
                attempt > maxAttempts -> throw error
                else -> attempt
            }
        }.flatMap { attempt ->
            val backOffInSeconds = delaySeconds * attempt
            // toLong drops the fraction, so delaySeconds 2.5 gives waits of 2, 5 and 7 seconds.
            Flowable.timer(
                backOffInSeconds.toLong(),
                TimeUnit.SECONDS,
                scheduler,
            )
        }
    }
}
