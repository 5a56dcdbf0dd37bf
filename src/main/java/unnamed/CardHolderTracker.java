/*
 * Sends e-commerce analytics events through an AnalyticsDispatcher and can first tag the analytics
 * client with the signed-in user's card holder id. track and saveString send at once on the
 * caller's thread. fetchPayment and restoreCardHolder first load the user model, then set the id
 * through updateCardHolderId, and only then send, with the work subscribed on the IO scheduler.
 * Those two keep their subscriptions in the shared DisposableBag and pass failures to the
 * ThrowableLogger.
 */
package unnamed;

import android.os.Bundle;

import app.metro.digital.leto.metro_android.analytics.domain.AnalyticsCoordinator;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import app.metro.digital.leto.metro_android.core.optional.Optional;

import io.reactivex.Completable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

public final class CardHolderTracker {

    public final AnalyticsDispatcher repository;
    public final AnalyticsCoordinator analytics;
    public final SchedulerProvider scheduler;
    public final ThrowableLogger errorHandler;
    public final DisposableBag disposables;

    /**
     * Each getClass call throws NullPointerException for a null argument, so a tracker is never
     * built with a missing collaborator.
     */
    public CardHolderTracker(AnalyticsDispatcher dispatcher, AnalyticsCoordinator coordinator, SchedulerProvider scheduler, ThrowableLogger errorHandler) {
        dispatcher.getClass();
        coordinator.getClass();
        scheduler.getClass();
        errorHandler.getClass();
        this.repository = dispatcher;
        this.analytics = coordinator;
        this.scheduler = scheduler;
        this.errorHandler = errorHandler;
        // Collects the subscriptions created by fetchPayment and restoreCardHolder.
        this.disposables = new DisposableBag();
    }

    public final void track(ECommerceEventSource ecommerceEvent) {
        ecommerceEvent.getClass();
        this.repository.send(ecommerceEvent);
    }

    /**
     * Loads the user, then sets the analytics user id from it and sends the event.
     */
    public final void fetchPayment(ECommerceEventSource.NamedEvent event) {
        event.getClass();
        // Subscribes on the background scheduler, so the user load and the sending run off the
        // caller's thread.
        Completable completable = this.analytics.userRepository.getUserModel()
                .flatMapCompletable(user -> Completable.fromAction(() -> {
                    // Setting the user id before sending means the client already carries the card
                    // holder id when this event is logged.
                    updateCardHolderId(user);
                    track(event);
                }))
                .subscribeOn(this.scheduler.io());
        // A failed user load or a throwing action goes to errorHandler through RxThrowable;
        // successful completion does nothing further.
        this.disposables.add(SubscribersKt.subscribeBy(completable, RxThrowable.createFor(this.errorHandler), () -> Unit.INSTANCE));
    }

    /**
     * Logs the bundle under storeKey straight on the client, without loading the user or switching
     * threads.
     */
    public final void saveString(Bundle bundle, String storeKey) {
        AnalyticsDispatcher repository = this.repository;
        repository.getClass();
        repository.getClient().logEvent(bundle, storeKey);
    }

    /**
     * Same flow as fetchPayment, with the bundle reported as a screen view.
     */
    public final void restoreCardHolder(Bundle bundle) {
        Completable completable = this.analytics.userRepository.getUserModel()
                .flatMapCompletable(user -> Completable.fromAction(() -> {
                    updateCardHolderId(user);
                    // Reported under the fixed name "view_screen" through the tracker, not through
                    // send as fetchPayment does.
                    this.repository.getTracker().trackEvent(bundle, "view_screen");
                }))
                .subscribeOn(this.scheduler.io());
        this.disposables.add(SubscribersKt.subscribeBy(completable, RxThrowable.createFor(this.errorHandler), () -> Unit.INSTANCE));
    }

    /**
     * An empty optional, or a user without a card holder id, leaves the client's current user id
     * untouched.
     */
    public final void updateCardHolderId(Optional<UserEntity> userEntityOpt) {
        userEntityOpt.getClass();
        AnalyticsDispatcher repository = this.repository;
        repository.getClass();
        UserEntity user = userEntityOpt.toNullable();
        if (user != null) {
            String cardHolderId = user.getCardHolderId();
            if (cardHolderId != null) {
                repository.getClient().setUserId(cardHolderId);
            }
        }
    }
}
