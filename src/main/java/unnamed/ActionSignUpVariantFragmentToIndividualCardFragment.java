/*
 * Navigation action that takes the sign-up variant screen to the individual card screen and
 * carries an IndividualCardScreenState. getActionId supplies the navigation resource id, and
 * getArguments packs the state into a Bundle under the key "state". equals, hashCode and toString
 * all work on that single state field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment;

import java.io.Serializable;

import www.metro.com.R;

public final class ActionSignUpVariantFragmentToIndividualCardFragment implements NavAction {

    public final IndividualCardFragment.IndividualCardScreenState state;

    public ActionSignUpVariantFragmentToIndividualCardFragment(IndividualCardFragment.IndividualCardScreenState state) {
        this.state = state;
    }

    @Override
    public final int getActionId() {
        return R.id.action_signUpVariantFragment_to_individualCardFragment;
    }

    @Override
    public final Bundle getArguments() {
        // The check is made on the declared state class, not on the runtime object, so every call
        // takes the same branch. A class that implements both interfaces is stored as a
        // Parcelable.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState.class);
        Bundle bundle = new Bundle();
        if (isAssignableFrom) {
            bundle.putParcelable("state", (Parcelable) (Object) this.state);
            return bundle;
        } else if (Serializable.class.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState.class)) {
            bundle.putSerializable("state", (Serializable) this.state);
            return bundle;
        } else {
            // This is reached only when the class implements neither interface; after the failure
            // call the method returns null.
            ResultFactory.fail(IndividualCardFragment.IndividualCardScreenState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionSignUpVariantFragmentToIndividualCardFragment)) {
            return false;
        }
        // States are compared by reference, so two actions whose states are equal but distinct
        // objects are not equal.
        return this.state == ((ActionSignUpVariantFragmentToIndividualCardFragment) object).state;
    }

    @Override
    public final int hashCode() {
        // A null state makes this throw NullPointerException, although equals and toString accept
        // one.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionSignUpVariantFragmentToIndividualCardFragment(state=" + this.state + ")";
    }
}
