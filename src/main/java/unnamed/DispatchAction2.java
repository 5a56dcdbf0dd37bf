/*
 * Runs one of two deferred side effects as an RxJava Action, picked by kind: kind 0 starts the OTP
 * store's resend timer for the command's seconds, and any other kind saves the payload user entity
 * through the data source's DAO. The receiver and payload are cast to the types the kind expects,
 * so a mismatched pair fails with ClassCastException only when run.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationCommand;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationStore;
import app.metro.digital.leto.metro_android.user.data.datasource.local.LocalUserDataSource;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.functions.Action;

public final class DispatchAction2 implements Action {

    public final int kind;
    public final Object receiver;
    public final Object payload;

    public DispatchAction2(int kind, Object receiver, Object payload) {
        this.receiver = receiver;
        this.payload = payload;
        this.kind = kind;

    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                OtpVerificationStore otpVerificationStore = (OtpVerificationStore) receiver;
                OtpVerificationCommand.StartResendOtpTimer startResendOtpTimer = (OtpVerificationCommand.StartResendOtpTimer) payload;
                otpVerificationStore.timer.start(startResendOtpTimer.seconds);
                return;
            // Catches every kind other than 0, not just 1.
            default:
                ((LocalUserDataSource) receiver).userDao.save((UserEntity) payload);
                return;
        }
    }
}
