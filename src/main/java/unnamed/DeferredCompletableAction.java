/*
 * An Rx Action that switches on actionId to pick one side effect on target. 0 pushes Unit into a
 * BasketInteractor's reloadSignal, 1 calls a CompletionHolder's callback, 2 resets a
 * HubCommandHandler2's user repository state, and any other id starts the splash request chain.
 * The target must be the type that its id casts to, or run throws ClassCastException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubCommandHandler2;
import app.metro.digital.leto.metro_android.splash.presentation.tea.SplashStore;

import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

public final class DeferredCompletableAction implements Action {
    public final int actionId;
    public final Object target;

    public DeferredCompletableAction(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((BasketInteractor) obj).reloadSignal.onNext(Unit.INSTANCE);
                return;
            case 1:
                ((CompletionHolder) obj).callback.call();
                return;
            case 2:
                ((HubCommandHandler2) obj).userRepository.state.reset();
                return;
            // Zips the primary request, flat-mapped through a MapperAdapter over ParamsFunction,
            // with the secondary request using PairCombiner3. The pair is then flat-mapped to a
            // Completable through the dispatch adapters.
            default:
                SplashRepository splashRepository = ((SplashStore) obj).commandHandler;
                Single single = Single.zip(new SingleFlatMap(splashRepository.requests.primaryRequest(), new MapperAdapter(3, new ParamsFunction(22, splashRepository))), splashRepository.requests.secondaryRequest(), PairCombiner3.INSTANCE);
                DispatchFunction13 dispatchFunction13 = new DispatchFunction13(19, splashRepository);
                RxFunctionAdapter2 rxFunctionAdapter2 = new RxFunctionAdapter2(29, dispatchFunction13);
                // SubscribersKt.e receives the Completable together with an error callback from
                // RxThrowable.createFor. App.subscribe ties the result to the repository's
                // disposables.
                App.subscribe(SubscribersKt.e(new SingleFlatMapCompletable(single, rxFunctionAdapter2), RxThrowable.createFor(splashRepository.errorHandler), 2), splashRepository.disposables);
                return;
        }
    }
}
