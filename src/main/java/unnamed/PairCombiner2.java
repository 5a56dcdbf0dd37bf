/*
 * Shared combiner that pairs two values into a kotlin Pair. getClass throws NullPointerException
 * if either value is null.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class PairCombiner2<T1, T2, R> implements BiFunction {
  public static final PairCombiner2 INSTANCE = new PairCombiner2();

  @Override
  public final Object apply(Object first, Object second) {
    first.getClass();
    second.getClass();
    return new Pair(first, second);
  }
}
