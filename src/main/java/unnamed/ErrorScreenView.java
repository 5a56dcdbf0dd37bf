package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.metro.digital.leto.metro_android.error_screen.ErrorScreenEvent;

@AddToEndSingle
public abstract interface ErrorScreenView extends MvpView {
  /**
   * An error event runs once and is not replayed.
   */
  @OneExecution
  public abstract void showErrorScreen(ErrorScreenEvent event);

  /**
   * Only the latest screen state is kept and replayed to a reattached view.
   */
  @AddToEndSingle
  public abstract void showScreenState(ErrorUiState state);
}
