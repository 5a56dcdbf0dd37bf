package unnamed;

import android.os.Bundle;

import app.metro.digital.leto.metro_android.analytics.domain.AnalyticsCoordinator;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.rxkotlin.SubscribersKt;

/**
 * Forwards analytics events to the dispatcher. User-dependent work runs on the background
 * scheduler after the user is loaded.
 */
public final class CardHolderTracker {

    public final AnalyticsDispatcher repository;
    public final AnalyticsCoordinator analytics;
    public final SchedulerProvider scheduler;
    public final ThrowableLogger errorHandler;
    public final DisposableBag disposables;

    public CardHolderTracker(AnalyticsDispatcher dispatcher, AnalyticsCoordinator coordinator, SchedulerProvider scheduler, ThrowableLogger errorHandler) {
        dispatcher.getClass();
        coordinator.getClass();
        scheduler.getClass();
        errorHandler.getClass();
        this.repository = dispatcher;
        this.analytics = coordinator;
        this.scheduler = scheduler;
        this.errorHandler = errorHandler;
        // Subscriptions from fetchPayment and restoreCardHolder are collected here.
        this.disposables = new DisposableBag();
    }

    public final void track(ECommerceEventSource ecommerceEvent) {
        ecommerceEvent.getClass();
        this.repository.send(ecommerceEvent);
    }

    /**
     * Loads the user, then runs the completable built by EventCompletableFactory for this event.
     */
    public final void fetchPayment(ECommerceEventSource.NamedEvent event) {
        event.getClass();
        io.reactivex.internal.operators.single.a userSingle = this.analytics.userRepository.userDao.loadUser();
        EventCompletableFactory factory = new EventCompletableFactory(0, this, event);
        CompletableMapper mapper = new CompletableMapper(1, factory);
        // Subscribes on the background scheduler, so the user load and the completable run off the
        // caller's thread.
        CompletableSubscribeOn subscribeOn = new SingleFlatMapCompletable<>(userSingle, mapper).o(this.scheduler.background());
        RxThrowable.instance.getClass();
        // Errors go to errorHandler, and the subscription is kept in disposables.
        DisposableUtils.addTo(SubscribersKt.e(subscribeOn, RxThrowable.createFor(this.errorHandler), 2), this.disposables);
    }

    /**
     * Logs bundle as an event named storeKey; nothing is stored locally.
     */
    public final void saveString(Bundle bundle, String storeKey) {
        AnalyticsDispatcher repository = this.repository;
        repository.getClass();
        repository.getClient().logEvent(bundle, storeKey);
    }

    /**
     * Same flow as fetchPayment, with the bundle passed to the factory.
     */
    public final void restoreCardHolder(Bundle bundle) {
        io.reactivex.internal.operators.single.a userSingle = this.analytics.userRepository.userDao.loadUser();
        BundleCompletableFactory factory = new BundleCompletableFactory(0, this, bundle);
        BundleCompletableMapper mapper = new BundleCompletableMapper(2, factory);
        CompletableSubscribeOn subscribeOn = new SingleFlatMapCompletable<>(userSingle, mapper).o(this.scheduler.background());
        RxThrowable.instance.getClass();
        DisposableUtils.addTo(SubscribersKt.e(subscribeOn, RxThrowable.createFor(this.errorHandler), 2), this.disposables);
    }

    /**
     * Sets the analytics user id only when a user exists and has a card holder id; otherwise the
     * previous id stays.
     */
    public final void updateCardHolderId(OptionalValue<UserEntity> userEntityOpt) {
        userEntityOpt.getClass();
        AnalyticsDispatcher repository = this.repository;
        repository.getClass();
        UserEntity user = userEntityOpt.orNull();
        if (user != null) {
            String cardHolderId = user.getCardHolderId();
            if (cardHolderId != null) {
                repository.getClient().setUserId(cardHolderId);
            }
        }
    }
}
