/*
 * Describes one navigation action from the individual card screen to the gender screen, carrying a
 * fragment type and two flags. getArguments() turns these into a Bundle under fixed keys. It also
 * writes null or false for the keys this action has no value for. equals compares the three stored
 * values, and hashCode and toString are built from those same values.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import java.io.Serializable;

import www.metro.com.R;

public final class IndividualCardToGenderFragmentAction implements NavDirections {
    
    public final int typeFragment;
    public final boolean isBack;
    public final boolean isLoginFlow;
    public final int actionId;

    public IndividualCardToGenderFragmentAction(int typeFragment, boolean isBack, boolean isLoginFlow) {
        this.typeFragment = typeFragment;
        this.isBack = isBack;
        this.isLoginFlow = isLoginFlow;
        // Every instance gets the same action id, so equals and hashCode can leave it out without
        // treating different actions as equal.
        this.actionId = R.id.action_individualCardFragment_to_individualGenderFragment;
    }

    @Override // unnamed.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        // A comparison with itself returns true at once; otherwise the other object must be this
        // class and match on typeFragment, isBack and isLoginFlow.
        if (this != other) {
            return (other instanceof IndividualCardToGenderFragmentAction) && this.typeFragment == ((IndividualCardToGenderFragmentAction) other).typeFragment && this.isBack == ((IndividualCardToGenderFragmentAction) other).isBack && this.isLoginFlow == ((IndividualCardToGenderFragmentAction) other).isLoginFlow;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds typeFragment, isBack, a constant false and isLoginFlow through
        // UtilityCallbacks.combineHash. Because only values that equals also compares are used,
        // equal actions always get equal hashes.
        return Boolean.hashCode(this.isLoginFlow) + UtilityCallbacks.combineHash(UtilityCallbacks.combineHash(Integer.hashCode(this.typeFragment) * 31, 31, this.isBack), 31, false);
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendAndClose(new StringBuilder("ActionIndividualCardFragmentToIndividualGenderFragment(cardholder=null, firstName=null, lastName=null, birthDate=null, email=null, typeFragment=")
                .append(this.typeFragment).append(", isBack=").append(this.isBack).append(", isPreRegistration=false, isLoginFlow="), this.isLoginFlow, ')');
    }

    @Override // unnamed.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The null cardholder goes through putParcelable or putSerializable, depending on which
        // interface Cardholder implements. If it implements neither, no cardholder key is written
        // at all.
        if (Parcelable.class.isAssignableFrom(Cardholder.class)) {
            bundle.putParcelable("cardholder", null);
        } else if (Serializable.class.isAssignableFrom(Cardholder.class)) {
            bundle.putSerializable("cardholder", null);
        }
        bundle.putString("firstName", null);
        bundle.putString("lastName", null);
        bundle.putString("birthDate", null);
        bundle.putString("email", null);
        bundle.putInt("typeFragment", this.typeFragment);
        bundle.putBoolean("isBack", this.isBack);
        // isPreRegistration is always false for this action, the same constant that toString
        // prints.
        bundle.putBoolean("isPreRegistration", false);
        bundle.putBoolean("isLoginFlow", this.isLoginFlow);
        return bundle;
    }
}
