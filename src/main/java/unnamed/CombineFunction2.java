/*
 * RxJava three-input combiner: any null input throws NullPointerException, then the inputs are
 * cast to String, Optional and AuthorizationTokens and passed to CombinedResultFactory.combine.
 */
package unnamed;

import io.reactivex.functions.Function3;

public final class CombineFunction2<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
 @Override
 public final R apply(T1 first, T2 second, T3 third) {
  first.getClass();
  second.getClass();
  third.getClass();
  AuthorizationTokens tokens = (AuthorizationTokens) third;
  Optional optional = (Optional) second;
  return (R) CombinedResultFactory.combine((String) first, optional, tokens);
 }
}
