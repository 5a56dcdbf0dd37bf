/*
 * Sends the stored cardholder id to the Corezoid API when invoked and routes the outcome back to
 * the presenter. The Boolean argument is not read. invoke builds a Flowable from the call,
 * subscribes with a success consumer and a showError consumer, and returns Unit at once while the
 * request runs.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter;

import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DispatchingConsumer;
import unnamed.MultiBranchLambda;
import unnamed.RxConverters;

public final class SendCardholderAction implements Function1<Boolean, Unit> {
    public final IndividualCardPresenter presenter;
    public final String cardholderId;

    public SendCardholderAction(IndividualCardPresenter individualCardPresenter, String str) {
        this.presenter = individualCardPresenter;
        this.cardholderId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        IndividualCardPresenter presenter = this.presenter;
        String str = this.cardholderId;
        Flowable flowable = RxConverters.toFlowable(CorezoidApiClient.sendCardholder(str))
                .A(presenter.getSchedulers().ui()).t(presenter.getSchedulers().io());
        MultiBranchLambda onSent = new MultiBranchLambda(2, presenter, str);
        DispatchingConsumer onNext = new DispatchingConsumer(3, onSent);
        // A function reference to the presenter's showError(Throwable), wrapped below so that
        // failures of the request reach it.
        IndividualCardPresenter$sendCardholder$2 showError = new IndividualCardPresenter$sendCardholder$2(1, presenter,
                IndividualCardPresenter.class, "showError", "showError(Ljava/lang/Throwable;)V", 0);
        // RequestMax asks the upstream for an unbounded number of items.
        Disposable subscribe = flowable.subscribe(onNext, new SendCardholderErrorConsumer(showError), Functions.c,
                FlowableInternalHelper.RequestMax.INSTANCE);
        // The Disposable goes to the presenter's disposables instead of being kept by this action.
        presenter.disposables.b(subscribe);
        return Unit.INSTANCE;
    }
}
