package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler extends BaseRecyclerAdapter<ActionEvent2, ActionState> {
    public final Function1<ActionEvent2, Unit> onAction;

    public ActionHandler(Function1<? super ActionEvent2, Unit> function1) {
        // Unchecked cast: the contravariant callback is stored as an exact Function1.
        this.onAction = (Function1<ActionEvent2, Unit>) function1;
    }
}
