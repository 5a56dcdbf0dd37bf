package unnamed;

import io.reactivex.internal.operators.single.SingleSubscribeOn;

public interface AuthorizationApi {
    io.reactivex.internal.operators.single.a beginAuthorization(BeginAuthorizeQuery query);

    SingleSubscribeOn beginAuthorizeForProvider(BeginAuthorizeForProviderQuery query);

    SingleSubscribeOn finishAuthorization(FinishAuthorizeQuery query);
}
