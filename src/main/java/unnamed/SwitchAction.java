/*
 * An Rx Action whose run depends on kind. Kind 0 restarts a call verification's OTP timer. Kind 1
 * sets an order store's state to inactive while keeping its info. Any other kind closes a
 * ChannelScope with null.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationProcessor;
import io.reactivex.functions.Action;

public final class SwitchAction implements Action {
    public final int kind;
    public final Object target;

    public SwitchAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TimerController timerController = ((CallVerificationProcessor) this.target).otpTimer;
                // The timer restarts only if it is marked running and still has time left; a zero
                // or negative remaining value leaves it alone.
                if (timerController.running && timerController.remaining > 0) {
                    timerController.start();
                }
                return;
            case 1:
                ValueSubject<OrderLimits> stateSubject = ((OrderMergeStore) this.target).stateSubject;
                OrderLimits current = stateSubject.getValue();
                // When there is no current state, the inactive state gets null info.
                stateSubject.onNext(new OrderLimits.Inactive(current != null ? current.getInfo() : null));
                return;
            default:
                ((ChannelScope) this.target).close(null);
                return;
        }
    }
}
