package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder type of ItemClickHandler's list rows.
 */
public abstract class ClickableItemViewHolder extends RecyclerView.ViewHolder {
    public ClickableItemViewHolder(View itemView) {
        super(itemView);
    }
}
