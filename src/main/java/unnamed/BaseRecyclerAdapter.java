/*
 * Empty abstract base parameterised by an Identifiable item type and a RecyclerView view holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<I extends Identifiable, VH extends RecyclerView.ViewHolder> {
}
