/*
 * Supplies the adapter delegate for plain settings rows, which the adapter provider pairs with a
 * handler that forwards taps to the presenter.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.ui.delegates;

import android.view.LayoutInflater;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ItemShoppingListSettingsBinding;
import unnamed.ShoppingListSettingsItem;
import unnamed.ViewBindingFactory;

public final class ShoppingListSettingsItemDelegate {
    /**
     * Builds the delegate for settings rows (ShoppingListSettingsItem): its icon and text; a row that
     * is enabled hands itself to the given handler when tapped.
     */
    public static final AdapterDelegate<List<Object>> createDelegate(Function1 onSettingsItemClick) {
        // Type arguments are item, list element and binding. The second lambda claims only
        // ShoppingListSettingsItem elements, the third sets up each holder once, and the last
        // takes the inflater from the parent's context.
        return new DslViewBindingListAdapterDelegate<ShoppingListSettingsItem, Object, ItemShoppingListSettingsBinding>(
                new ViewBindingFactory((Function3) ShoppingListSettingsItemInflater.INSTANCE.getInflateFunction()),
                (item, items, position) -> item instanceof ShoppingListSettingsItem,
                holder -> {
                    // The listener is set once per holder but reads holder.getItem() at click
                    // time, so a recycled holder reports the item it shows now.
                    holder.getBinding().getRoot().setOnClickListener(v -> {
                        // A tap on a disabled row invokes nothing, even though the listener stays
                        // attached.
                        if (holder.getItem().isEnabled) onSettingsItemClick.invoke(holder.getItem());
                    });
                    // Runs on every bind and ignores payloads, so every view field is rewritten
                    // and no state from a recycled row is left over.
                    holder.bind(payloads -> {
                        ShoppingListSettingsItem item = holder.getItem();
                        ItemShoppingListSettingsBinding binding = holder.getBinding();
                        binding.getIvIcon().setImageResource(item.iconRes);
                        binding.getTvText().setText(item.textRes);
                        binding.getRoot().setEnabled(item.isEnabled);
                        // A disabled row is drawn at 40% opacity, and an enabled one is reset to
                        // full opacity so that recycled views don't keep the dimmed look.
                        binding.getRoot().setAlpha(item.isEnabled ? 1f : 0.4f);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
