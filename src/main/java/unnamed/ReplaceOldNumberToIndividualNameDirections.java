/*
 * Navigation directions for one fixed action, carrying a screen type and two flags. getArguments
 * builds the bundle the destination reads. In it, cardholder, both names, birth date and email are
 * always null and isPreRegistration is always false, so only typeFragment, isBack and isLoginFlow
 * vary. equals, hashCode and toString depend only on those three values.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import java.io.Serializable;

import www.metro.com.R;

public final class ReplaceOldNumberToIndividualNameDirections implements NavDirections {
    public final int actionId;
    public final boolean isBack;
    public final boolean isLoginFlow;
    public final int typeFragment;

    public ReplaceOldNumberToIndividualNameDirections(int typeFragment, boolean isBack, boolean isLoginFlow) {
        this.typeFragment = typeFragment;
        this.isBack = isBack;
        this.isLoginFlow = isLoginFlow;
        // The action id is the same for every instance; only the arguments differ.
        this.actionId = R.id.action_replaceOldNumberInputFragment_to_individualNameClientFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The cardholder key is written through the Parcelable or the Serializable path, depending
        // on what Cardholder implements. If it implements neither, the key is left out. The value
        // stored is null in every case.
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
        bundle.putBoolean("isPreRegistration", false);
        bundle.putBoolean("isLoginFlow", this.isLoginFlow);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReplaceOldNumberToIndividualNameDirections) {
            ReplaceOldNumberToIndividualNameDirections replaceOldNumberToIndividualNameDirections = (ReplaceOldNumberToIndividualNameDirections) obj;
            return this.typeFragment == replaceOldNumberToIndividualNameDirections.typeFragment && this.isBack == replaceOldNumberToIndividualNameDirections.isBack && this.isLoginFlow == replaceOldNumberToIndividualNameDirections.isLoginFlow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.typeFragment);
        // Chains the hashes in argument order: typeFragment times 31, then isBack, then the
        // constant false of isPreRegistration, with isLoginFlow added last.
        return Boolean.hashCode(this.isLoginFlow) + UtilityCallbacks.combineHash(UtilityCallbacks.combineHash(hashCode * 31, 31, this.isBack), 31, false);
    }

    @Override
    public final String toString() {
        // The text also lists the fixed null and false arguments, so it shows the full argument
        // set the bundle carries.
        StringBuilder sb = new StringBuilder("ActionReplaceOldNumberInputFragmentToIndividualNameClientFragment(cardholder=null, firstName=null, lastName=null, birthDate=null, email=null, typeFragment=");
        sb.append(this.typeFragment);
        sb.append(", isBack=");
        sb.append(this.isBack);
        sb.append(", isPreRegistration=false, isLoginFlow=");
        return ToStringHelper.appendAndClose(sb, this.isLoginFlow, ')');
    }
}
