/*
 * A function over an IndividualCardPresenter that does one of two things depending on mode.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PresenterCallback implements Function1 {
    public final int mode;
    public final IndividualCardPresenter presenter;

    public PresenterCallback(IndividualCardPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        IndividualCardPresenter presenter = this.presenter;
        // Mode 0 expects Unit and returns the repository's fetch result. Any other mode expects an
        // Integer, resets errorCount to 0, opens hotline option one on the view and returns Unit.
        // An argument of the wrong type fails the cast.
        switch (mode) {
            case 0:
                ((Unit) obj).getClass();
                return presenter.userDomain.repository.fetch();
            default:
                ((Integer) obj).getClass();
                presenter.errorCount.onNext(0);
                ((SignupIndividualView2) presenter.getViewState()).openHotline(HotLineOption.HotLineOne.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
