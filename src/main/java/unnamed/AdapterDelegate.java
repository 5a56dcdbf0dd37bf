/*
 * Abstract handler for one kind of RecyclerView item: a subclass claims items, creates its
 * ViewHolder and binds items, while the recycle and window attach or detach hooks default to doing
 * nothing.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate<T> {
    /**
     * Gets both the view type and the item, so a delegate can claim items by either one.
     */
    public abstract boolean isForViewType(int viewType, Object item);
    public abstract void onBindViewHolder(T item, int viewType, RecyclerView.ViewHolder holder, List<Object> payloads);
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);
    public void onFailedToRecycleView(RecyclerView.ViewHolder holder) {
    }
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }
}
