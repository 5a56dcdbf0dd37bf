/*
 * Event source for the coupon slider. dispatch pushes commands into a PublishSubject, and events()
 * flat-maps each one through a new CouponSliderCommandHandler so that every command's Observable
 * feeds one message stream. A PublishSubject keeps no backlog, so commands dispatched while
 * nothing is subscribed to events() are dropped.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.ApiCartSource;
import unnamed.CreditCardCouponsUseCase;
import unnamed.CouponSliderMessage;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ResultMapper9;

public final class CouponSliderFeature implements EventSource {
    public final CreditCardCouponsUseCase interactor;
    public final ApiCartSource sessionProvider;
    public final PublishSubject<CouponSliderCommand> commands;

    public CouponSliderFeature(CreditCardCouponsUseCase creditCardCouponsUseCase, ApiCartSource apiCreditCardCardsSource) {
        creditCardCouponsUseCase.getClass();
        apiCreditCardCardsSource.getClass();
        this.interactor = creditCardCouponsUseCase;
        this.sessionProvider = apiCreditCardCardsSource;
        this.commands = PublishSubject.create();
    }

    @Override
    public final Observable<CouponSliderMessage> events() {
        CouponSliderCommandHandler handler = new CouponSliderCommandHandler(this);
        ResultMapper9 rowMapper = new ResultMapper9(11, handler);
        // flatMap does not cancel earlier inner streams. An inner stream that keeps emitting
        // therefore keeps running alongside the streams of later commands, and their messages
        // interleave.
        Observable commandEffects = this.commands.flatMap(rowMapper);
        commandEffects.getClass();
        return commandEffects;
    }

    @Override
    public final void dispatch(Object p0) {
        CouponSliderCommand param = (CouponSliderCommand) p0;
        param.getClass();
        this.commands.onNext(param);
    }
}
