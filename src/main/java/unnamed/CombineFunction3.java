/*
 * Combines an order id, optional user state and authorization tokens into order parameters via
 * OrderParamsFactory.create; the inputs are cast unchecked, so other types throw
 * ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function3;

public final class CombineFunction3<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    @Override // io.reactivex.functions.Function3
    public final R apply(T1 orderIdValue, T2 userStateValue, T3 tokensValue) {
        String orderId = (String) orderIdValue;
        Optional userState = (Optional) userStateValue;
        AuthorizationTokens tokens = (AuthorizationTokens) tokensValue;
        return (R) OrderParamsFactory.create(orderId, userState, tokens);
    }
}
