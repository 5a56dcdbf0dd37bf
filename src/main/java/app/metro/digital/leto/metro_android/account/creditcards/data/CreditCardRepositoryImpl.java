/*
 * Serves the ApiCartSource calls for credit cards by combining a local source backed by the card
 * DAO with a remote source backed by the card API. Database reads run on the local io scheduler
 * and are mapped through CreditCardMappers into CreditCardBonuses or CardQR values. Network calls
 * map their DTOs the same way on the remote source's io scheduler. orderSingle and checkoutSingle
 * chain a remote fetch into a follow-up Single; orderSingle's follow-up is updateCardWithBonuses
 * on this repository.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import unnamed.ApiCartSource;
import unnamed.BindCardResultMapper;
import unnamed.BindCreditCardQuery;
import unnamed.CreditCardDao;
import unnamed.CreditCardMappers;
import unnamed.CreditCardRemoteDataSource;
import unnamed.CreditCardsClearAction;
import unnamed.DelegatingFunction;
import unnamed.EmptyConfig2;
import unnamed.MaybeMapOperator;
import unnamed.SchedulerProvider4;
import unnamed.ShopQueryFunction;
import unnamed.SwitchFunction1;
import unnamed.UserRepository2;
import unnamed.xo1;

public final class CreditCardRepositoryImpl implements ApiCartSource {
    public final UserRepository2 contextProvider;
    public final CreditCardLocalDataSource localDataSource;
    public final CreditCardMappers mapper;
    public final CreditCardRemoteDataSource remoteDataSource;
    public final SchedulerProvider4 schedulerProvider;

    public CreditCardRepositoryImpl(CreditCardLocalDataSource creditCardLocalDataSource, CreditCardRemoteDataSource creditCardRemoteDataSource, CreditCardMappers creditCardMappers, SchedulerProvider4 schedulerProvider4, UserRepository2 userRepository2) {
        creditCardLocalDataSource.getClass();
        creditCardRemoteDataSource.getClass();
        creditCardMappers.getClass();
        schedulerProvider4.getClass();
        userRepository2.getClass();
        this.localDataSource = creditCardLocalDataSource;
        this.remoteDataSource = creditCardRemoteDataSource;
        this.mapper = creditCardMappers;
        this.schedulerProvider = schedulerProvider4;
        this.contextProvider = userRepository2;
    }

    /**
     * A flowable of CardQR for the active card. Each CreditCardBonuses from the local active-card
     * flowable is passed to mapCardToCardQr through ActiveCardQrMapper.
     */
    @Override // unnamed.ApiCartSource
    public final io.reactivex.internal.operators.flowable.b cartFlow() {
        return new io.reactivex.internal.operators.flowable.b(this.localDataSource.getActiveCreditCardFlowable(), new ActiveCardQrMapper(new CreditCardRepositoryImpl$getActiveCardQr$1(1, this.mapper, CreditCardMappers.class, "mapCardToCardQr", "mapCardToCardQr(Lapp/metro/digital/leto/metro_android/account/creditcards/data/CreditCardBonuses;)Lapp/metro/digital/leto/metro_android/profile/domain/entity/CardQR;", 0)));
    }

    /**
     * Watches the focused card, not the active one. The DAO's focused-card flowable is read on io
     * and each entity is mapped to CreditCardBonuses, using the local source's fields directly
     * rather than one of its methods.
     */
    @Override // unnamed.ApiCartSource
    public final io.reactivex.internal.operators.flowable.b cartUpdateFlow() {
        CreditCardLocalDataSource creditCardLocalDataSource = this.localDataSource;
        return new io.reactivex.internal.operators.flowable.b(creditCardLocalDataSource.dao.getFocusedCardFlowable().A(creditCardLocalDataSource.scheduler.io()), new FocusedCreditCardFlowableMapper(new CreditCardLocal$getFocusedCreditCardFlowable$1(1, creditCardLocalDataSource.mapper, CreditCardMappers.class, "mapCreditCardBonusesEntity", "mapCreditCardBonusesEntity(Lapp/metro/digital/leto/metro_android/account/creditcards/db/CreditCardEntity;)Lapp/metro/digital/leto/metro_android/account/creditcards/data/CreditCardBonuses;", 0)));
    }

    /**
     * Unmarks all cards first and subscribes markCard(str) only after that Completable completes,
     * so the new mark is not cleared by the unmark step. subscribeOn io applies to the unmark
     * step; if it fails, markCard never runs. A null str throws NullPointerException at once.
     */
    @Override // unnamed.ApiCartSource
    public final CompletableAndThenCompletable applyCoupon(String str) {
        str.getClass();
        CreditCardLocalDataSource creditCardLocalDataSource = this.localDataSource;
        creditCardLocalDataSource.getClass();
        CreditCardDao creditCardDao = creditCardLocalDataSource.dao;
        return creditCardDao.unmarkCards().o(creditCardLocalDataSource.scheduler.io()).d(creditCardDao.markCard(str));
    }

    /**
     * Fetches cards with bonuses from the API and maps the DTO to a List with
     * mapCreditCardBonusesDto on the remote io scheduler. It then flat-maps that list into the
     * Single produced by DelegatingFunction wrapping SwitchFunction1, which is built around this
     * repository. An API error skips the second step and goes downstream.
     */
    @Override // unnamed.ApiCartSource
    public final SingleFlatMap checkoutSingle() {
        CreditCardRemoteDataSource creditCardRemoteDataSource = this.remoteDataSource;
        Single creditCardsWithBonuses = creditCardRemoteDataSource.api.getCreditCardsWithBonuses();
        creditCardsWithBonuses.getClass();
        return new SingleFlatMap(new io.reactivex.internal.operators.single.a(creditCardsWithBonuses, new CreditCardWithBonusesMapper(new CreditCardRemote$getCreditCardWithBonuses$1(1, creditCardRemoteDataSource.mapper, CreditCardMappers.class, "mapCreditCardBonusesDto", "mapCreditCardBonusesDto(Lapp/metro/digital/leto/metro_android/account/creditcards/data/CreditCardBonusesDto;)Ljava/util/List;", 0))).k(creditCardRemoteDataSource.schedulers.io()), new DelegatingFunction(9, new SwitchFunction1(7, this)));
    }

    /**
     * CreditCardsClearAction is built around the local source, wrapped in xo1 and subscribed on
     * the local io scheduler.
     */
    @Override // unnamed.ApiCartSource
    public final CompletableSubscribeOn clearCartCompletable() {
        CreditCardLocalDataSource creditCardLocalDataSource = this.localDataSource;
        creditCardLocalDataSource.getClass();
        return new xo1(new CreditCardsClearAction(creditCardLocalDataSource)).o(creditCardLocalDataSource.scheduler.io());
    }

    /**
     * Runs the DAO's active-card query on io and maps the entity, when one is present, to
     * CreditCardBonuses through ActiveCreditCardMapper.
     */
    @Override // unnamed.ApiCartSource
    public final MaybeMapOperator cartSource() {
        CreditCardLocalDataSource creditCardLocalDataSource = this.localDataSource;
        return new MaybeMapOperator(creditCardLocalDataSource.dao.getActiveCard().g(creditCardLocalDataSource.scheduler.io()), new ActiveCreditCardMapper(new CreditCardLocal$getActiveCreditCard$1(1, creditCardLocalDataSource.mapper, CreditCardMappers.class, "mapCreditCardBonusesEntity", "mapCreditCardBonusesEntity(Lapp/metro/digital/leto/metro_android/account/creditcards/db/CreditCardEntity;)Lapp/metro/digital/leto/metro_android/account/creditcards/data/CreditCardBonuses;", 0)));
    }

    /**
     * Fetches card information with an EmptyConfig2 request and maps the response to a
     * CreditCardProfile with mapCreditCardProfile on the remote io scheduler. It then flat-maps
     * that profile into updateCardWithBonuses, so the returned Single ends with that update's
     * result; an API error skips the update.
     */
    @Override // unnamed.ApiCartSource
    public final SingleFlatMap orderSingle() {
        CreditCardRemoteDataSource creditCardRemoteDataSource = this.remoteDataSource;
        Single cardData = creditCardRemoteDataSource.api.getCardData(new EmptyConfig2());
        cardData.getClass();
        return new SingleFlatMap(new io.reactivex.internal.operators.single.a(cardData, new CreditCardProfileMapper(new CreditCardRemote$getCreditCardProfile$1(1, creditCardRemoteDataSource.mapper, CreditCardMappers.class, "mapCreditCardProfile", "mapCreditCardProfile(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/GetCardInformationDto;)Lapp/metro/digital/leto/metro_android/account/creditcards/data/CreditCardProfile;", 0))).k(creditCardRemoteDataSource.schedulers.io()), new CreditCardProfileUpdateMapper(new CreditCardRepositoryImpl$getCreditCardProfile$1(1, this, CreditCardRepositoryImpl.class, "updateCardWithBonuses", "updateCardWithBonuses(Lapp/metro/digital/leto/metro_android/account/creditcards/data/CreditCardProfile;)Lio/reactivex/Single;", 0)));
    }

    /**
     * Returns the local active-card flowable of CreditCardBonuses as it is, with no further
     * mapping.
     */
    @Override // unnamed.ApiCartSource
    public final io.reactivex.internal.operators.flowable.b orderFlow() {
        return this.localDataSource.getActiveCreditCardFlowable();
    }

    /**
     * Sends a bind request built from str and passes the response through BindCardResultMapper
     * inside ShopQueryFunction. The call is subscribed on the remote io scheduler, and a null str
     * throws NullPointerException before any request is built.
     */
    @Override // unnamed.ApiCartSource
    public final SingleSubscribeOn fetchItemSingle(String str) {
        str.getClass();
        CreditCardRemoteDataSource creditCardRemoteDataSource = this.remoteDataSource;
        creditCardRemoteDataSource.getClass();
        Single single = creditCardRemoteDataSource.api.bindCard(new BindCreditCardQuery(str));
        ShopQueryFunction resultFunction = new ShopQueryFunction(8, new BindCardResultMapper(5));
        single.getClass();
        return new io.reactivex.internal.operators.single.a(single, resultFunction).k(creditCardRemoteDataSource.schedulers.io());
    }

    /**
     * Same two-step shape as applyCoupon, but for selection: unselectCards runs on io and must
     * complete before selectCard(str) is subscribed.
     */
    @Override // unnamed.ApiCartSource
    public final CompletableAndThenCompletable removeItemCompletable(String str) {
        str.getClass();
        CreditCardLocalDataSource creditCardLocalDataSource = this.localDataSource;
        creditCardLocalDataSource.getClass();
        CreditCardDao creditCardDao = creditCardLocalDataSource.dao;
        return creditCardDao.unselectCards().o(creditCardLocalDataSource.scheduler.io()).d(creditCardDao.selectCard(str));
    }

    /**
     * Runs the DAO's getCardById query, which takes no argument here, on io. The entity is mapped
     * to CreditCardBonuses through FocusedCreditCardMapper.
     */
    @Override // unnamed.ApiCartSource
    public final MaybeMapOperator wishlistSource() {
        CreditCardLocalDataSource creditCardLocalDataSource = this.localDataSource;
        return new MaybeMapOperator(creditCardLocalDataSource.dao.getCardById().g(creditCardLocalDataSource.scheduler.io()), new FocusedCreditCardMapper(new CreditCardLocal$getFocusedCreditCard$1(1, creditCardLocalDataSource.mapper, CreditCardMappers.class, "mapCreditCardBonusesEntity", "mapCreditCardBonusesEntity(Lapp/metro/digital/leto/metro_android/account/creditcards/db/CreditCardEntity;)Lapp/metro/digital/leto/metro_android/account/creditcards/data/CreditCardBonuses;", 0)));
    }
}
