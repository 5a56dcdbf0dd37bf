package unnamed;

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.metro.digital.leto.metro_android.error_screen.ErrorScreenEvent;

@AddToEndSingle
/** The error screen's view (its fragment): side effects, screen states and BaseMvpView's messages. */
public abstract interface ErrorScreenView extends BaseMvpView {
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
