package unnamed;

import com.metro.tea.core.reducer.StateUpdate;

import java.util.List;

/**
 * Builds a reducer's StateUpdate as the decompiled reducers call it: the first argument is the list
 * they built just before (the same list is passed again as the effects or the commands).
 */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static StateUpdate create(List built, Object state, List effects, List commands) {
        return new StateUpdate(state, effects, commands);
    }
}
