/*
 * Moxy view that receives EmailConfirmationUiState; @AddToEnd appends each showUiState command to
 * the view state's queue.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationUiState;

import moxy.viewstate.strategy.alias.AddToEnd;

@AddToEnd
public interface EmailConfirmationView extends MvpView {
   void showUiState(EmailConfirmationUiState state);
}
