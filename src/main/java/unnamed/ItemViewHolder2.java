/*
 * Plain RecyclerView view holder that only hands its item view to the base class.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
