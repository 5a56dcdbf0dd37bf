/*
 * RecyclerView adapter that lists suggest results as title and subtitle rows with a divider. The
 * adapter owns the click callback and passes it to every view holder it creates. Each holder binds
 * one result, attaches a click listener built from itself and that result, and hides the divider
 * on the last row. A singleton diff callback compares items with full equality.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringItemAdapter extends DataBindingAdapter {
    public final Function1<String, Unit> onItemClick;

    public final class ItemViewHolder extends BindingViewHolder<AddressItemBinding, SuggestResult> {
        public final Function1<String, Unit> onClick;

        public ItemViewHolder(AddressItemBinding binding, Function1<? super String, Unit> onClick) {
            super(binding);
            // Forces a NullPointerException on a null callback.
            onClick.getClass();
            this.onClick = (Function1<String, Unit>) onClick;
        }

        @Override // unnamed.BindingViewHolder
        public final void bind(int position, Object item) {
            SuggestResult suggestResult = (SuggestResult) item;
            suggestResult.getClass();
            // Equals 1 only for the last position in the adapter's current list. With 4 items,
            // only position 3 counts as the bottom row.
            int isBottom = position != StringItemAdapter.this.items.list.size() - 1 ? 0 : 1;
            final AddressItemBinding addressItemBinding = (AddressItemBinding) this.binding;
            // A new listener is attached on every bind, so the click always refers to the item
            // most recently bound.
            addressItemBinding.rootView.setOnClickListener(new ItemClickListener(this, suggestResult));
            addressItemBinding.title.setText(suggestResult.title);
            addressItemBinding.subtitle.setText(suggestResult.subtitle);
            // Uses View.GONE (8) on the last row and View.VISIBLE (0) on every other row.
            addressItemBinding.divider.setVisibility(isBottom != 0 ? 8 : 0);
        }
    }

    /**
     * Both comparisons use equals, so the same-item and same-content checks always agree.
     */
    public static final class ItemDiffCallback extends o.e {
        public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

        @Override
        public final boolean a(Object first, Object second) {
            return ((SuggestResult) first).equals((SuggestResult) second);
        }

        @Override
        public final boolean b(Object first, Object second) {
            return ((SuggestResult) first).equals((SuggestResult) second);
        }
    }

    public StringItemAdapter(Function1<? super String, Unit> onItemClick) {
        // Items are compared through the singleton diff callback.
        super(ItemDiffCallback.INSTANCE);
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // The parent is passed to inflate so the row's layout parameters are resolved against the
        // list.
        AddressItemBinding inflate = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ItemViewHolder(inflate, this.onItemClick);
    }
}
