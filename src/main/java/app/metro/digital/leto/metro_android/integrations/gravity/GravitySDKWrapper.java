/*
 * Fetches content from the Gravity SDK for a screen, but only once the SDK provider reports the
 * SDK as enabled. getContentBySelector first waits on whenSdkReady, which fails with
 * GravityDisabledException when the SDK is off. It then runs the suspending fetch as a Single on
 * the default coroutine dispatcher. Koin lookups go to the global container.
 */
package app.metro.digital.leto.metro_android.integrations.gravity;

import ai.valdalix.gravity_sdk.models.RequestContext;
import ai.valdalix.gravity_sdk.network.ContentResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.CompletableSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSingleKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class GravitySDKWrapper implements KoinComponent {
    public final GravitySdkProvider sdkProvider;
    public final CompletableSubject completionSubject;

    public GravitySDKWrapper(GravitySdkProvider sdkProvider) {
        this.sdkProvider = sdkProvider;
        this.completionSubject = CompletableSubject.create();
    }

    public final Single<ContentResponse> getContentBySelector(String screenName, RequestContext gravityPageContext) {

        // The action does nothing; the readiness check alone gates the fetch.
        Function0<Unit> sdkFetcher = () -> Unit.INSTANCE;

        Completable trigger = whenSdkReady(sdkFetcher);

        // andThen subscribes to the fetch only after the trigger completes, so a disabled SDK
        // fails the Single without starting the fetch.
        Single<ContentResponse> safeStream = trigger.andThen(RxSingleKt.<ContentResponse>rxSingle(Dispatchers.getDefault(),
                (scope, continuation) -> GravitySDKWrapperGetContentBySelectorKt.getContentBySelector(this, screenName, gravityPageContext, continuation)));
        return safeStream;
    }

    public final Completable whenSdkReady(Function0<Unit> action) {
        // The action runs only when the provider's value is true.
        return sdkProvider.sdk().flatMapCompletable(enabled -> enabled
                ? Completable.fromAction(action::invoke)
                : Completable.error(new GravityDisabledException()));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
