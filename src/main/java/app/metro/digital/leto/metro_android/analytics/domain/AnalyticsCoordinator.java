package app.metro.digital.leto.metro_android.analytics.domain;

import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

import unnamed.SchedulerProvider;
import unnamed.ThrowableLogger;

/**
 * Constructing this class starts the subscription at once and holds its handle in disposables.
 * There is no separate start call.
 */
public final class AnalyticsCoordinator {
    public final UserRepository userRepository;
    public final CompositeDisposable disposables;

    public AnalyticsCoordinator(
            UserRepository userRepository,
            CreditCardRepository cardRepository,
            SchedulerProvider schedulerProvider,
            ThrowableLogger errorLogger
    ) {
        // Each getClass() call serves as a null check. A null argument throws NullPointerException
        // here, before any subscription is created.
        userRepository.getClass();
        cardRepository.getClass();
        schedulerProvider.getClass();
        errorLogger.getClass();
        this.userRepository = userRepository;
        this.disposables = new CompositeDisposable();
        // Each card emission is flat-mapped to a Single, so several analytics uid syncs can be in
        // flight if cards change quickly. Users whose bonuses belong to a company are stored as
        // B2B and all others as B2C.
        Flowable<Unit> synchronizeAnalyticsUid = cardRepository.getActiveCreditCardFlowable()
                .distinctUntilChanged()
                .subscribeOn(schedulerProvider.io())
                .flatMapSingle(card -> userRepository
                        .saveUserType(card.isCompany() ? UserType.B2B : UserType.B2C)
                        .toSingleDefault(Unit.INSTANCE));
        // Errors are routed through RxThrowable's handler.
        this.disposables.add(SubscribersKt.subscribeBy(
                synchronizeAnalyticsUid,
                RxThrowable.createFor(errorLogger),
                () -> Unit.INSTANCE,
                it -> Unit.INSTANCE));
    }
}
