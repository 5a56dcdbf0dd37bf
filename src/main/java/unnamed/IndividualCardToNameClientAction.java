/*
 * Navigation action for the id action_individualCardFragment_to_individualNameClientFragment,
 * carrying typeFragment, isBack, isPreRegistration and isLoginFlow. toBundle writes these four
 * values alongside fixed null entries for the cardholder, name, birth date and email keys. equals,
 * hashCode and toString are built from the same four values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import java.io.Serializable;

import www.metro.com.R;

public final class IndividualCardToNameClientAction implements NavigationAction {
    public final boolean isBack;
    public final boolean isLoginFlow;
    public final boolean isPreRegistration;
    public final int typeFragment;
    /**
     * Set to the same resource id in every instance, which is why equals and hashCode leave it
     * out.
     */
    public final int actionId;

    public IndividualCardToNameClientAction(int typeFragment, boolean isBack, boolean isPreRegistration, boolean isLoginFlow) {
        this.typeFragment = typeFragment;
        this.isBack = isBack;
        this.isPreRegistration = isPreRegistration;
        this.isLoginFlow = isLoginFlow;
        this.actionId = R.id.action_individualCardFragment_to_individualNameClientFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The cardholder key is written as a Parcelable when Cardholder implements Parcelable, and
        // otherwise as a Serializable. If Cardholder implements neither, the key is absent; in
        // both written cases its value is null.
        if (Parcelable.class.isAssignableFrom(Cardholder.class)) {
            bundle.putParcelable("cardholder", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(Cardholder.class)) {
            bundle.putSerializable("cardholder", (Serializable) null);
        }
        // These four string keys are always written, each with a null value.
        bundle.putString("firstName", null);
        bundle.putString("lastName", null);
        bundle.putString("birthDate", null);
        bundle.putString("email", null);
        bundle.putInt("typeFragment", this.typeFragment);
        bundle.putBoolean("isBack", this.isBack);
        bundle.putBoolean("isPreRegistration", this.isPreRegistration);
        bundle.putBoolean("isLoginFlow", this.isLoginFlow);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndividualCardToNameClientAction)) {
            return false;
        }
        IndividualCardToNameClientAction individualCardToNameClientAction = (IndividualCardToNameClientAction) other;
        // Two actions are equal exactly when all four carried values match.
        if (this.typeFragment == individualCardToNameClientAction.typeFragment && this.isBack == individualCardToNameClientAction.isBack && this.isPreRegistration == individualCardToNameClientAction.isPreRegistration && this.isLoginFlow == individualCardToNameClientAction.isLoginFlow) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four values that equals compares, starting from typeFragment times 31, so
        // equal actions produce equal hashes.
        return Boolean.hashCode(this.isLoginFlow) + UtilityCallbacks.combineHash(UtilityCallbacks.combineHash(Integer.hashCode(this.typeFragment) * 31, 31, this.isBack), 31, this.isPreRegistration);
    }

    @Override
    public final String toString() {
        // The cardholder and text fields are printed as fixed null text, because this action never
        // carries values for them.
        StringBuilder sb = new StringBuilder("ActionIndividualCardFragmentToIndividualNameClientFragment(cardholder=null, firstName=null, lastName=null, birthDate=null, email=null, typeFragment=");
        sb.append(this.typeFragment);
        sb.append(", isBack=");
        sb.append(this.isBack);
        sb.append(", isPreRegistration=");
        sb.append(this.isPreRegistration);
        sb.append(", isLoginFlow=");
        return ToStringHelper.finish(sb, this.isLoginFlow, ')');
    }
}
