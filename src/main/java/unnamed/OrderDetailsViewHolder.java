/*
 * RecyclerView holder for an order details item. The constructor uses the binding's root as the
 * item view and attaches an UnderstandClickListener, built with 13 and this holder, to actionView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
    public final ItemOrderDetailsBinding binding;

    public OrderDetailsViewHolder(ItemOrderDetailsBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.actionView.setOnClickListener(new UnderstandClickListener(13, this));
    }
}
