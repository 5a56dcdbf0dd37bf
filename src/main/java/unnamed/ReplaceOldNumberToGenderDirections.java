/*
 * Navigation action from the old-number input screen to the gender screen, carrying typeFragment,
 * isBack and isLoginFlow. toBundle writes these three fields plus fixed values: null for
 * cardholder, firstName, lastName, birthDate and email, and false for isPreRegistration. equals
 * compares only the three stored fields, and hashCode mixes those same fields with the constant
 * false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import java.io.Serializable;

import www.metro.com.R;

public final class ReplaceOldNumberToGenderDirections implements NavigationDirections {
  public final int actionId;

  public final boolean isBack;

  public final boolean isLoginFlow;

  public final int typeFragment;

  public ReplaceOldNumberToGenderDirections(int typeFragment, boolean isBack, boolean isLoginFlow) {
    this.typeFragment = typeFragment;
    this.isBack = isBack;
    this.isLoginFlow = isLoginFlow;
    // The action id is fixed, so every instance points at the same destination.
    this.actionId = R.id.action_replaceOldNumberInputFragment_to_individualGenderFragment;
  }

  @Override
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Cardholder is stored with putParcelable if it implements Parcelable, otherwise with
    // putSerializable if it is Serializable; if it is neither, no cardholder key is written. The
    // stored value is null in every case.
    if (Parcelable.class.isAssignableFrom(Cardholder.class)) {
      __result.putParcelable("cardholder", null);
    } else if (Serializable.class.isAssignableFrom(Cardholder.class)) {
      __result.putSerializable("cardholder", null);
    }
    __result.putString("firstName", null);
    __result.putString("lastName", null);
    __result.putString("birthDate", null);
    __result.putString("email", null);
    __result.putInt("typeFragment", this.typeFragment);
    __result.putBoolean("isBack", this.isBack);
    __result.putBoolean("isPreRegistration", false);
    __result.putBoolean("isLoginFlow", this.isLoginFlow);
    return __result;
  }

  @Override
  public int getActionId() {
    return this.actionId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ReplaceOldNumberToGenderDirections)) {
      return false;
    }
    ReplaceOldNumberToGenderDirections that = (ReplaceOldNumberToGenderDirections) object;
    // actionId and the fixed values are identical for all instances, so only typeFragment, isBack
    // and isLoginFlow can make two objects differ.
    if (this.typeFragment != that.typeFragment) {
      return false;
    }
    if (this.isBack != that.isBack) {
      return false;
    }
    if (this.isLoginFlow != that.isLoginFlow) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes typeFragment, isBack, the constant false for isPreRegistration and isLoginFlow with
    // multiplier 31, so objects equal under equals also get equal hashes.
    int result = HashMixer.mix(HashMixer.mix(Integer.hashCode(this.typeFragment) * 31, 31, isBack), 31, false);
    return Boolean.hashCode(isLoginFlow) + result;
  }

  @Override
  public String toString() {
    // Lists the fixed arguments as null or false, matching what toBundle writes.
    return "ActionReplaceOldNumberInputFragmentToIndividualGenderFragment(cardholder=" + null +
        ", firstName=" + null +
        ", lastName=" + null +
        ", birthDate=" + null +
        ", email=" + null +
        ", typeFragment=" + this.typeFragment +
        ", isBack=" + this.isBack +
        ", isPreRegistration=" + false +
        ", isLoginFlow=" + this.isLoginFlow +
        ")";
  }
}
