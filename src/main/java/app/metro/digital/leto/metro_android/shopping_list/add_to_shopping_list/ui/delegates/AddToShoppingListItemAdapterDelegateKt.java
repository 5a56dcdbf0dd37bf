package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AddToShoppingListItem;
import unnamed.ItemAddToShoppingListBinding;
import unnamed.ViewBindingFactory;

public final class AddToShoppingListItemAdapterDelegateKt {
    /**
     * function1 handles a click on an item and function2 handles a selection change with its
     * boolean, so swapping them swaps the callbacks. A row shows its list's icon and name, the
     * marks of an active and of a shared list, the check box of a list that may take the product,
     * and the loading mark while the list changes.
     */
    public static final AdapterDelegate<List<Object>> addToShoppingListItemAdapterDelegate(Function1 function1, Function2 function2) {
        // Every item view is inflated through the shared stateless inflater instance.
        return new DslViewBindingListAdapterDelegate<AddToShoppingListItem, Object, ItemAddToShoppingListBinding>(
                new ViewBindingFactory((Function3) AddToShoppingListItemInflater.INSTANCE),
                (item, items, position) -> item instanceof AddToShoppingListItem,
                holder -> {
                    holder.getBinding().getRoot().setOnClickListener(v -> function1.invoke(holder.getItem()));
                    holder.getBinding().getCheckBoxSelected().setOnClickListener(v ->
                            function2.invoke(holder.getItem(), holder.getBinding().getCheckBoxSelected().isChecked()));
                    holder.bind(payloads -> {
                        AddToShoppingListItem item = holder.getItem();
                        ItemAddToShoppingListBinding binding = holder.getBinding();
                        binding.getIvIcon().setImageResource(item.getIconRes());
                        binding.getTvName().setText(item.getName());
                        binding.getCheckBoxSelected().setChecked(item.isChecked());
                        binding.getCheckBoxSelected().setVisibility(item.isCheckable() && !item.isUpdating() ? View.VISIBLE : View.INVISIBLE);
                        binding.getIvLoading().setVisibility(item.isUpdating() ? View.VISIBLE : View.GONE);
                        binding.getIvActive().setVisibility(item.isActive() ? View.VISIBLE : View.GONE);
                        binding.getIvShared().setVisibility(item.getHasCollaborators() ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
