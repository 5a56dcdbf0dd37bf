/*
 * Declares a single factory method that builds a CompletableAndThenCompletable from a ListBuilder
 * and a string.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;

import kotlin.collections.builders.ListBuilder;

public interface CompletableFactory2 {
    CompletableAndThenCompletable createCompletable(ListBuilder listBuilder, String str);
}
