/*
 * A click handler for the hot-line screen whose action value selects one of two flows. Action 0
 * reports the call click to the presenter and then closes the screen. Any other value tracks a
 * card-change analytics event and navigates to the individual-card screen, passing a state that
 * hides the card button. Both successful flows return Unit; the navigation flow returns null if
 * the state type cannot be put into a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HotLineClickAction implements Function0 {
    public final int action;
    public final HotLineFragment fragment;

    public HotLineClickAction(HotLineFragment hotLineFragment, int i) {
        this.action = i;
        this.fragment = hotLineFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        HotLineFragment hotLineFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty<Object>[] kPropertyArr = HotLineFragment.delegatedProperties;
                // The click is reported first so that the presenter handles it before closeScreen
                // runs.
                hotLineFragment.getPresenter13().onCallClick();
                hotLineFragment.getPresenter13().closeScreen();
                return Unit.INSTANCE;
            default:
                KProperty<Object>[] kPropertyArr2 = HotLineFragment.delegatedProperties;
                hotLineFragment.getPresenter13().analytics.track(LoginChangeCardEvent.LOGIN_CHANGE_CARD);
                IndividualCardFragment.IndividualCardScreenState individualCardScreenState = IndividualCardFragment.IndividualCardScreenState.CARD_BUTTON_INVISIBLE;
                individualCardScreenState.getClass();
                NavController navController = NavigationHelper.findNavController(hotLineFragment);
                navController.getClass();
                Bundle bundle = new Bundle();
                // Chooses how the state goes into the Bundle under the key "state": as a
                // Parcelable if its class is one, otherwise as a Serializable. Java enums
                // implement Serializable, so an enum state takes the second branch.
                if (Parcelable.class.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState.class)) {
                    bundle.putParcelable("state", (Parcelable) (Object) individualCardScreenState);
                } else if (Serializable.class.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState.class)) {
                    bundle.putSerializable("state", individualCardScreenState);
                } else {
                    // If neither applies, the error is reported and null is returned instead of
                    // Unit, and no navigation happens.
                    ResultFactory.reportError(IndividualCardFragment.IndividualCardScreenState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
                // Navigates along the hot-line-to-individual-card action with the state bundle and
                // no navigation options.
                navController.navigate(www.metro.com.R.id.action_hotLineFragment_to_individualCardFragment, bundle, null);
                return Unit.INSTANCE;
        }
    }
}
