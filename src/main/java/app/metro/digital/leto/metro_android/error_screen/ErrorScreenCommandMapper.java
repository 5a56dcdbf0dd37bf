package app.metro.digital.leto.metro_android.error_screen;

import java.util.Collections;
import java.util.List;

import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

import kotlin.NoWhenBranchMatchedException;

/**
 * The error screen's reducer: maps each button event to exactly one ErrorScreenEvent side effect. It never produces a
 * new state or further commands.
 */
public final class ErrorScreenCommandMapper implements Reducer<ErrorState, ErrorEvent, ErrorScreenEvent, Object> {
    @Override
    public final StateUpdate<ErrorState, ErrorScreenEvent, Object> reduce(ErrorState state, ErrorEvent ef) {


        // Fails fast with NullPointerException when the state or the event is null.
        state.getClass();
        ef.getClass();

        // Events are matched with equals against their singletons. Any other event throws
        // NoWhenBranchMatchedException.
        if (ef.equals(ErrorEvent.OnRefresh.INSTANCE)) {
            List<ErrorScreenEvent> sideEffects = Collections.singletonList(ErrorScreenEvent.CloseWithRefreshResult.INSTANCE);
            return new StateUpdate<>(null, sideEffects, null);
        } else if (ef.equals(ErrorEvent.OnSupport.INSTANCE)) {
            List<ErrorScreenEvent> sideEffects = Collections.singletonList(ErrorScreenEvent.OpenSupportDialog.INSTANCE);
            return new StateUpdate<>(null, sideEffects, null);
        } else if (ef.equals(ErrorEvent.OnClose.INSTANCE)) {
            List<ErrorScreenEvent> sideEffects = Collections.singletonList(ErrorScreenEvent.OnClose.INSTANCE);
            return new StateUpdate<>(null, sideEffects, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
