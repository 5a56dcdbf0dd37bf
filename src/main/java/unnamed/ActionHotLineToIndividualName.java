/*
 * Navigation action whose action id is a fixed resource id and whose toBundle always yields the
 * same default arguments: a null cardholder, null firstName, lastName, birthDate and email,
 * typeFragment 0, and isBack, isPreRegistration and isLoginFlow all false. No field other than the
 * fixed id varies between instances, so equals, hashCode and toString give constant results.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import java.io.Serializable;

import www.metro.com.R;

public final class ActionHotLineToIndividualName implements NavigationDirections {
   public final int actionId;

   // The action id is fixed; the argument is not used.
   public ActionHotLineToIndividualName(int ignored) {
      this.actionId = R.id.action_hotLineFragment_to_individualNameClientFragment;
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      // The cardholder key is written as a Parcelable if Cardholder implements Parcelable,
      // otherwise as a Serializable; if it implements neither, the key is left out of the bundle.
      if (Parcelable.class.isAssignableFrom(Cardholder.class)) {
         bundle.putParcelable("cardholder", null);
      } else if (Serializable.class.isAssignableFrom(Cardholder.class)) {
         bundle.putSerializable("cardholder", null);
      }

      bundle.putString("firstName", null);
      bundle.putString("lastName", null);
      bundle.putString("birthDate", null);
      bundle.putString("email", null);
      bundle.putInt("typeFragment", 0);
      bundle.putBoolean("isBack", false);
      bundle.putBoolean("isPreRegistration", false);
      bundle.putBoolean("isLoginFlow", false);
      return bundle;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ActionHotLineToIndividualName)) {
         return false;
      }
      // Any two instances are equal, since none carries state that could differ, which agrees with
      // the constant hash below.
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = BooleanHash.combine(BooleanHash.combine(Integer.hashCode(0) * 31, 31, false), 31, false);
      return Boolean.hashCode(false) + hash;
   }

   @Override
   public final String toString() {
      return "ActionHotLineFragmentToIndividualNameClientFragment(cardholder=null, firstName=null, lastName=null, birthDate=null, email=null, typeFragment=0, isBack=false, isPreRegistration=false, isLoginFlow=false)";
   }
}
