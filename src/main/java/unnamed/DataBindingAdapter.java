package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import java.util.List;

/**
 * Every holder must be a BindingViewHolder. Any other holder fails with ClassCastException in
 * these callbacks.
 */
public abstract class DataBindingAdapter<T> extends androidx.recyclerview.widget.v {
    public DataBindingAdapter(o.e diffCallback) {
        super(diffCallback);
        diffCallback.getClass();
    }

    @Override
    public void onBindViewHolder(RecyclerView.e0 viewHolder, int i, List payloads) {
        // Forwards RecyclerView's untyped callback to the typed overload below.
        onBindViewHolder((BindingViewHolder) viewHolder, i, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.e0 viewHolder, int i) {
        onBindViewHolder((BindingViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(BindingViewHolder<?, ? extends T> holder, int i) {
        holder.getClass();
        T item = (T) a(i);
        // A null item throws here, before the holder is changed.
        item.getClass();
        // The item is stored on the holder before bind, so bind can read holder.item.
        holder.item = item;
        holder.bind(i, item);
    }

    public void onBindViewHolder(BindingViewHolder<?, ? extends T> holder, int i, List<Object> payloads) {
        holder.getClass();
        // Payloads are only null-checked. Every call does a full bind with the current item.
        payloads.getClass();
        T item = (T) a(i);
        item.getClass();
        holder.item = item;
        holder.bind(i, item);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.e0 viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        holder.getClass();
        // Attach, detach and recycle only cast and null-check before delegating to super.
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.e0 viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        holder.getClass();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.e0 viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        holder.getClass();
        super.onViewRecycled(holder);
    }
}
