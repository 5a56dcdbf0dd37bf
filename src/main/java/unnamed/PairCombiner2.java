package unnamed;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class PairCombiner2<T1, T2, R> implements BiFunction {
  public static final PairCombiner2 INSTANCE = new PairCombiner2();

  @Override
  public final Object apply(Object obj, Object obj2) {
    // Either argument being null throws NullPointerException before the pair is built.
    obj.getClass();
    obj2.getClass();
    return new Pair(obj, obj2);
  }
}
