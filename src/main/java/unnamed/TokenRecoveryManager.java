/*
 * Runs a token recovery pipeline and publishes its progress on a status stream, starting a new
 * pipeline only when none is live. startRecovery builds a Flowable from the callbacks set up
 * there, wraps it so that errors go to a retry handler, and subscribes with an unbounded request.
 * stopRecovery cancels that subscription. Subscribers see progress only through statusStreamView.
 */
package unnamed;

import app.metro.digital.leto.metro_android.authorization.token_recovery.RefreshTokenStatus;
import app.metro.digital.leto.metro_android.authorization.token_recovery.TokenRecoveryProgressStatus;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.flowable.FlowableRetryWhen;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class TokenRecoveryManager {
    /**
     * The subscriber is kept after it ends. isSubscribed treats a disposed one as absent, and
     * LambdaSubscriber marks itself disposed on completion, error or cancel, so startRecovery can
     * run again after any of those.
     */
    public LambdaSubscriber recoverySubscription;
    public RefreshTokenStatus lastStatus;
    public final RefreshTokenSource tokenStore;
    public final CookieRepository scheduler;
    public final ExpirationChecker progressHandler;
    public final StateSubject<TokenRecoveryProgressStatus> statusStream;
    public final Observable<TokenRecoveryProgressStatus> statusStreamView;

    public TokenRecoveryManager(RefreshTokenSource tokenStore, CookieRepository scheduler, ExpirationChecker progressHandler) {
        this.tokenStore = tokenStore;
        this.scheduler = scheduler;
        this.progressHandler = progressHandler;
        this.statusStream = new StateSubject<>();
        // hide() hands out a view that cannot be cast back to the subject, so outside code cannot
        // push statuses through it.
        this.statusStreamView = this.statusStream.hide();
    }

    public final boolean isSubscribed() {
        LambdaSubscriber subscription = this.recoverySubscription;
        return subscription != null && !subscription.isDisposed();
    }

    public final void startRecovery() {
        // A live subscription makes this a no-op, so repeated calls do not start a second
        // pipeline.
        if (isSubscribed()) {
            return;
        }
        DelegatingCallable delegatingCallable = new DelegatingCallable(this);
        int bufferSize = Flowable.BUFFER_SIZE;
        CallableSource callableSource = new CallableSource<>(delegatingCallable);
        MultiLambdaFunction multiLambdaFunction = new MultiLambdaFunction(0, this);
        MappingFunction mappingFunction = new MappingFunction(0, multiLambdaFunction);
        ResourcePublisher resourcePublisher = new ResourcePublisher<>(callableSource, Functions.d, mappingFunction);
        OnSubscribeAction onSubscribeAction = new OnSubscribeAction(1, this);
        TaggedDelegate taggedDelegate = new TaggedDelegate(1, onSubscribeAction);
        // FlowableRetryWhen passes errors to the handler's publisher, resubscribes to the source
        // each time that publisher emits, and ends when it completes or fails.
        Flowable flowable = new FlowableRetryWhen<>(resourcePublisher, taggedDelegate).A(RxSchedulers.IO);
        LambdaDispatch lambdaDispatch = new LambdaDispatch(3, this);
        ActionConsumer2 actionConsumer2 = new ActionConsumer2(0, lambdaDispatch);
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(2, this);
        // Items go to the first consumer and errors to the second, completion does nothing, and
        // RequestMax asks for every item at once.
        this.recoverySubscription = (LambdaSubscriber) flowable.subscribe(actionConsumer2, new DispatchingConsumer(0, dispatchFunction2), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }

    public final void stopRecovery() {
        // Cancelling disposes the subscriber, so isSubscribed turns false and a later
        // startRecovery builds a fresh pipeline.
        if (isSubscribed()) {
            LambdaSubscriber subscription = this.recoverySubscription;
            if (subscription != null) {
                SubscriptionHelper.cancel(subscription);
            }
        }
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$metro$digital$leto$metro_android$authorization$token_recovery$RefreshTokenStatus;

        static {
            // Maps RefreshTokenStatus ordinals to switch case numbers 1 to 6 in the order listed
            // here, and any other constant maps to 0. A constant missing at run time is skipped by
            // its NoSuchFieldError catch.
            int[] iArr = new int[RefreshTokenStatus.values().length];
            try {
                iArr[RefreshTokenStatus.UNKNOWN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[RefreshTokenStatus.SERVER_ERROR.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[RefreshTokenStatus.SERVER_ERROR_WITHOUT_CODE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[RefreshTokenStatus.REFRESH_ERROR.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[RefreshTokenStatus.SUCCESS.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[RefreshTokenStatus.SUCCESS_WITH_SWITCH_FROM_B2B_TO_B2C.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$app$metro$digital$leto$metro_android$authorization$token_recovery$RefreshTokenStatus = iArr;
        }
    }
}
