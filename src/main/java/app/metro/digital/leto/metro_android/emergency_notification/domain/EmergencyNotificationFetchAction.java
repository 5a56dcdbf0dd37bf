/*
 * Starts one fetch of the emergency notification each time run is called. The repository's Single,
 * with any error replaced by None, runs on the io scheduler, and its result goes to a function
 * built on interactor.stateSubject. The subscription is added to interactor.disposables.
 */
package app.metro.digital.leto.metro_android.emergency_notification.domain;

import app.metro.digital.leto.metro_android.core.optional.None;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;

import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;

import unnamed.EmergencyInfoRepository;

public final class EmergencyNotificationFetchAction implements Action {
    public final EmergencyInfoRepository interactor;

    public EmergencyNotificationFetchAction(EmergencyInfoRepository interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        // onErrorReturnItem turns a timeout or failed request into None, the same value as an
        // already-closed notification. A failure therefore reaches the onNext function as None
        // instead of the default error handler.
        Single on = interactor.repository.getSingleFactory().onErrorReturnItem(None.INSTANCE).subscribeOn(Schedulers.io());
        EmergencyNotificationInteractorFetchEmergencyNotificationInfo11 onNextFunction = new EmergencyNotificationInteractorFetchEmergencyNotificationInfo11(interactor.stateSubject);
        RxThrowable.INSTANCE.getClass();
        DisposableKt.addTo(SubscribersKt.subscribeBy(on, RxThrowable.createDefault(), onNextFunction), interactor.disposables);
    }
}
