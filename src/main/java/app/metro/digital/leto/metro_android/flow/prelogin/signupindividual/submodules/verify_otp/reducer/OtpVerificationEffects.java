/*
 * Runs the OTP screen's side effects against injected trackers and use cases; the constructor
 * checks all six for null. emitRemainingAttempts reports an attempt count only when several
 * results line up. emitError records a login failure through the eventSink tracker.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AddressState;
import unnamed.AnalyticsEvent;
import unnamed.AppsFlyerTracker;
import unnamed.CardHolderTracker;
import unnamed.CardInteractor;
import unnamed.CardholderResult;
import unnamed.IntegerResultMapper;
import unnamed.LkStatusResult;
import unnamed.LoginErrorEvent;
import unnamed.Navigator;
import unnamed.OtpVerificationState;
import unnamed.Resource2;
import unnamed.ResultMappers;
import unnamed.ThrowableLogger;
import unnamed.UserProfileUseCase;

public final class OtpVerificationEffects {
    public final UserProfileUseCase attemptsRelay;
    public final ThrowableLogger basketStore;
    public final CardHolderTracker eventSink;
    public final CardInteractor cardInteractor;
    public final AppsFlyerTracker profileStore;
    public final Navigator navigator;

    public OtpVerificationEffects(Navigator navigator, CardHolderTracker eventSink, AppsFlyerTracker profileStore, CardInteractor cardInteractor, UserProfileUseCase attemptsRelay, ThrowableLogger basketStore) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(eventSink, "eventSink");
        Intrinsics.checkNotNullParameter(profileStore, "profileStore");
        Intrinsics.checkNotNullParameter(cardInteractor, "cardInteractor");
        Intrinsics.checkNotNullParameter(attemptsRelay, "attemptsRelay");
        Intrinsics.checkNotNullParameter(basketStore, "basketStore");
        this.navigator = navigator;
        this.eventSink = eventSink;
        this.profileStore = profileStore;
        this.cardInteractor = cardInteractor;
        this.attemptsRelay = attemptsRelay;
        this.basketStore = basketStore;
    }

    /**
     * Each guard must pass in turn, or the method returns without doing anything. The status
     * Resource2 must hold a success value that is not LkStatusResult.Empty. The profile must hold
     * a success value that CardInteractor.mapCardholderResult turns into CardholderResult.Success.
     * state.address must be non-null, and IntegerResultMapper.toInteger must give a number. For
     * example, with those results and an address converting to 3, loadProfile receives
     * AuthEvent(3). A null address sends nothing.
     */
    public final void emitRemainingAttempts(Resource2<CreditCardProfile> profile, Resource2<? extends LkStatusResult> status, OtpVerificationState state) {
        LkStatusResult statusValue = ResultMappers.getSuccessValue((Resource2<? extends LkStatusResult>) status);
        if (statusValue != null && !(statusValue instanceof LkStatusResult.Empty)) {
            CreditCardProfile profileValue = ResultMappers.getSuccessValue(profile);
            if (profileValue != null) {
                if (CardInteractor.mapCardholderResult(profileValue) instanceof CardholderResult.Success) {
                    AddressState addressState = state.address;
                    if (addressState != null) {
                        Number remainingAttempts = IntegerResultMapper.toInteger(addressState);
                        if (remainingAttempts != null) {
                            int remainingAttemptsToShow = remainingAttempts.intValue();
                            this.attemptsRelay.loadProfile(new AnalyticsEvent.AuthEvent(remainingAttemptsToShow));
                        }
                    }
                }
            }
        }
    }

    public final void emitError(String errorType) {
        // Tracks a LoginErrorEvent carrying errorType as given, through the tracker held by
        // eventSink.
        this.eventSink.tracker.track(new LoginErrorEvent(errorType));
    }
}
