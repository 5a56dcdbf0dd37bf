/*
 * Local source of credit-card data. It reads cards through the DAO, moves the read onto the io
 * scheduler, and maps entities to CreditCardBonuses through CreditCardMappers.
 * CreditCardRepositoryImpl also reads its dao, mapper and scheduler fields directly, so changing
 * those fields affects the repository as well as the two methods here.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data;

import unnamed.PreferenceStore;
import unnamed.CreditCardDao;
import unnamed.CreditCardMappers;
import unnamed.SchedulerProvider;

public final class CreditCardLocalDataSource {
    public final PreferenceStore contextHolder;
    public final CreditCardDao dao;
    public final CreditCardMappers mapper;
    public final SchedulerProvider scheduler;

    public CreditCardLocalDataSource(CreditCardDao creditCardDao, CreditCardMappers creditCardMappers, PreferenceStore actionDispatcher5, SchedulerProvider schedulerProvider) {
        creditCardDao.getClass();
        creditCardMappers.getClass();
        actionDispatcher5.getClass();
        schedulerProvider.getClass();
        this.dao = creditCardDao;
        this.mapper = creditCardMappers;
        this.contextHolder = actionDispatcher5;
        this.scheduler = schedulerProvider;
    }

    /**
     * Each value getAllCards emits is read on io and passed to the single-entity overload of
     * mapCreditCardBonusesEntity, which yields one CreditCardBonuses.
     */
    public final io.reactivex.internal.operators.flowable.b getActiveCreditCardFlowable() {
        return new io.reactivex.internal.operators.flowable.b(this.dao.getAllCards().A(this.scheduler.io()), new ActiveCreditCardFlowableMapper(new CreditCardLocal$getActiveCreditCardFlowable$1(1, this.mapper, CreditCardMappers.class, "mapCreditCardBonusesEntity", "mapCreditCardBonusesEntity(Lapp/metro/digital/leto/metro_android/account/creditcards/db/CreditCardEntity;)Lapp/metro/digital/leto/metro_android/account/creditcards/data/CreditCardBonuses;", 0)));
    }

    /**
     * The value from countCards is read on io and passed to the list overload of
     * mapCreditCardBonusesEntity, so it must be a List of CreditCardEntity for the mapping to
     * succeed.
     */
    public final io.reactivex.internal.operators.single.a getCreditCardsSingle() {
        return new io.reactivex.internal.operators.single.a(this.dao.countCards().k(this.scheduler.io()), new CreditCardListMapper(new CreditCardLocal$getCreditCards$1(1, this.mapper, CreditCardMappers.class, "mapCreditCardBonusesEntity", "mapCreditCardBonusesEntity(Ljava/util/List;)Ljava/util/List;", 0)));
    }
}
