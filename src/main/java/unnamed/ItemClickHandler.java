/*
 * Recycler adapter over ClickableItem and ClickableItemViewHolder that keeps one no-argument
 * onClick callback given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickHandler extends BaseRecyclerAdapter<ClickableItem, ClickableItemViewHolder> {

    public final Function0<Unit> onClick;

    public ItemClickHandler(Function0<Unit> onClick) {
        this.onClick = onClick;
    }
}
