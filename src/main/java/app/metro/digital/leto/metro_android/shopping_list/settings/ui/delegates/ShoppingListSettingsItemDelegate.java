package app.metro.digital.leto.metro_android.shopping_list.settings.ui.delegates;

import kotlin.jvm.functions.Function1;

import unnamed.DelegateDefinition;
import unnamed.DiffListFactory;
import unnamed.ItemTypeChecks;
import unnamed.ResultMapper;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingFactory;

public final class ShoppingListSettingsItemDelegate {
    /**
     * Builds the delegate for rows matching SETTINGS_ITEM. Such rows are inflated through the
     * view-binding factory, and their clicks are forwarded to the given handler.
     */
    public static final DelegateDefinition createDelegate(Function1 onSettingsItemClick) {
        DiffListFactory.DiffItemCallback diffItemCallback;
        diffItemCallback = DiffListFactory.ITEM_CALLBACK;
        return new DelegateDefinition<>(new ViewBindingFactory((Function3) ShoppingListSettingsItemAdapterDelegateKt$shoppingListSettingsDelegate$1.inflateFunction), ItemTypeChecks.SETTINGS_ITEM, new ResultMapper(onSettingsItemClick));
    }
}
