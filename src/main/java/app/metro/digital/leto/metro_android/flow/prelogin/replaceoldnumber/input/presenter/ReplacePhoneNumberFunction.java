/*
 * Defers a phone-number replacement until invoked. Each invocation asks the presenter's
 * UserInteractor to replace the captured old number with the new one, wraps the resulting Single
 * with a mapper that also receives both numbers, and converts it to a Flowable of resources
 * chained with the presenter's io and ui schedulers. The subscription sends results to the view
 * state and errors to the presenter, and the Disposable is added to the presenter's disposables
 * container.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.FunctionAdapter;
import unnamed.MultiFunction;
import unnamed.ReplaceOldNumberView;
import unnamed.ResultMappers;

public final class ReplacePhoneNumberFunction implements Function1 {
    /**
     * Presenter whose userInteractor, schedulers, view state and disposables are all read afresh
     * on each invoke.
     */
    public final ReplaceOldNumberInputPresenter presenter;
    /**
     * Number being replaced; it goes both to the request and to the mapper built for the result.
     */
    public final String oldPhoneNumber;
    public final String newPhoneNumber;

    public ReplacePhoneNumberFunction(ReplaceOldNumberInputPresenter replaceOldNumberInputPresenter, String str, String str2) {
        this.presenter = replaceOldNumberInputPresenter;
        this.oldPhoneNumber = str;
        this.newPhoneNumber = str2;
    }

    // Sends the replace request; the result goes to the view, errors to checkErrorCode.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument obj is ignored, so every call sends a new request with the same captured
        // numbers and adds another subscription.
        ReplaceOldNumberInputPresenter presenter = this.presenter;
        UserInteractor userInteractor = presenter.userInteractor;
        String oldPhoneNumber = this.oldPhoneNumber;
        String newPhoneNumber = this.newPhoneNumber;
        Single single = userInteractor.replacePhoneNumber(oldPhoneNumber, newPhoneNumber);
        // The old and new numbers are also handed to this mapper, which wraps the request's Single
        // before conversion to a Flowable.
        MultiFunction multiFunction = new MultiFunction(4, oldPhoneNumber, newPhoneNumber);
        FunctionAdapter mapper = new FunctionAdapter(3, multiFunction);
        Flowable flowable = ResultMappers.toResourceFlowable(new io.reactivex.internal.operators.single.a<>(single, mapper))
                .A(presenter.schedulers().io())
                .t(presenter.schedulers().ui());
        // Objects.requireNonNull throws NullPointerException here, before anything is subscribed,
        // if getViewState returns null.
        ReplaceOldNumberInputPresenter$replacePhoneNumber$1 showResult = new ReplaceOldNumberInputPresenter$replacePhoneNumber$1(1,
                Objects.requireNonNull(presenter.getViewState()), ReplaceOldNumberView.class, "showResultNumberConfirmCode",
                "showResultNumberConfirmCode(Lapp/metro/digital/leto/metro_android/core/rx/Resource;)V", 0);
        ReplacePhoneNumberConsumer1 resultConsumer = new ReplacePhoneNumberConsumer1(showResult);
        ReplaceOldNumberInputPresenter$replacePhoneNumber$2 checkError = new ReplaceOldNumberInputPresenter$replacePhoneNumber$2(1,
                presenter, ReplaceOldNumberInputPresenter.class, "checkErrorCode", "checkErrorCode(Ljava/lang/Throwable;)V", 0);
        // Subscribes with an empty completion action and an unbounded request, so every emitted
        // resource reaches the view consumer.
        Disposable disposable = flowable.subscribe(resultConsumer, new ReplacePhoneNumberConsumer2(checkError),
                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        presenter.disposables.add(disposable);
        // Returns Unit because the Kotlin function type needs a value; the request completes
        // asynchronously after this returns.
        return Unit.INSTANCE;
    }
}
