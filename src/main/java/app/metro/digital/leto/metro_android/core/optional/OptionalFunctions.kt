/*
 * Helpers that build, transform, combine and unwrap Optional values by branching on Some or None.
 * toOptional turns null into None, and map, combine and and pass their results back through it, so
 * a null produced along the way becomes None. The combine overloads nest flatMap calls, so the
 * first None stops evaluation and skips the mapper. The remaining helpers unwrap with defaults,
 * exceptions or callbacks, or convert strings, sequences and triples.
 */
package app.metro.digital.leto.metro_android.core.optional

fun <T : Any?> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)

fun <T : Any> Optional<T>.or(other: Optional<T>): Optional<T> = when (this) {
    is Some -> this
    is None -> other
}

/**
 * The lambda runs only on None, unlike the eager overload above.
 */
inline fun <T : Any> Optional<T>.or(other: () -> Optional<T>): Optional<T> =
    when (this) {
        is Some -> this
        is None -> other()
    }

/**
 * A mapper that returns null yields None, not a Some holding null.
 */
inline fun <T, R : Any> Optional<T>.map(mapper: (T) -> R?): Optional<R> =
    when (this) {
        is Some -> mapper(this.value).toOptional()
        is None -> None
    }

inline fun <T, R> Optional<T>.flatMap(mapper: (T) -> Optional<R>): Optional<R> =
    when (this) {
        is Some -> mapper(this.value)
        is None -> None
    }

fun <T : Any> Optional<T>.orElse(defaultValue: T): T = when (this) {
    is Some -> this.value
    is None -> defaultValue
}

fun <T : Any?> Optional<T>.orElseNullable(defaultValue: T?): T? =
    when (this) {
        is Some -> this.value
        is None -> defaultValue
    }

/**
 * Goes through toNullable, so it also throws when a Some holds null.
 */
fun <T> Optional<T>.orElseThrow(throwableSupplier: () -> Throwable): T =
    this.toNullable() ?: throw throwableSupplier()

inline fun <T : Any> Optional<T>.filter(predicate: (T) -> Boolean): Optional<T> =
    when (this) {
        is Some -> if (predicate(value)) this else None
        is None -> None
    }

/**
 * isInstance guards the unchecked cast; a non-matching type gives None.
 */
fun <T, T2 : Any> Optional<T>.select(clazz: Class<T2>): Optional<T2> =
    when (this) {
        is Some -> {
            val value = this.value
            if (clazz.isInstance(value))
                Some(value as T2)
            else None
        }
        is None -> None
    }

/**
 * Yields None if either input is None or the mapper returns null.
 */
inline fun <T1, T2, R : Any> combine(
    firstOptional: Optional<T1>,
    secondOptional: Optional<T2>,
    crossinline mapper: (T1, T2) -> R?,
): Optional<R> = firstOptional.flatMap { first ->
    secondOptional.map { second -> mapper(first, second) }
}

inline fun <T1, T2, T3, R : Any> combine(
    firstOptional: Optional<T1>,
    secondOptional: Optional<T2>,
    thirdOptional: Optional<T3>,
    crossinline mapper: (T1, T2, T3) -> R?,
): Optional<R> = firstOptional.flatMap { first ->
    secondOptional.flatMap { second ->
        thirdOptional.map { third ->
            mapper(first, second, third)
        }
    }
}

inline fun <T1, T2, T3, T4, R : Any> combine(
    firstOptional: Optional<T1>,
    secondOptional: Optional<T2>,
    thirdOptional: Optional<T3>,
    fourthOptional: Optional<T4>,
    crossinline mapper: (T1, T2, T3, T4) -> R?,
): Optional<R> = firstOptional.flatMap { first ->
    secondOptional.flatMap { second ->
        thirdOptional.flatMap { third ->
            fourthOptional.map { fourth ->
                mapper(first, second, third, fourth)
            }
        }
    }
}

/**
 * The pair itself is never null, so two Some inputs always give Some of the pair.
 */
infix fun <T1, T2> Optional<T1>.and(optional: Optional<T2>): Optional<Pair<T1, T2>> = flatMap { t1 ->
    optional.flatMap { t2 ->
        (t1 to t2).toOptional()
    }
}

/**
 * Fallback order is both values, then first alone, then second alone, then defaultValue. Both map
 * calls run eagerly, so firstFunction and secondFunction are invoked even when combine succeeds.
 * With first Some(1) and second None, combine gives None, so the result is firstFunction(1) as an
 * Optional.
 */
inline fun <T1, T2, R : Any> any(
    firstOptional: Optional<T1>,
    secondOptional: Optional<T2>,
    crossinline mapper: (T1, T2) -> R?,
    crossinline firstFunction: (T1) -> R?,
    crossinline secondFunction: (T2) -> R?,
    defaultValue: Optional<R> = None
    ) =
    combine(firstOptional, secondOptional, mapper)
        .or(firstOptional.map(firstFunction))
        .or(secondOptional.map(secondFunction))
        .or(defaultValue)

inline fun <T> Optional<T>.ifPresentOrElse(consumer: (T) -> Unit, action: () -> Unit) =
    when (this) {
        is Some -> consumer(this.value)
        is None -> action()
    }

inline fun <T> Optional<T>.ifPresent(consumer: (T) -> Unit) =
    when (this) {
        is Some -> consumer(this.value)
        is None -> {
            // Nothing to do.
        }
    }

/**
 * Reads at most one element; an empty sequence gives None.
 */
fun <T: Any> Sequence<T>.findFirst(): Optional<T> {
    val iter = iterator()
    if (!iter.hasNext()) return None
    return iter.next().toOptional()
}

/**
 * Only the exact empty string becomes None; "  " stays Some.
 */
fun String?.emptyToNone(): Optional<String> =
    if (this == null || this == "") None else this.toOptional()

/**
 * Whitespace-only strings also become null, unlike emptyToNone.
 */
fun String?.blankToNull(): String? =
    if (this == null || this.isBlank()) null else this

/**
 * True only when all three are None; any Some gives false.
 */
fun Triple<Optional<*>, Optional<*>, Optional<*>>.isNone(): Boolean =
    (first is None && second is None && third is None)
