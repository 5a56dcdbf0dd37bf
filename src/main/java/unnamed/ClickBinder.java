/*
 * Sets up a shopping-list row when it is invoked with its view holder. A click on the row root
 * goes to the stored onClick callback, and the holder is then bound with the stored position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickBinder implements Function1 {
    public final Function1 onClick;
    public final int position;

    public ClickBinder(int position, Function1 onClick) {
        this.onClick = onClick;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewBindingViewHolder bindingViewHolder = (ViewBindingViewHolder) obj;
        // The getClass call throws on a null holder before any listener is attached.
        bindingViewHolder.getClass();
        ((ShoppingListItemBinding) bindingViewHolder.binding).root.setOnClickListener(new IndexedClickListener(1, bindingViewHolder, onClick));
        // The listener is set before bind runs, so it is already in place while the position is
        // applied.
        bindingViewHolder.bind(new ItemPositionBinder(bindingViewHolder, position));
        return Unit.INSTANCE;
    }
}
