/*
 * Static helpers that turn iterators, suppliers, seeds and nested sequences into sequence objects.
 * fromIterator and fromSupplier both go through asSequence, so their results are
 * ConsumableSequence instances that are never wrapped twice.
 */
package unnamed

import kotlin.sequences.Sequence

open class SequenceUtils : SequenceBase {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {
        @JvmStatic
        fun <T> fromIterator(iterator: Iterator<T>): ConsumableSequence<T> {
            return asSequence(IteratorSequence(iterator))
        }

        @JvmStatic
        fun <T> asSequence(sequence: Sequence<T>): ConsumableSequence<T> {
            // An input that is already a ConsumableSequence is returned as is instead of being
            // wrapped again.
            return if (sequence is ConsumableSequence<T>) {
                sequence
            } else {
                ConsumableSequence(sequence)
            }
        }

        @JvmStatic
        fun <T> flattenSequence(sequence: Sequence<Sequence<T>>): FlattenedSequence<*, *, T> {
            // FlattenedSequence uses iteratorOf to turn each inner sequence into an iterator in
            // both branches.
            val iteratorOf: (Sequence<T>) -> Iterator<T> = { inner -> inner.iterator() }
            return if (sequence is l4b<*, *>) {
                // Reuse the source and transform of an already mapped sequence.
                @Suppress("UNCHECKED_CAST")
                val mapped = sequence as l4b<Any?, Sequence<T>>
                FlattenedSequence(mapped.a, mapped.b, iteratorOf)
            } else {
                // Otherwise the outer sequence itself is the source, paired with an identity
                // transform.
                FlattenedSequence(sequence, { inner: Sequence<T> -> inner }, iteratorOf)
            }
        }

        @JvmStatic
        fun <T : Any> fromSupplier(supplier: () -> T?): ConsumableSequence<T> {
            // The supplier gives the first item and, ignoring the previous item, every later one
            // too.
            return asSequence(GeneratedSequence(supplier, { _: T -> supplier() }))
        }

        @JvmStatic
        fun <T : Any> iterateSeed(seed: T?, nextFunction: (T) -> T?): Sequence<T> {
            // A null seed gives NoItemsSequence. Otherwise GeneratedSequence gets the seed as its
            // starting supplier and nextFunction for the steps after it.
            return if (seed == null) {
                NoItemsSequence
            } else {
                GeneratedSequence({ seed }, nextFunction)
            }
        }
    }
}
