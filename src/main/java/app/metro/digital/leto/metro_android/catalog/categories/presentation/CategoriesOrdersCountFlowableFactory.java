/*
 * Builds a flowable of optional order counts from two Singles over the authorization state. The
 * first filters the state, maps it through a presenter lambda and falls back to NoneOption.NONE.
 * The second keeps a state that passes the authorized predicate, flat-maps it into a count single
 * and turns the count into an Optional through getCountOrNone. Both are put in an array in that
 * order and combined into one flowable.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.flowable.FlowableFromArray;
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.single.SingleInternalHelper;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.jvm.functions.Function1;

import unnamed.AuthorizedFilterLambdas;
import unnamed.FilterLambdas;
import unnamed.FunctionAdapter;
import unnamed.MaybeMapOperator;
import unnamed.MaybeToSingleOperator;
import unnamed.MultiActionFunction1;
import unnamed.NoneOption;
import unnamed.ObservableLifecycleHandler;
import unnamed.PredicateAdapter;
import unnamed.PredicateWrapper;
import unnamed.Preconditions3;
import unnamed.PresenterMapperLambda;
import unnamed.SingleToMaybeOperator;

/**
 * Builds the orders count flowable for a [CategoriesPresenter].
 */
public final class CategoriesOrdersCountFlowableFactory implements Function1 {
    public final CategoriesPresenter presenter;

    public CategoriesOrdersCountFlowableFactory(CategoriesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object p) {
        AuthorizationInteractor authInteractor = presenter.authInteractor;
        // Auth state is requested once for each branch, so each branch works on its own Single
        // from getAuthState.
        Single authState = authInteractor.authSource.getAuthState();
        SingleToMaybeOperator filtered = new SingleToMaybeOperator<>(authState, new PredicateAdapter(3, new FilterLambdas(7)));
        MaybeMapOperator mapped = new MaybeMapOperator<>(filtered, new FunctionAdapter(2, new PresenterMapperLambda(this.presenter)));
        NoneOption none = NoneOption.NONE;
        // The default is checked before use, so a null NONE would fail here with "defaultValue is
        // null" rather than later in the chain.
        Preconditions3.requireNonNull(none, "defaultValue is null");
        MaybeToSingleOperator fallbackSingle = new MaybeToSingleOperator<>(mapped, none);
        Single authState1 = authInteractor.authSource.getAuthState();
        SingleToMaybeOperator authorized = new SingleToMaybeOperator<>(authState1, new PredicateWrapper(new AuthorizedFilterLambdas(2)));
        MaybeFlatMapSingle ordersCountSingle = new MaybeFlatMapSingle<>(authorized,
                new ObservableLifecycleHandler(6, new MultiActionFunction1(4, this.presenter)));
        // Arity 1 and the JVM descriptor bind getCountOrNone(int) on this presenter, so each count
        // from ordersCountSingle becomes the Optional that method returns.
        CategoriesPresenter$getOrdersCountFlowable$authorizedOrdersCountSingle$3 getCountOrNone = new CategoriesPresenter$getOrdersCountFlowable$authorizedOrdersCountSingle$3(1,
                this.presenter, CategoriesPresenter.class, "getCountOrNone",
                "getCountOrNone(I)Lapp/metro/digital/leto/metro_android/core/optional/Optional;", 0);
        SingleSource[] sources = {fallbackSingle, new SingleMap<>(ordersCountSingle, new CategoriesOrdersCountMapper(getCountOrNone))};
        FlowableFromArray array = new FlowableFromArray<>(sources);
        // The array keeps the fallback first and the authorized count second; both go through
        // SingleInternalHelper.toFlowable into a with Flowable.BUFFER_SIZE, and u is then applied
        // with none.
        return new io.reactivex.internal.operators.flowable.a<>(array, SingleInternalHelper.toFlowable(), Flowable.BUFFER_SIZE).u(none);
    }
}
