/*
 * Base ListAdapter that binds rows through BindingViewHolder. The framework's
 * RecyclerView.ViewHolder overloads cast to BindingViewHolder and forward to the typed overloads.
 * Each typed overload looks up the item at the position, stores it on the holder and then calls
 * holder.bind. The attach, detach and recycle callbacks are final and only cast and null-check
 * before delegating to ListAdapter.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DataBindingAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    public DataBindingAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        // The null check runs after super, so a null callback reaches ListAdapter before it is
        // checked here.
        diffCallback.getClass();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List payloads) {
        // A holder that is not a BindingViewHolder throws ClassCastException at this cast.
        onBindViewHolder((BindingViewHolder) viewHolder, i, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((BindingViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(BindingViewHolder<?, T> holder, int i) {
        holder.getClass();
        T item = getItem(i);
        item.getClass();
        // The item is stored on the holder before bind, so bind sees the current item. A null item
        // fails the check above with NullPointerException.
        holder.item = item;
        holder.bind(i, item);
    }

    public void onBindViewHolder(BindingViewHolder<?, T> holder, int i, List<Object> payloads) {
        holder.getClass();
        payloads.getClass();
        T item = getItem(i);
        item.getClass();
        holder.item = item;
        // Payloads are only null-checked. A partial update rebinds the whole item, exactly like
        // the two-argument overload.
        holder.bind(i, item);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // Subclasses can't override these three callbacks, so holders get no hook here beyond the
        // ListAdapter behaviour.
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        holder.getClass();
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        holder.getClass();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        holder.getClass();
        super.onViewRecycled(holder);
    }
}
