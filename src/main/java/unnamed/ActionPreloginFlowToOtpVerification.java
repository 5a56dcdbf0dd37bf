/*
 * Describes one navigation action toward the OTP verification screen and carries a single
 * OtpVerificationArguments value for it. A NavController reads getActionId for the destination and
 * getArguments for the bundle, where the value sits under the key "params". Equality, hashing and
 * the text form depend only on params, so two instances with equal arguments count as the same
 * direction.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationArguments;

import java.io.Serializable;

import www.metro.com.R;

public final class ActionPreloginFlowToOtpVerification implements NavDirections {

    public final OtpVerificationArguments params;

    public ActionPreloginFlowToOtpVerification(OtpVerificationArguments otpVerificationArguments) {
        this.params = otpVerificationArguments;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch; Parcelable wins when the class implements both interfaces.
        if (Parcelable.class.isAssignableFrom(OtpVerificationArguments.class)) {
            bundle.putParcelable("params", this.params);
        } else if (Serializable.class.isAssignableFrom(OtpVerificationArguments.class)) {
            bundle.putSerializable("params", (Serializable) (Object) this.params);
        } else {
            // If neither applies, no bundle can be made.
            throw new UnsupportedOperationException(OtpVerificationArguments.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_preloginFlowFragment_to_otpVerificationFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionPreloginFlowToOtpVerification) && this.params.equals(((ActionPreloginFlowToOtpVerification) obj).params);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionPreloginFlowFragmentToOtpVerificationFragment(params=" + this.params + ')';
    }
}
