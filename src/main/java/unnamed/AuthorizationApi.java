/*
 * Declares the begin, begin-for-provider and finish authorization calls, each taking a query
 * object and returning an RxJava single.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleSubscribeOn;

public interface AuthorizationApi {
    io.reactivex.Single beginAuthorization(BeginAuthorizeQuery query);

    SingleSubscribeOn beginAuthorizeForProvider(BeginAuthorizeForProviderQuery query);

    SingleSubscribeOn finishAuthorization(FinishAuthorizeQuery query);
}
