/*
 * Recycler view holder that keeps a view binding, using its root as the item view, plus the item
 * it currently shows.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<VB extends ViewBinding, T> extends RecyclerView.ViewHolder {
    public final VB binding;
    public T item;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(int position, T item) {
    }

    /**
     * Returns the attached item, or throws IllegalArgumentException while item is still null.
     */
    public final T requireItem() {
        T t = this.item;
        if (t != null) {
            return t;
        }
        throw new IllegalArgumentException("Item is not attached to " + this);
    }
}
