/*
 * Builds the navigation action from the sign-up variant screen to the individual-name client
 * screen. It always carries the same fixed set of default arguments. Because it has no
 * per-instance data, every instance compares equal, hashes alike and prints the same text.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import java.io.Serializable;

import www.metro.com.R;

public final class ActionSignUpVariantToIndividualName implements NavDirections {
    public final int actionId;

    public ActionSignUpVariantToIndividualName(int id) {
        // The action id is always the individual-name destination action; the constructor argument
        // does not affect it.
        this.actionId = R.id.action_signUpVariantFragment_to_individualNameClientFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The cardholder argument is always null, but it is still written so that the "cardholder"
        // key exists in the bundle.
        Cardholder cardHolder = null;
        // The key is stored through putParcelable or putSerializable depending on which interface
        // Cardholder implements; if it implements neither, the key is left out.
        if (Parcelable.class.isAssignableFrom(Cardholder.class)) {
            result.putParcelable("cardholder", (Parcelable) cardHolder);
        } else if (Serializable.class.isAssignableFrom(Cardholder.class)) {
            result.putSerializable("cardholder", (Serializable) cardHolder);
        }

        // The four text fields are written as null, and the numeric and flag arguments get 0 and
        // false, so a receiver reading any of these keys finds an explicit default.
        result.putString("firstName", (String) null);
        result.putString("lastName", (String) null);
        result.putString("birthDate", (String) null);
        result.putString("email", (String) null);
        result.putInt("typeFragment", 0);
        result.putBoolean("isBack", false);
        result.putBoolean("isPreRegistration", false);
        result.putBoolean("isLoginFlow", false);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionSignUpVariantToIndividualName)) {
            return false;
        } else {
            // Any two instances are equal, since the class holds nothing beyond the fixed action
            // id.
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built only from constants, so it is identical for all instances, which
        // matches equals.
        int result = HashCodes.addBoolean(HashCodes.addBoolean(Integer.hashCode(0) * 31, 31, false), 31, false);
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        return "ActionSignUpVariantFragmentToIndividualNameClientFragment(cardholder=null, firstName=null, lastName=null, birthDate=null, email=null, typeFragment=0, isBack=false, isPreRegistration=false, isLoginFlow=false)";
    }
}
