/*
 * Holds the single required screen-state argument of the individual card screen and rebuilds it
 * from a Bundle. fromBundle checks in turn that the "state" key exists, that the state class is
 * Parcelable or Serializable, and that the stored value is non-null. Each failed check reports
 * through a fail helper and then returns null.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment.IndividualCardScreenState;

import java.io.Serializable;

import unnamed.ArgumentErrors;
import unnamed.BundleUtils;
import unnamed.TypeErrors;
import unnamed.ft6;

public final class IndividualCardFragmentArgs implements ft6 {
    public final IndividualCardScreenState state;

    public IndividualCardFragmentArgs(IndividualCardScreenState individualCardScreenState) {
        this.state = individualCardScreenState;
    }

    public static final IndividualCardFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.hasArgument(bundle, IndividualCardFragmentArgs.class, "state")) {
            ArgumentErrors.fail("Required argument \"state\" is missing and does not have an android:defaultValue");
            return null;
        } else if (Parcelable.class.isAssignableFrom(IndividualCardScreenState.class) || Serializable.class.isAssignableFrom(IndividualCardScreenState.class)) {
            IndividualCardScreenState individualCardScreenState = (IndividualCardScreenState) bundle.get("state");
            if (individualCardScreenState != null) {
                return new IndividualCardFragmentArgs(individualCardScreenState);
            }
            ArgumentErrors.fail("Argument \"state\" is marked as non-null but was passed a null value.");
            return null;
        } else {
            TypeErrors.fail(IndividualCardScreenState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
    }

    /**
     * Agrees with equals: the same state object always yields the same hash.
     */
    public int hashCode() {
        return this.state.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // States are compared by reference, so two args are equal only when they hold the very
            // same state object.
            return (obj instanceof IndividualCardFragmentArgs) && this.state == ((IndividualCardFragmentArgs) obj).state;
        }
        return true;
    }

    public String toString() {
        return "IndividualCardFragmentArgs(state=" + this.state + ")";
    }
}
