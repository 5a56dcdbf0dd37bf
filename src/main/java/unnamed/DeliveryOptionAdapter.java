/*
 * Shows delivery choices in a RecyclerView list, each row a radio button plus type, time and
 * description labels for one selectable delivery item. The adapter inflates rows and passes its
 * one selection callback to every view holder it creates. The holder fills the row from the item's
 * selected flag and express flag and attaches a click listener carrying the item. List updates are
 * diffed with a comparator that treats old and new items as matching only when they are fully
 * equal.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem;
import app.metro.digital.leto.metro_android.core.Selectable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

public final class DeliveryOptionAdapter extends DataBindingAdapter {
    /**
     * Shared by every holder created here; it is handed on unchanged as the holder's click
     * callback.
     */
    public final ItemHoverAction onItemSelected;

    public DeliveryOptionAdapter(ItemHoverAction onItemSelected) {
        super(DiffCallback.ITEM_COMPARATOR);
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ParameterJsonAdapter.inflateView(parent, R.layout.view_delivery_item_main, parent, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // missingId always names the view about to be looked up, so when a lookup returns null the
        // message below reports exactly that ID.
        int missingId = R.id.radioButton;
        RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(R.id.radioButton, view);
        if (radioButton != null) {
            missingId = R.id.textDescriptionDelivery;
            AppCompatTextView textDescriptionDelivery = (AppCompatTextView) ViewFinder.findChildViewById(R.id.textDescriptionDelivery, view);
            if (textDescriptionDelivery != null) {
                missingId = R.id.textTimeDelivery;
                AppCompatTextView textTimeDelivery = (AppCompatTextView) ViewFinder.findChildViewById(R.id.textTimeDelivery, view);
                if (textTimeDelivery != null) {
                    missingId = R.id.textTypeDelivery;
                    AppCompatTextView textTypeDelivery = (AppCompatTextView) ViewFinder.findChildViewById(R.id.textTypeDelivery, view);
                    if (textTypeDelivery != null) {
                        // Only reached when all four child views exist; the binding keeps the root
                        // and the four views for bind to update.
                        ViewDeliveryItemMainBinding binding = new ViewDeliveryItemMainBinding(root, radioButton, textDescriptionDelivery, textTimeDelivery, textTypeDelivery);
                        return new DeliveryViewHolder(binding, this.onItemSelected);
                    }
                }
            }
        }
        // Reached when any required child is absent, with the resource name of the first missing
        // one.
        ThrowHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    public static final class DeliveryViewHolder extends BindingViewHolder<ViewDeliveryItemMainBinding, Selectable<ExpressDeliveryItem>> {
        public final Function1<Selectable<ExpressDeliveryItem>, Unit> onItemClick;

        public DeliveryViewHolder(ViewDeliveryItemMainBinding binding, ItemHoverAction itemClick) {
            super(binding);
            this.onItemClick = itemClick;
        }

        @Override // unnamed.BindingViewHolder
        public void bind(int position, Selectable<ExpressDeliveryItem> content) {
            // Every field is set on each bind, because recycled rows would otherwise keep the
            // previous item's check state and texts.
            ExpressDeliveryItem deliveryOption = (ExpressDeliveryItem) content.getData();
            boolean selected = content.isSelected();
            ((ViewDeliveryItemMainBinding) binding).radioButton.setChecked(selected);
            ((ViewDeliveryItemMainBinding) binding).textDescriptionDelivery.setText(deliveryOption.getDescription());
            TextView textView = ((ViewDeliveryItemMainBinding) binding).textTypeDelivery;
            Context context = ((ViewDeliveryItemMainBinding) binding).rootView.getContext();
            // The express flag chooses both labels: express gives the express delivery name and
            // default express time, otherwise the normal name and default normal time; the time
            // shown is fixed text, not read from the item.
            textView.setText(deliveryOption.isExpressDelivery() ? context.getString(R.string.express_delivery) : context.getString(R.string.normal_delivery));
            TextView textView2 = ((ViewDeliveryItemMainBinding) binding).textTimeDelivery;
            Context context2 = ((ViewDeliveryItemMainBinding) binding).rootView.getContext();
            textView2.setText(deliveryOption.isExpressDelivery() ? context2.getString(R.string.default_express_delivery_time) : context2.getString(R.string.default_normal_delivery_time));
            ((ViewDeliveryItemMainBinding) binding).rootView.setOnClickListener(new ClickActionListener2(1, this, content));
        }
    }

    /**
     * Both callbacks, a and b, compare whole items with equals, so flipping the selected flag
     * alone makes an old and new item unequal under either check.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<Selectable<ExpressDeliveryItem>> {
        public static final DiffCallback ITEM_COMPARATOR = new DiffCallback();

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean a(Selectable<ExpressDeliveryItem> oldItem, Selectable<ExpressDeliveryItem> newItem) {
            return oldItem.equals(newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean b(Selectable<ExpressDeliveryItem> oldItem, Selectable<ExpressDeliveryItem> newItem) {
            return oldItem.equals(newItem);
        }
    }
}
