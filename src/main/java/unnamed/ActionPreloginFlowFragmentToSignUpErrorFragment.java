/*
 * Navigation directions for the sign-up error screen, carrying an error type and an error message.
 * getActionId names the navigation action, and getArguments packs both values into a Bundle under
 * the keys "errorFragmentType" and "errorMessage". equals, hashCode and toString use both fields,
 * so two directions built from the same type and message compare equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType;

import java.io.Serializable;

import www.metro.com.R;

public final class ActionPreloginFlowFragmentToSignUpErrorFragment implements NavDirections {
    public final SignUpErrorFragmentType errorFragmentType;

    public final String errorMessage;

    public ActionPreloginFlowFragmentToSignUpErrorFragment(SignUpErrorFragmentType errorFragmentType,
            String errorMessage) {
        this.errorFragmentType = errorFragmentType;
        this.errorMessage = errorMessage;
    }

    @Override
    public int getActionId() {
        return R.id.action_preloginFlowFragment_to_signUpErrorFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The branch depends only on the declared class, so every call takes the same path; enum
        // types are Serializable, so an enum would go to putSerializable.
        if (Parcelable.class.isAssignableFrom(SignUpErrorFragmentType.class)) {
            __outBundle.putParcelable("errorFragmentType", (Parcelable) (Object) this.errorFragmentType);
        } else if (Serializable.class.isAssignableFrom(SignUpErrorFragmentType.class)) {
            __outBundle.putSerializable("errorFragmentType", (Serializable) this.errorFragmentType);
        } else {
            // Reached only when the type is neither Parcelable nor Serializable.
            throw new UnsupportedOperationException(SignUpErrorFragmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        __outBundle.putString("errorMessage", this.errorMessage);
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
              return true;
            }
        if (!(object instanceof ActionPreloginFlowFragmentToSignUpErrorFragment)) {
              return false;
            }
        ActionPreloginFlowFragmentToSignUpErrorFragment that = (ActionPreloginFlowFragmentToSignUpErrorFragment) object;
        // The type is compared by identity and the message with equals, so errorMessage must be
        // non-null here.
        return errorFragmentType == that.errorFragmentType && errorMessage.equals(that.errorMessage);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * typeHash + messageHash; for example, type hash 2 and
        // message hash 5 give 62 + 5 = 67. Both fields must be non-null.
        int result = errorFragmentType.hashCode() * 31;
        return errorMessage.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ActionPreloginFlowFragmentToSignUpErrorFragment(errorFragmentType=" + errorFragmentType + ", errorMessage=" + errorMessage + ')';
    }
}
