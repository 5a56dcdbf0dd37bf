/*
 * One-argument function whose behaviour depends on kind. Kind 0 ignores the argument and submits
 * the stored code through the presenter's interactor. Any other kind passes the Flowable argument
 * to FlowableRetry.retryWithDelay, together with the stored scheduler and handler.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter.IndividualCodePresenter;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function1;

public final class MappedFunction2 implements Function1 {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * first and second are cast according to kind when invoke runs, so a kind that does not match
     * the stored objects fails there with a ClassCastException.
     */
    public MappedFunction2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                IndividualCodePresenter presenter = (IndividualCodePresenter) this.first;
                String code = (String) this.second;
                return presenter.interactor.submitCode(code);
            default:
                Scheduler scheduler = (Scheduler) this.first;
                Function1 handler = (Function1) this.second;
                Flowable flowable = (Flowable) obj;
                // The values 3 and 5.0 are fixed for every call; only the scheduler and handler
                // come from the constructor.
                return FlowableRetry.retryWithDelay(flowable, 3, 5.0, scheduler, handler);
        }
    }
}
