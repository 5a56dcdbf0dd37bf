/*
 * Maps a UI effect to a Single for the authorization flow. A Proceed effect sends an OTP through
 * the interactor's repository with the two stored flags, and its Single is wrapped with a
 * NameSetMapper. Loading and ShowErrorMessage become an immediate Pair of a newly built effect and
 * null. Any other effect type throws NoWhenBranchMatchedException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AuthorizationResultMapper implements Function1 {
    public final AuthorizationInteractor interactor;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public AuthorizationResultMapper(AuthorizationInteractor authorizationInteractor, boolean z, boolean z2) {
        this.interactor = authorizationInteractor;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiEffect uiEffect = (UiEffect) obj;
        uiEffect.getClass();
        boolean z = uiEffect instanceof UiEffect.Proceed;
        AuthorizationInteractor authorizationInteractor = this.interactor;
        if (z) {
            // The Proceed payload is cast to SendOtpRequest. primaryFlag and secondaryFlag are
            // passed unchanged as the second and third arguments.
            Single single = authorizationInteractor.repository.sendOtp((SendOtpRequest) ((UiEffect.Proceed) uiEffect).data, this.primaryFlag, this.secondaryFlag);
            final ProviderLambda providerLambda = new ProviderLambda(0);
            single.getClass();
            // The returned Single combines the OTP Single with a NameSetMapper built around
            // ProviderLambda variant 0.
            return new io.reactivex.internal.operators.single.a(single, new NameSetMapper(0, providerLambda));
        }
        authorizationInteractor.getClass();
        if (uiEffect instanceof UiEffect.Loading) {
            UiEffect.Loading loading = new UiEffect.Loading();
            // A new effect object is emitted, not the incoming one. The second element of the Pair
            // is null for both non-network effects.
            return Single.f(new Pair(loading, null));
        }
        if (uiEffect instanceof UiEffect.ShowErrorMessage) {
            UiEffect.ShowErrorMessage showErrorMessage = new UiEffect.ShowErrorMessage(((UiEffect.ShowErrorMessage) uiEffect).messageRes);
            return Single.f(new Pair(showErrorMessage, null));
        }
        // Reached only for effect types other than the three handled above; the throw means the
        // return below never runs.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
