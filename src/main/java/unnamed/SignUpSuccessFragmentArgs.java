/*
 * Navigation arguments for the sign-up success screen, read from a Bundle and compared by value.
 * isPreRegistration is required, and the four other flags default to false when their keys are
 * absent.
 */
package unnamed;

import android.os.Bundle;

public final class SignUpSuccessFragmentArgs implements ft6 {
    public final boolean isCompleted;
    public final boolean isLoginFlow;
    public final boolean isPreRegistration;
    public final boolean isSimple;
    public final boolean flagLaunchHome;

    /**
     * Parameter order differs from field declaration order, so callers must pass
     * isPreRegistration, isLoginFlow, flagLaunchHome, isSimple, then isCompleted.
     */
    public SignUpSuccessFragmentArgs(boolean isPreRegistration, boolean isLoginFlow, boolean flagLaunchHome, boolean isSimple, boolean isCompleted) {
        this.isPreRegistration = isPreRegistration;
        this.isLoginFlow = isLoginFlow;
        this.flagLaunchHome = flagLaunchHome;
        this.isSimple = isSimple;
        this.isCompleted = isCompleted;
    }

    public static final SignUpSuccessFragmentArgs fromBundle(Bundle bundle) {
        // BundleArgsHelper.hasArgument decides whether the required key is present; if it is not,
        // Preconditions.throwIllegalArgument is called with a message naming the key.
        if (BundleArgsHelper.hasArgument(bundle, SignUpSuccessFragmentArgs.class, "isPreRegistration")) {
            boolean isPreRegistration = bundle.getBoolean("isPreRegistration");
            // Each optional flag checks containsKey first, e.g. a bundle holding only
            // isPreRegistration=true gives true followed by four false values.
            boolean isLoginFlow = bundle.containsKey("isLoginFlow") ? bundle.getBoolean("isLoginFlow") : false;
            boolean flagLaunchHome = bundle.containsKey("flagLaunchHome") ? bundle.getBoolean("flagLaunchHome") : false;
            boolean isSimple = bundle.containsKey("isSimple") ? bundle.getBoolean("isSimple") : false;
            return new SignUpSuccessFragmentArgs(isPreRegistration, isLoginFlow, flagLaunchHome, isSimple, bundle.containsKey("isCompleted") ? bundle.getBoolean("isCompleted") : false);
        }
        Preconditions.throwIllegalArgument("Required argument \"isPreRegistration\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpSuccessFragmentArgs)) {
            return false;
        }
        SignUpSuccessFragmentArgs signUpSuccessFragmentArgs = (SignUpSuccessFragmentArgs) obj;
        // All five flags must match for equality, the same five that hashCode combines.
        if (this.isPreRegistration != signUpSuccessFragmentArgs.isPreRegistration || this.isLoginFlow != signUpSuccessFragmentArgs.isLoginFlow || this.flagLaunchHome != signUpSuccessFragmentArgs.flagLaunchHome || this.isSimple != signUpSuccessFragmentArgs.isSimple || this.isCompleted != signUpSuccessFragmentArgs.isCompleted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from isPreRegistration's hash times 31, folds in isLoginFlow, flagLaunchHome and
        // isSimple through BooleanHashCombiner with factor 31, then adds isCompleted's hash.
        return Boolean.hashCode(this.isCompleted) + BooleanHashCombiner.combineHash(BooleanHashCombiner.combineHash(BooleanHashCombiner.combineHash(Boolean.hashCode(this.isPreRegistration) * 31, 31, this.isLoginFlow), 31, this.flagLaunchHome), 31, this.isSimple);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignUpSuccessFragmentArgs(isPreRegistration=");
        sb.append(this.isPreRegistration);
        sb.append(", isLoginFlow=");
        sb.append(this.isLoginFlow);
        sb.append(", flagLaunchHome=");
        sb.append(this.flagLaunchHome);
        sb.append(", isSimple=");
        sb.append(this.isSimple);
        sb.append(", isCompleted=");
        // The last flag and the closing ')' are handed to ComposeUtils.buildToString to finish the
        // text.
        return ComposeUtils.buildToString(sb, this.isCompleted, ')');
    }
}
