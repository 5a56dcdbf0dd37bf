/*
 * Moxy MVP view for the unauthorized profile screen. The default AddToEndSingle strategy keeps
 * only the latest setState call, which is replayed to a reattached view. Methods marked
 * OneExecution run once and are not replayed, so close, intents, dialogs, errors, loading and
 * retry happen a single time.
 */
package unnamed;

import android.app.PendingIntent;

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileEffect;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface UnauthorizedProfileView extends BaseMvpView {
   @OneExecution
   void close();

   @OneExecution
   void launchIntent(PendingIntent intent);

   @AddToEndSingle
   void setState(UnauthorizedProfileEffect effect);

   @OneExecution
   void showDialog(unnamed.UnauthorizedProfileState state);

   @OneExecution
   void showError(int error);

   @OneExecution
   void showLoading();

   @OneExecution
   void showRetry();
}
