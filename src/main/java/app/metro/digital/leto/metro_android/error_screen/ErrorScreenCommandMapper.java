package app.metro.digital.leto.metro_android.error_screen;

import java.util.List;

import unnamed.CloseCommand;
import unnamed.ErrorScreenCommand;
import unnamed.ListFactory;
import unnamed.ErrorState2;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.RefreshCommand;
import unnamed.SupportCommand;
import unnamed.Unreachable;

/**
 * Maps each error-screen command to exactly one ErrorScreenEvent side effect. It never produces a
 * new state or further commands.
 */
public final class ErrorScreenCommandMapper implements Reducer {
    @Override
    public final StateUpdate reduce(Object msg, Object effect) {
        ErrorState2 state = (ErrorState2) msg;
        ErrorScreenCommand ef = (ErrorScreenCommand) effect;


        // Fails fast with NullPointerException when the state or the command is null.
        state.getClass();
        ef.getClass();

        // Commands are matched with equals against their singletons. Any other command falls
        // through to throwNoWhenBranch.
        if (ef.equals(RefreshCommand.INSTANCE)) {
            List sideEffects = ListFactory.asList(new ErrorScreenEvent[]{ErrorScreenEvent.CloseWithRefreshResult.INSTANCE});
            return new StateUpdate(null, sideEffects, null);
        } else if (ef.equals(SupportCommand.INSTANCE)) {
            List sideEffects = ListFactory.asList(new ErrorScreenEvent[]{ErrorScreenEvent.OpenSupportDialog.INSTANCE});
            return new StateUpdate(null, sideEffects, null);
        } else if (ef.equals(CloseCommand.INSTANCE)) {
            List sideEffects = ListFactory.asList(new ErrorScreenEvent[]{ErrorScreenEvent.OnClose.INSTANCE});
            return new StateUpdate(null, sideEffects, null);
        } else {
            Unreachable.throwNoWhenBranch();
            return null;
        }
    }
}
