/*
 * Declares one source of a count, delivered as a SingleFlatMap.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleFlatMap;

public interface CountProvider {
    SingleFlatMap getCount();
}
