/*
 * RecyclerView row holder that keeps the card item binding and uses the binding's root as the item
 * view, so binding code reaches the row's child views through binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public ItemViewHolder(CardItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
