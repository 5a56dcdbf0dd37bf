package app.metro.digital.leto.metro_android.shopping_list.settings.ui.delegates;

import android.view.LayoutInflater;

import java.util.List;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ItemShoppingListSettingsShareBinding;
import unnamed.ShoppingListSettingsShareItem;
import unnamed.ViewBindingFactory;

public final class ShoppingListSettingsShareDelegate {
    /**
     * Same shape as the settings-item delegate, for the share row (ShoppingListSettingsShareItem): its
     * switch shows whether the list is shared, the loading mark while that changes; a tap on the
     * switch hands its new checked state to the handler. The adapter provider passes
     * onSettingsShareItemClick here.
     */
    public static final AdapterDelegate<List<Object>> createShareDelegate(Function1 onSettingsItemClick) {
        return new DslViewBindingListAdapterDelegate<ShoppingListSettingsShareItem, Object, ItemShoppingListSettingsShareBinding>(
                new ViewBindingFactory((Function3) ShoppingListSettingsShareItemInflater.INSTANCE.getInflateFunction()),
                (item, items, position) -> item instanceof ShoppingListSettingsShareItem,
                holder -> {
                    holder.getBinding().getSwShare().setOnClickListener(v ->
                            onSettingsItemClick.invoke(holder.getBinding().getSwShare().isChecked()));
                    holder.bind(payloads -> {
                        ShoppingListSettingsShareItem item = holder.getItem();
                        ItemShoppingListSettingsShareBinding binding = holder.getBinding();
                        binding.getTvTitle().setText(item.titleRes);
                        binding.getTvDescription().setText(item.descriptionRes);
                        binding.getSwShare().setChecked(item.isSelected);
                        binding.getSwShare().setEnabled(!item.isLoading);
                        binding.getIvLoading().setVisibility(item.isLoading ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
