/*
 * Turns each CouponSliderCommand into an Observable for the feature's message stream, reading its
 * collaborators from the CouponSliderFeature passed in. UpdateCoupons resolves a card and a count
 * together, then runs a completable update. SubscribeToCouponsCache combines three flowables into
 * one stream, and FetchCardNumber follows the session stream. MarkCouponsOpened turns the stocks
 * stream into a Single and runs a completable action on its value. The handler keeps no state, so
 * creating a new one per events() call is harmless.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea;

import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableTake;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import kotlin.jvm.functions.Function1;

import unnamed.ActionLambda;
import unnamed.BindCardResultMapper;
import unnamed.CallbackAdapter4;
import unnamed.CardCouponMapper;
import unnamed.CaseDispatchFunction2;
import unnamed.CreditCardCouponsUseCase;
import unnamed.DelegatingCallback2;
import unnamed.DerivedFlowable;
import unnamed.DispatchingFunction2;
import unnamed.Function1Mapper;
import unnamed.MaybeMapOperator;
import unnamed.MaybeToSingle;
import unnamed.ModuleDefinitions;
import unnamed.ModuleInitializer2;
import unnamed.MultiActionFunction1;
import unnamed.MultiAdapter2;
import unnamed.MultiCaseFunction3;
import unnamed.MultiMapper;
import unnamed.ObservableSchedulers;
import unnamed.PairFunction2;
import unnamed.PreferenceKey;
import unnamed.ResultMapper9;
import unnamed.SelectorMapFunction2;
import unnamed.ShopQueryFunction;

public final class CouponSliderCommandHandler implements Function1 {
    public final CouponSliderFeature feature;

    public CouponSliderCommandHandler(CouponSliderFeature couponSliderFeature) {
        this.feature = couponSliderFeature;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        CouponSliderFeature sliderFeature = this.feature;
        CreditCardCouponsUseCase card = sliderFeature.interactor;
        CouponSliderCommand p02 = (CouponSliderCommand) p0;
        p02.getClass();
        if (p02 instanceof CouponSliderCommand.UpdateCoupons) {
            // With the flag true, the focused card from stocksSource, a Maybe, is turned into a
            // Single and mapped. With it false, the current card from storage is flat-mapped
            // through a lambda that holds the use case.
            boolean z = ((CouponSliderCommand.UpdateCoupons) p02).shouldUseFocusedCard;
            UserInteractor userInteractor = card.userProvider;
            Single cardSingle;
            if (z) {
                MaybeMapOperator singleTransformer = card.stocksSource.getFocusedCard();
                // With a null default, RxJava's MaybeToSingle signals NoSuchElementException when
                // no focused card is present. The whole update then fails instead of falling back
                // to another card.
                MaybeToSingle maybeToSingle = new MaybeToSingle<>(singleTransformer, null);
                ShopQueryFunction mapper = new ShopQueryFunction(4);
                BindCardResultMapper flatmapSingle = new BindCardResultMapper(5, mapper);
                cardSingle = new io.reactivex.internal.operators.single.a<>(maybeToSingle, flatmapSingle);
            } else {
                SingleSubscribeOn singleTransformer2 = userInteractor.repository.storage.getCurrentCard();
                ActionLambda singleTransformer3 = new ActionLambda(3, card);
                DelegatingCallback2 singleToSingle = new DelegatingCallback2(2, singleTransformer3);
                cardSingle = new SingleFlatMap<>(singleTransformer2, singleToSingle);
            }
            Single<Integer> result = userInteractor.sessionStore.fetchCount();
            result.getClass();
            // Single.zip waits for both the card and the count from sessionStore.fetchCount, pairs
            // them, and fails if either source fails. The pair is then handed to the use-case
            // function that chooses the completable update.
            Single singleCombiner = Single.zip(cardSingle, result, PairFunction2.instance);
            MultiCaseFunction3 caseDispatchFunction = new MultiCaseFunction3(6, card);
            DispatchingFunction2 singleToCompletable = new DispatchingFunction2(6, caseDispatchFunction);
            // The update completable is converted to an Observable by an ObservableSchedulers
            // helper, and its items are mapped with the updateCoupons lambda.
            Observable completableToObs = ObservableSchedulers.completableToRetryableIo(new SingleFlatMapCompletable<>(singleCombiner, singleToCompletable));
            CouponSliderCommandHandler$updateCoupons$1 f2 = CouponSliderCommandHandler$updateCoupons$1.INSTANCE;
            Observable mapObs = completableToObs.map(new Function1Mapper(5, f2));
            mapObs.getClass();
            return mapObs;
        }
        if (p02 instanceof CouponSliderCommand.SubscribeToCouponsCache) {
            // Each coupons value is passed through a function that holds the use case before it
            // joins the combination below.
            Flowable couponsSource = card.repository.observeCoupons();
            CaseDispatchFunction2 caseDispatchFunction2 = new CaseDispatchFunction2(6, card);
            ResultMapper9 flatMapFlowableLiftObs = new ResultMapper9(12, caseDispatchFunction2);
            couponsSource.getClass();
            io.reactivex.internal.operators.flowable.b couponsFlow = new io.reactivex.internal.operators.flowable.b<>(couponsSource,
                    flatMapFlowableLiftObs);
            io.reactivex.internal.operators.flowable.b stocksFlow = card.stocksSource.observe();
            // Coupon state is read from the preferences store under CouponsStateKey, then passed
            // through a ModuleInitializer2 function.
            Flowable prefsResult = card.couponSource.preferences.observe(PreferenceKey.CouponsStateKey.INSTANCE);
            ModuleInitializer2 moduleInitializer2 = new ModuleInitializer2(7);
            ResultMapper9 flatMapFlowableLiftObs2 = new ResultMapper9(13, moduleInitializer2);
            prefsResult.getClass();
            DerivedFlowable couponStateFlow = new io.reactivex.internal.operators.flowable.b<>(prefsResult, flatMapFlowableLiftObs2).l();
            // The three sources are the mapped coupons, the stocks flow from stocksSource and the
            // wrapped coupon-state flow. They are passed together with a CardCouponMapper into a
            // single Flowable.
            Flowable zipCouponsFlowable = Flowable.g(couponsFlow, stocksFlow, new FlowableTake<>(couponStateFlow), new CardCouponMapper<>());
            zipCouponsFlowable.getClass();
            Observable flowableToObs = ObservableSchedulers.flowableToRetryableIoNoDelay(zipCouponsFlowable);
            CouponSliderCommandHandler$subscribeToCouponCache$1 f22 = CouponSliderCommandHandler$subscribeToCouponCache$1.INSTANCE;
            Observable mapObs3 = flowableToObs.map(new SelectorMapFunction2(3, f22));
            mapObs3.getClass();
            return mapObs3;
        }
        if (p02 instanceof CouponSliderCommand.FetchCardNumber) {
            // Each value of sessionProvider's session stream goes through a ModuleDefinitions
            // function. The result is converted to an Observable and mapped into the message the
            // reducer receives.
            io.reactivex.internal.operators.flowable.b sessionFlow = sliderFeature.sessionProvider.observeSession();
            ModuleDefinitions couponsByCardFlowableLiftObs = new ModuleDefinitions(7);
            DispatchingFunction2 flatMapCouponsByCardFlowableLiftObs = new DispatchingFunction2(5, couponsByCardFlowableLiftObs);
            Observable couponsByCardFlowObs = ObservableSchedulers.flowableToRetryableIoNoDelay(
                    new io.reactivex.internal.operators.flowable.b<>(sessionFlow, flatMapCouponsByCardFlowableLiftObs));
            CouponSliderCommandHandler$fetchCouponSliderCommand$2 f23 = CouponSliderCommandHandler$fetchCouponSliderCommand$2.INSTANCE;
            Observable mapObs4 = couponsByCardFlowObs.map(new MultiMapper(6, f23));
            mapObs4.getClass();
            return mapObs4;
        }
        if (p02 instanceof CouponSliderCommand.MarkCouponsOpened) {
            // The stocks stream is turned into a Single, and its value drives a completable action
            // on the use case. Unlike the other branches, the result is returned without a map
            // step.
            Single firstCoupons = card.stocksSource.observe().o();
            MultiActionFunction1 actionFunction = new MultiActionFunction1(8, card);
            CallbackAdapter4 callbackAdapter4 = new CallbackAdapter4(9, actionFunction);
            return ObservableSchedulers.completableToObservableIo(new SingleFlatMapCompletable<>(firstCoupons, callbackAdapter4));
        }
        // Reached only for a command type that none of the branches above matches.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
