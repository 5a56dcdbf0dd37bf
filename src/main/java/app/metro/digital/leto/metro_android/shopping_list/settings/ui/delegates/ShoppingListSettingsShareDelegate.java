package app.metro.digital.leto.metro_android.shopping_list.settings.ui.delegates;

import kotlin.jvm.functions.Function1;

import unnamed.ClickCallback;
import unnamed.DelegateDefinition;
import unnamed.DiffListFactory;
import unnamed.ItemTypeMatchers;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingFactory;

public final class ShoppingListSettingsShareDelegate {
    /**
     * Same shape as the settings-item delegate, but matches SHARE_ITEM and wraps the handler in
     * ClickCallback. The adapter provider passes onSettingsShareItemClick here.
     */
    public static final DelegateDefinition createShareDelegate(Function1 onSettingsItemClick) {
        DiffListFactory.DiffItemCallback diffItemCallback;
        diffItemCallback = DiffListFactory.ITEM_CALLBACK;
        return new DelegateDefinition<>(new ViewBindingFactory((Function3) ShoppingListSettingsShareItemAdapterDelegateKt$shoppingListSettingsShareDelegate$1.inflateFunction), ItemTypeMatchers.SHARE_ITEM, new ClickCallback(1, onSettingsItemClick));
    }
}
