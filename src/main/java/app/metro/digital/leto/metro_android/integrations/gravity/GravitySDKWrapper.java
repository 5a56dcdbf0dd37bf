package app.metro.digital.leto.metro_android.integrations.gravity;

import ai.valdalix.gravity_sdk.models.RequestContext;

import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.subjects.CompletableSubject;

import kotlin.jvm.functions.Function0;

import unnamed.CaseLambda;
import unnamed.CoroutineContexts;
import unnamed.DispatcherHandle;
import unnamed.DispatcherSource;
import unnamed.KoinComponentLike;
import unnamed.LambdaAdapter;
import unnamed.MenuSingle;
import unnamed.NotificationPermissionFlows;
import unnamed.ProviderFactory;
import unnamed.RxSingleCreateKt;
import unnamed.ScopeConfig;

public final class GravitySDKWrapper implements KoinComponentLike {
    public final NotificationPermissionFlows sdkProvider;
    public final CompletableSubject completionSubject;

    public GravitySDKWrapper(NotificationPermissionFlows sdkProvider) {
        this.sdkProvider = sdkProvider;
        this.completionSubject = new CompletableSubject();
    }

    public final SingleDelayWithCompletable getContentBySelector(String screenName, RequestContext gravityPageContext) {

        // This provider is the action whenSdkReady runs once the SDK arrives.
        Function0 sdkFetcher = new ProviderFactory(5);

        Completable trigger = whenSdkReady(sdkFetcher);

        DispatcherHandle dispatcher = DispatcherSource.shared;

        // The content request is built for each call from screenName and gravityPageContext.
        SingleDelayWithCompletable safeStream = trigger.g(RxSingleCreateKt.createSingle(CoroutineContexts.DEFAULT,
                new GravitySDKWrapper$getContentBySelector$1(screenName, gravityPageContext, null)));
        return this.completionSubject.g(safeStream);
    }

    /**
     * Waits for sdkProvider.sdk(), then maps its value through action into a Completable. An error
     * from sdk() ends the Completable with that error.
     */
    public final SingleFlatMapCompletable whenSdkReady(Function0 action) {
        NotificationPermissionFlows sdkProvider = this.sdkProvider;
        MenuSingle triggerSingle = sdkProvider.sdk();

        CaseLambda mapper = new CaseLambda(10, action);

        LambdaAdapter kotlinMapper = new LambdaAdapter(14, mapper);

        return new SingleFlatMapCompletable(triggerSingle, kotlinMapper);
    }

    @Override
    public final ScopeConfig getScopeConfig() {
        // Uses the shared default scope config.
        return KoinComponentLike.Defaults.scopeConfig();
    }
}
