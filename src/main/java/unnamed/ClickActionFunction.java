/*
 * One Function1 class serves two roles, picked by kind. Kind 0 runs the stored action and ignores
 * its argument, while any other kind wires the action to a card's click listener when a view
 * holder is set up.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionFunction implements Function1 {

    public final int kind;
    public final Function0 action;

    /**
     * kind must match the argument type later passed to invoke, or the cast in that branch throws
     * ClassCastException.
     */
    public ClickActionFunction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                OffsetHolder shimmerHolder = (OffsetHolder) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                AdapterDelegateViewBindingViewHolder it = (AdapterDelegateViewBindingViewHolder) obj;
                it.getClass();
                ((CardLayoutBinding) it.binding).card.setOnClickListener(new ActionInvokingClickListener(1, this.action));
                it.bind(new ActionLambda(18, it));
                return Unit.INSTANCE;
        }
    }
}
