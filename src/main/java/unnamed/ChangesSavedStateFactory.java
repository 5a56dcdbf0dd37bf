/*
 * Produces a StateUpdate whose other two arguments are null and whose effect list holds one
 * ShowToast with the localized changes-saved text.
 */
package unnamed;

import com.metro.tea.core.reducer.StateUpdate;

import android.content.res.Resources;

import java.util.List;
import java.util.Objects;

import app.metro.digital.leto.metro_android.main_activity.tea.MainCommand;
import app.metro.digital.leto.metro_android.main_activity.tea.NavigationEffect;
import www.metro.com.R;

public final class ChangesSavedStateFactory {
   public final Resources resources;

   public ChangesSavedStateFactory(Resources resources) {
      this.resources = resources;
   }

   public final StateUpdate<ScreenState3, NavigationEffect, MainCommand> buildChangesSavedState() {
      // requireNonNull throws NullPointerException if the string lookup yields null.
      List effectSet = ListFactory.listOf(new NavigationEffect[]{new NavigationEffect.ShowToast(Objects.requireNonNull(resources.getString(R.string.changes_saved)))});
      return new StateUpdate<>(null, effectSet, null);
   }
}
