/*
 * Describes the navigation action from the prelogin flow screen to the sign-up success screen. It
 * carries four boolean arguments and adds an isCompleted argument that is always false. Equality,
 * hashing and text form are built from the same four values, and the constant isCompleted is
 * included in hashing and text.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import www.metro.com.R;

public final class PreloginToSignUpSuccessAction implements NavDirections {
    public final boolean isPreRegistration;
    public final boolean isLoginFlow;
    public final boolean flagLaunchHome;
    public final boolean isSimple;

    public PreloginToSignUpSuccessAction(boolean isPreRegistration, boolean isLoginFlow, boolean flagLaunchHome, boolean isSimple) {
        this.isPreRegistration = isPreRegistration;
        this.isLoginFlow = isLoginFlow;
        this.flagLaunchHome = flagLaunchHome;
        this.isSimple = isSimple;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPreRegistration", this.isPreRegistration);
        bundle.putBoolean("isLoginFlow", this.isLoginFlow);
        bundle.putBoolean("flagLaunchHome", this.flagLaunchHome);
        bundle.putBoolean("isSimple", this.isSimple);
        // Fixed to false regardless of the constructor arguments.
        bundle.putBoolean("isCompleted", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The destination comes only from this resource id. The bundle supplies the arguments.
        return R.id.action_preloginFlowFragment_to_signUpSuccessFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreloginToSignUpSuccessAction)) {
            return false;
        }
        PreloginToSignUpSuccessAction preloginToSignUpSuccessAction = (PreloginToSignUpSuccessAction) obj;
        // Compares only the four stored flags, because isCompleted is the same for every instance.
        return this.isPreRegistration == preloginToSignUpSuccessAction.isPreRegistration && this.isLoginFlow == preloginToSignUpSuccessAction.isLoginFlow && this.flagLaunchHome == preloginToSignUpSuccessAction.flagLaunchHome && this.isSimple == preloginToSignUpSuccessAction.isSimple;
    }

    @Override
    public final int hashCode() {
        int hash = (((Boolean.hashCode(this.isPreRegistration) * 31 + Boolean.hashCode(this.isLoginFlow)) * 31
                + Boolean.hashCode(this.flagLaunchHome)) * 31 + Boolean.hashCode(this.isSimple)) * 31;
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        // The label in the text differs from the class name.
        sb2.append("ActionPreloginFlowFragmentToSignUpSuccessFragment(isPreRegistration=");
        sb2.append(this.isPreRegistration);
        sb2.append(", isLoginFlow=");
        sb2.append(this.isLoginFlow);
        sb2.append(", flagLaunchHome=");
        sb2.append(this.flagLaunchHome);
        sb2.append(", isSimple=");
        sb2.append(this.isSimple);
        return sb2.append(", isCompleted=false)").toString();
    }
}
