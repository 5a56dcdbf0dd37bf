/*
 * Provides helpers that map, combine and stream values of type Resource, which has the cases
 * Loading, Data and Error, using RxJava Flowable and Single. The fixed-arity builders (biResource,
 * resource3 to resource12) and resourceArray each return a function that merges its inputs by one
 * rule: the oldest Error if there is one, else the oldest Loading, else a Data built by the
 * combiner. Stream operators such as mapResource, flatMapResource and the two error handlers
 * transform each upstream item with switchMap, so a new item cancels any inner stream still
 * running. They then drop repeated states through distinctResourceUntilChanged. The unwrap
 * operators turn a resource stream back into plain values or throwables, and the Optional variants
 * apply the same rules inside Some while passing None through.
 */
package app.metro.digital.leto.metro_android.core.rx

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.annotations.BackpressureKind
import io.reactivex.annotations.BackpressureSupport
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport

/**
 * Maps only the Data case. Loading and Error hold no T value, so the same object is returned under
 * an unchecked cast to the new type.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, R> Resource<out T>.map(block: (T) -> R): Resource<R> {
    return when (this) {
        is Resource.Loading -> this as Resource<R>
        is Resource.Data -> try {
            // The new Data keeps the source timestamp, so timestamp-based comparisons, as in
            // distinctOptionalResourceUntilChanged, treat the mapped item like its source.
            Resource.Data(block(value), timestamp)
        }
        catch (throwable: Throwable) {
            // An exception thrown by block does not escape. It becomes an Error with the same
            // timestamp, so Data("x", t=5) with a throwing block yields Error(e, t=5).
            Resource.Error(throwable, timestamp)
        }
        is Resource.Error -> this as Resource<R>
    }
}

// States are bit flags (1 = loading, 2 = data, 4 = error): any error wins, then any loading, otherwise all are data.
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3, R> resource3(combiner: (T1, T2, T3) -> R) :(Resource<out T1>, Resource<out T2>, Resource<out T3>) -> Resource<R> {
    // Returns a function rather than a Resource, so it can be passed wherever a three-argument
    // combiner is expected. The combiner itself runs only when all three inputs are Data.
    return { resource1, resource2, resource3 ->
        val state = resource1.state or resource2.state or resource3.state
        // Flags are ORed across inputs, so one Error among Data and Loading inputs still sets bit
        // 4 and takes the first branch. Any other result, such as 0, reaches the branch that
        // throws IllegalStateException.
        when {
            // sortedBy puts the smallest timestamp first, so the oldest Error is returned: errors
            // at t=9 and t=3 give the one at t=3. The sort is stable, so equal timestamps keep
            // argument order.
            state and 4 == 4 -> listOf(resource1, resource2, resource3).filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            // Reached only when no Error is present. It picks the oldest Loading the same way and
            // returns that object cast to the result type.
            state and 1 == 1 -> listOf(resource1, resource2, resource3).filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            // An OR of exactly 2 means no input set bit 1 or bit 4, so the casts below assume that
            // every input is a Data.
            state == 2 -> try {
                // The new Data is built without a timestamp argument. It therefore takes the
                // Resource.Data constructor's default rather than any input's timestamp.
                Resource.Data(combiner((resource1 as Resource.Data).value, (resource2 as Resource.Data).value, (resource3 as Resource.Data).value))
            }
            catch (throwable : Throwable) {
                // A throwing combiner becomes an Error value instead of an exception in the
                // caller's stream. Like the Data above, this Error carries no timestamp from the
                // inputs.
                Resource.Error(throwable)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Two-input form of the same merge: Error first, then Loading, then the combiner over both Data
 * values.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, R> biResource(combiner: (T1, T2) -> R) :(Resource<out T1>, Resource<out T2>) -> Resource<R> {
    return { resource1, resource2 ->
        val state = resource1.state or resource2.state
        when {
            // With Loading(t=1) and Error(t=8), the Error still wins because its bit is tested
            // before the loading bit.
            state and 4 == 4 -> listOf(resource1, resource2).filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            // Only Loading inputs can match here, because the error bit is already known to be
            // clear.
            state and 1 == 1 -> listOf(resource1, resource2).filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state == 2 -> try {
                // Both casts hold only because the OR equalled 2.
                Resource.Data(combiner((resource1 as Resource.Data).value, (resource2 as Resource.Data).value))
            }
            catch (throwable : Throwable) {
                // The combiner's exception is returned as a fresh Error.
                Resource.Error(throwable)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Four-input form that repeats the resource3 rules. A change to the merge order has to be made in
 * each arity separately.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3, T4, R> resource4(combiner: (T1, T2, T3, T4) -> R) :(Resource<out T1>, Resource<out T2>, Resource<out T3>, Resource<out T4>) -> Resource<R> {
    return { resource1, resource2, resource3, resource4 ->
        val state = resource1.state or resource2.state or resource3.state or resource4.state
        when {
            // Only Error inputs survive filterIsInstance, and at least one exists because bit 4 is
            // set, so first() cannot fail here.
            state and 4 == 4 -> listOf(resource1, resource2, resource3, resource4).filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            // For the same reason, at least one Loading input exists when bit 1 is set.
            state and 1 == 1 -> listOf(resource1, resource2, resource3, resource4).filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state == 2 -> try {
                // Values reach the combiner in argument order, one per input.
                Resource.Data(combiner((resource1 as Resource.Data).value, (resource2 as Resource.Data).value, (resource3 as Resource.Data).value, (resource4 as Resource.Data).value))
            }
            catch (throwable : Throwable) {
                Resource.Error(throwable)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Five-input form of the same merge rules.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3, T4, T5, R> resource5(combiner: (T1, T2, T3, T4, T5) -> R) :(Resource<out T1>, Resource<out T2>, Resource<out T3>, Resource<out T4>, Resource<out T5>) -> Resource<R> {
    return { resource1, resource2, resource3, resource4, resource5 ->
        val state = resource1.state or resource2.state or resource3.state or resource4.state or resource5.state
        when {
            // Oldest Error wins: among errors at t=4, t=2 and t=7, the Error at t=2 is returned.
            state and 4 == 4 -> listOf(resource1, resource2, resource3, resource4, resource5).filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state and 1 == 1 -> listOf(resource1, resource2, resource3, resource4, resource5).filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state == 2 -> try {
                // The combiner runs only when all five inputs are Data.
                Resource.Data(combiner((resource1 as Resource.Data).value, (resource2 as Resource.Data).value, (resource3 as Resource.Data).value, (resource4 as Resource.Data).value, (resource5 as Resource.Data).value))
            }
            catch (throwable : Throwable) {
                Resource.Error(throwable)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Six-input form of the same merge rules.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3, T4, T5, T6, R> resource6(combiner: (T1, T2, T3, T4, T5, T6) -> R) :(Resource<out T1>, Resource<out T2>, Resource<out T3>, Resource<out T4>, Resource<out T5>, Resource<out T6>) -> Resource<R> {
    return { resource1, resource2, resource3, resource4, resource5, resource6 ->
        val state = resource1.state or resource2.state or resource3.state or resource4.state or resource5.state or resource6.state
        when {
            // The error bit is tested before the loading bit, so an Error hides any Loading
            // inputs.
            state and 4 == 4 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6).filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state and 1 == 1 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6).filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state == 2 -> try {
                // All six casts rely on the OR having been exactly 2.
                Resource.Data(combiner((resource1 as Resource.Data).value, (resource2 as Resource.Data).value, (resource3 as Resource.Data).value, (resource4 as Resource.Data).value, (resource5 as Resource.Data).value, (resource6 as Resource.Data).value))
            }
            catch (throwable : Throwable) {
                Resource.Error(throwable)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Seven-input form of the same merge rules.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3, T4, T5, T6, T7, R> resource7(combiner: (T1, T2, T3, T4, T5, T6, T7) -> R) :(Resource<out T1>, Resource<out T2>, Resource<out T3>, Resource<out T4>, Resource<out T5>, Resource<out T6>, Resource<out T7>) -> Resource<R> {
    return { resource1, resource2, resource3, resource4, resource5, resource6, resource7 ->
        val state = resource1.state or resource2.state or resource3.state or resource4.state or resource5.state or resource6.state or resource7.state
        when {
            state and 4 == 4 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6, resource7).filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            // The returned Loading is one of the inputs, not a new object, so its timestamp is
            // preserved.
            state and 1 == 1 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6, resource7).filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state == 2 -> try {
                Resource.Data(combiner((resource1 as Resource.Data).value, (resource2 as Resource.Data).value, (resource3 as Resource.Data).value, (resource4 as Resource.Data).value, (resource5 as Resource.Data).value, (resource6 as Resource.Data).value, (resource7 as Resource.Data).value))
            }
            catch (throwable : Throwable) {
                // Combiner failures become an Error with no input timestamp.
                Resource.Error(throwable)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Eight-input form of the same merge rules.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3, T4, T5, T6, T7, T8, R> resource8(combiner: (T1, T2, T3, T4, T5, T6, T7, T8) -> R) :(Resource<out T1>, Resource<out T2>, Resource<out T3>, Resource<out T4>, Resource<out T5>, Resource<out T6>, Resource<out T7>, Resource<out T8>) -> Resource<R> {
    return { resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8 ->
        val state = resource1.state or resource2.state or resource3.state or resource4.state or resource5.state or resource6.state or resource7.state or resource8.state
        when {
            // sortedBy copies the filtered list, so the input order is not changed.
            state and 4 == 4 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8).filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state and 1 == 1 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8).filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state == 2 -> try {
                Resource.Data(combiner((resource1 as Resource.Data).value, (resource2 as Resource.Data).value, (resource3 as Resource.Data).value, (resource4 as Resource.Data).value, (resource5 as Resource.Data).value, (resource6 as Resource.Data).value, (resource7 as Resource.Data).value, (resource8 as Resource.Data).value))
            }
            catch (throwable : Throwable) {
                Resource.Error(throwable)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Nine-input form of the same merge rules.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> resource9(combiner: (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R) :(Resource<out T1>, Resource<out T2>, Resource<out T3>, Resource<out T4>, Resource<out T5>, Resource<out T6>, Resource<out T7>, Resource<out T8>, Resource<out T9>) -> Resource<R> {
    return { resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9 ->
        val state = resource1.state or resource2.state or resource3.state or resource4.state or resource5.state or resource6.state or resource7.state or resource8.state or resource9.state
        when {
            state and 4 == 4 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9).filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state and 1 == 1 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9).filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            // Exactly 2 means every input reported the data flag only.
            state == 2 -> try {
                Resource.Data(combiner((resource1 as Resource.Data).value, (resource2 as Resource.Data).value, (resource3 as Resource.Data).value, (resource4 as Resource.Data).value, (resource5 as Resource.Data).value, (resource6 as Resource.Data).value, (resource7 as Resource.Data).value, (resource8 as Resource.Data).value, (resource9 as Resource.Data).value))
            }
            catch (throwable : Throwable) {
                Resource.Error(throwable)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Ten-input form of the same merge rules.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R>
        resource10(combiner: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10) -> R)
        :(Resource<out T1>, Resource<out T2>, Resource<out T3>, Resource<out T4>, Resource<out T5>, Resource<out T6>, Resource<out T7>, Resource<out T8>, Resource<out T9>, Resource<out T10>) -> Resource<R>
{
    return { resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10 ->
        val state = resource1.state or resource2.state or resource3.state or resource4.state or resource5.state or resource6.state or resource7.state or resource8.state or resource9.state or resource10.state
        when {
            // The oldest Error is chosen by timestamp, not by position among the arguments.
            state and 4 == 4 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10).filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state and 1 == 1 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10).filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state == 2 -> try {
                Resource.Data(combiner((resource1 as Resource.Data).value, (resource2 as Resource.Data).value, (resource3 as Resource.Data).value, (resource4 as Resource.Data).value, (resource5 as Resource.Data).value, (resource6 as Resource.Data).value, (resource7 as Resource.Data).value, (resource8 as Resource.Data).value, (resource9 as Resource.Data).value, (resource10 as Resource.Data).value))
            }
            catch (throwable : Throwable) {
                Resource.Error(throwable)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Twelve-input form of the same merge rules.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, R>
        resource12(combiner: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12) -> R)
        :(Resource<out T1>, Resource<out T2>, Resource<out T3>, Resource<out T4>, Resource<out T5>, Resource<out T6>, Resource<out T7>, Resource<out T8>, Resource<out T9>, Resource<out T10>, Resource<out T11>, Resource<out T12>) -> Resource<R>
{
    return { resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, resource11, resource12 ->
        val state = resource1.state or resource2.state or resource3.state or resource4.state or resource5.state or resource6.state or resource7.state or resource8.state or resource9.state or resource10.state or resource11.state or resource12.state
        when {
            state and 4 == 4 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, resource11, resource12).filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state and 1 == 1 -> listOf(resource1, resource2, resource3, resource4, resource5, resource6, resource7, resource8, resource9, resource10, resource11, resource12).filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            // The combiner receives twelve unwrapped values in argument order.
            state == 2 -> try {
                Resource.Data(combiner((resource1 as Resource.Data).value, (resource2 as Resource.Data).value, (resource3 as Resource.Data).value, (resource4 as Resource.Data).value, (resource5 as Resource.Data).value, (resource6 as Resource.Data).value, (resource7 as Resource.Data).value, (resource8 as Resource.Data).value, (resource9 as Resource.Data).value, (resource10 as Resource.Data).value, (resource11 as Resource.Data).value, (resource12 as Resource.Data).value))
            }
            catch (throwable : Throwable) {
                Resource.Error(throwable)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Variable-length form whose function takes an untyped array. Each element is cast to Resource, so
 * a non-Resource element fails with ClassCastException before any state is read.
 */
@SchedulerSupport(SchedulerSupport.NONE)
fun <R> resourceArray(combiner: (Array<out Any?>) -> R) :(Array<out Any?>) -> Resource<R> {
    return { objects ->
        val resources = objects.map { it as Resource<*> }
        // reduce has no seed, so an empty array throws UnsupportedOperationException here instead
        // of producing a result.
        val state = resources.map { it.state }.reduce { acc, s -> acc or s }
        when {
            // Same priority as the fixed-arity builders: the oldest Error comes first.
            state and 4 == 4 -> resources.filterIsInstance(Resource.Error::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            // Otherwise the oldest Loading is returned.
            state and 1 == 1 -> resources.filterIsInstance(Resource.Loading::class.java).sortedBy { it.timestamp }.first() as Resource<R>
            state == 2 -> try {
                // filterIsInstance keeps input order, so the combiner sees each value at the same
                // index as its resource.
                val data = resources.filterIsInstance(Resource.Data::class.java).map { it.value }.toTypedArray()
                Resource.Data(combiner(data))
            }
            catch (e: Throwable) {
                // A throwing combiner yields an Error without an input timestamp.
                Resource.Error(e)
            }
            else -> throw IllegalStateException("Unexpected resource state = $state")
        }
    }
}

/**
 * Loading is emitted first, then one Data per upstream item. An upstream error becomes a final
 * Error item, and the stream completes normally instead of failing.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<T>.asResource(): Flowable<Resource<T>> {
    // The cast widens Data to Resource<T> so that onErrorReturn and startWith can add the other
    // cases to the same stream type. The Loading argument is created once when asResource runs, so
    // every subscription receives that same instance.
    return map { Resource.Data(it) as Resource<T> }
            .onErrorReturn { Resource.Error(it) }
            .startWith(Resource.Loading())
}

/**
 * Emits exactly two items and then completes: Loading, followed by either Data or Error.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Single<T>.asResource(): Flowable<Resource<T>> {
    // onErrorReturn is applied while the source is still a Single, so the error is converted
    // before toFlowable and startWith add the Loading head.
    return map { Resource.Data(it) as Resource<T> }
            .onErrorReturn { Resource.Error(it) }
            .toFlowable()
            .startWith(Resource.Loading())
}

/**
 * An item is dropped when the comparator returns true, that is, when it counts as the same as the
 * previous item. Data pairs match on equal values regardless of timestamp, and Error pairs match
 * on equal throwables.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.FULL)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<Resource<T>>.distinctResourceUntilChanged(ignoreTimestamp: Boolean = false): Flowable<Resource<T>> {
    // For any non-Data pair with the same state, the last clause matches if ignoreTimestamp is set
    // or the timestamps are equal. So Loading(t=1) followed by Loading(t=1) is dropped, and
    // Loading(t=2) passes unless ignoreTimestamp is true. Two Errors with different throwables but
    // equal timestamps also count as the same.
    return distinctUntilChanged { t1, t2 ->
        t1.state == t2.state && (
                (t1 is Resource.Data && t2 is Resource.Data && t1.value == t2.value) ||
                        (t1 is Resource.Error && t2 is Resource.Error && t1.throwable == t2.throwable) ||
                        (t1 !is Resource.Data && (ignoreTimestamp || t1.timestamp == t2.timestamp)) )
    }
}

/**
 * Compares only Data values and Error throwables. No clause covers Loading, so consecutive Loading
 * items always pass through, whatever their timestamps.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.FULL)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<Resource<T>>.distinctResourceUntilChangedWithoutTimestamp(): Flowable<Resource<T>> {
    // Two Errors with different throwables both pass here even when their timestamps are equal,
    // unlike in distinctResourceUntilChanged.
    return distinctUntilChanged { t1, t2 ->
        t1.state == t2.state && (
                (t1 is Resource.Data && t2 is Resource.Data && t1.value == t2.value) ||
                        (t1 is Resource.Error && t2 is Resource.Error && t1.throwable == t2.throwable) )
    }
}

/**
 * Maps the value inside each Data through mapper and leaves Loading and Error unchanged. Repeats
 * are then dropped by the default timestamp rules.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, R> Flowable<Resource<T>>.mapResource(mapper: (T) -> R): Flowable<Resource<R>> {
    // Single.just completes at once, so switchMapSingle never cancels a pending mapping. A mapper
    // exception is caught inside Resource.map and arrives as an Error item, not as a stream error.
    return switchMapSingle { resource -> Single.just(resource).map { it.map(mapper) } }
            .distinctResourceUntilChanged()
}

/**
 * Replaces each Data with the Flowable that mapper returns. Because this is switchMap, the next
 * upstream item cancels that inner Flowable.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, R> Flowable<out Resource<out T>>.flatMapResource(mapper: (T) -> Flowable<out Resource<out R>>): Flowable<Resource<R>> {
    return switchMap {
        // Loading and Error are rebuilt with their own timestamps so they can be emitted under the
        // new type R.
        when(it) {
            is Resource.Loading -> Flowable.just(Resource.Loading(it.timestamp))
            is Resource.Data -> try {
                // Only a synchronous throw from mapper is caught here. An error signalled later by
                // the returned Flowable reaches switchMap and ends the whole stream.
                mapper(it.value)
            }
            catch (throwable: Throwable) {
                // This Error carries no upstream timestamp.
                Flowable.just(Resource.Error(throwable))
            }
            is Resource.Error -> Flowable.just(Resource.Error(it.throwable, it.timestamp))
        }
    }
            .distinctResourceUntilChanged()
}

/**
 * Replaces each Error with a Data taken from valueSupplier. All other items pass unchanged.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<Resource<T>>.onResourceErrorReturnItem(valueSupplier: (Throwable) -> T): Flowable<Resource<T>> {
    return switchMapSingle { resource ->
        when(resource) {
            is Resource.Error -> try {
                // The new Data gets no timestamp from the Error it replaces.
                Single.just(Resource.Data(valueSupplier(resource.throwable)) as Resource<T>)
            }
            catch (throwable: Throwable) {
                // If valueSupplier throws, its exception becomes the new Error, so the stream
                // stays open.
                Single.just(Resource.Error(throwable))
            }
            else -> Single.just(resource)
        }
    }
            .distinctResourceUntilChanged()
}

/**
 * Replaces each Error with the stream that resumeFunction returns. That stream runs until the next
 * upstream item arrives, at which point switchMap cancels it.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<Resource<T>>.onResourceErrorResumeNext(resumeFunction: (Throwable) -> Flowable<Resource<T>>): Flowable<Resource<T>> {
    return switchMap { resource ->
        when(resource) {
            is Resource.Error -> try {
                // Only a synchronous throw from resumeFunction is caught. Errors signalled by the
                // returned stream end the output.
                resumeFunction.invoke(resource.throwable)
            }
            catch (throwable: Throwable) {
                Flowable.just(Resource.Error(throwable))
            }
            else -> Flowable.just(resource)
        }
    }
            .distinctResourceUntilChanged()
}

/**
 * Removes the Resource wrapper: Data emits its value, and Loading emits nothing.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<Resource<T>>.unwrapResource(propagateError: Boolean = false, defaultValue: T? = null): Flowable<T> {
    return switchMap {
        when(it) {
            is Resource.Loading -> Flowable.empty()
            is Resource.Data -> Flowable.just(it.value)
            is Resource.Error -> when {
                // With propagateError set, the stream terminates with the throwable. This check
                // runs first, so defaultValue is ignored when both are given.
                propagateError -> Flowable.error(it.throwable)
                // A null defaultValue is never emitted, so with null the Error is dropped, just as
                // in the next branch.
                defaultValue != null -> Flowable.just(defaultValue)
                else -> Flowable.empty()
            }
        }
    }
}

/**
 * Emits the throwable of each Error that passes predicate. Everything else, including rejected
 * Errors, emits nothing, and the default predicate accepts every throwable.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<Resource<T>>.unwrapResourceError(predicate: (Throwable) -> Boolean = { true }): Flowable<Throwable> {
    // Each inner Flowable is just or empty and completes at once, so switchMap never cancels one
    // mid-flight.
    return switchMap {
        when(it) {
            is Resource.Loading -> Flowable.empty()
            is Resource.Data -> Flowable.empty()
            is Resource.Error -> if (predicate(it.throwable)) Flowable.just(it.throwable) else Flowable.empty()
        }
    }
}

/**
 * takeUntil emits the matching item and then completes. The output is any leading Loading items,
 * then the first Data or Error, and nothing after. If upstream ends before either arrives, only
 * the Loading items are seen.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<Resource<T>>.firstResourceDataOrError(): Flowable<Resource<T>> {
    return takeUntil {
        when(it) {
            is Resource.Loading -> false
            is Resource.Data -> true
            is Resource.Error -> true
        }
    }
}

/**
 * Runs consumer as a side effect for each Error and passes every item on unchanged. An exception
 * from consumer becomes a stream error, as with any doOnNext callback.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<Resource<T>>.doOnResourceError(consumer: (Throwable) -> Unit): Flowable<Resource<T>> {
    return doOnNext {
        if (it is Resource.Error) {
            consumer(it.throwable)
        }
    }
}

/**
 * Runs consumer with each Data value and passes every item on unchanged. Loading and Error items
 * never reach consumer.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<Resource<T>>.doOnResourceData(consumer: (T) -> Unit): Flowable<Resource<T>> {
    return doOnNext {
        if (it is Resource.Data) {
            consumer(it.value)
        }
    }
}

/**
 * Optional counterpart of mapResource. None passes as None, Some has its Resource mapped by the
 * Resource.map rules, and repeats are dropped by distinctOptionalResourceUntilChanged with
 * timestamps compared.
 */
fun <T, R> Flowable<Optional<Resource<T>>>.mapOptionalResource(mapper: (T) -> R): Flowable<Optional<Resource<R>>> {
    // Resource.map keeps the Data timestamp, which matters because the distinct step below
    // compares timestamps for Data too.
    return switchMapSingle { optional ->
        when (optional) {
            is Some -> Single.just(optional.value.map(mapper).toOptional())
            is None -> Single.just(None)
        }
    }
            .distinctOptionalResourceUntilChanged()
}

@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2> Flowable<Optional<Resource<T1>>>.flatMapOptionalResource(mapper: (T1) -> Flowable<Resource<T2>>): Flowable<Optional<Resource<T2>>> {
    // Optional counterpart of flatMapResource: a new upstream item cancels the running mapper
    // stream.
    return switchMap { optional ->
        when(optional) {
            is Some -> when(optional.value) {
                is Resource.Loading -> Flowable.just(Resource.Loading(optional.value.timestamp).toOptional())
                is Resource.Data -> try {
                    // Each Resource from the mapper stream is wrapped with toOptional. Only a
                    // synchronous throw from mapper is caught below.
                    mapper(optional.value.value).map { r -> r.toOptional() }
                }
                catch (throwable: Throwable) {
                    // This Error carries no upstream timestamp.
                    Flowable.just(Resource.Error(throwable).toOptional())
                }
                is Resource.Error -> Flowable.just(Resource.Error(optional.value.throwable, optional.value.timestamp).toOptional())
            }
            else -> Flowable.just(None)
        }
    }
            .distinctOptionalResourceUntilChanged()
}

/**
 * For two Somes, the Resources match when their states are equal and any one of these holds: equal
 * Data values, equal Error throwables, ignoreTimestamp set, or equal timestamps.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.UNBOUNDED_IN)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Flowable<Optional<Resource<T>>>.distinctOptionalResourceUntilChanged(ignoreTimestamp: Boolean = false): Flowable<Optional<Resource<T>>> {
    return distinctUntilChanged { t1, t2 ->
        if (t1 is Some && t2 is Some) {
            // Unlike distinctResourceUntilChanged, the timestamp test here also applies to Data.
            // So Some(Data(1, t=7)) followed by Some(Data(2, t=7)) counts as a repeat, and the
            // second is dropped. With ignoreTimestamp true, any two Somes with the same state
            // count as repeats.
            t1.value.state == t2.value.state && (
                    (t1.value is Resource.Data && t2.value is Resource.Data && t1.value.value == t2.value.value) ||
                            (t1.value is Resource.Error && t2.value is Resource.Error && t1.value.throwable == t2.value.throwable) ||
                            ignoreTimestamp || t1.value.timestamp == t2.value.timestamp )
        }
        else {
            // Any pair other than two Somes falls back to the Optional types' own equals.
            t1 == t2
        }
    }
}
