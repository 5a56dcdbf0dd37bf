package app.metro.digital.leto.metro_android.emergency_notification.domain;

import app.metro.digital.leto.metro_android.core.rx.RxThrowable;

import io.reactivex.functions.Action;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxkotlin.SubscribersKt;

import unnamed.App;
import unnamed.EmergencyInfoRepository;
import unnamed.NoneOption;
import unnamed.StateSubject;
import unnamed.bl9;

public final class EmergencyNotificationFetchAction implements Action {
    public final EmergencyInfoRepository interactor;

    public EmergencyNotificationFetchAction(EmergencyInfoRepository interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        // Each run starts an independent fetch; repeated runs are not merged and may overlap.
        SingleSubscribeOn on = interactor.repository.getSingleFactory().h(NoneOption.NONE).k(bl9.c);
        EmergencyNotificationInteractor$fetchEmergencyNotificationInfo$1$1 onNextFunction = new EmergencyNotificationInteractor$fetchEmergencyNotificationInfo$1$1(1,
                interactor.stateSubject, StateSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        RxThrowable.instance.getClass();
        // Results go to stateSubject.onNext, and errors go to the default RxThrowable handler. The
        // subscription is registered with interactor.disposables, so disposing that container
        // cancels an in-flight fetch.
        App.addTo(SubscribersKt.subscribeBy(on, RxThrowable.createDefault(), onNextFunction), interactor.disposables);
    }
}
