/*
 * Builds the adapter delegate for the attribute selection list from a ViewBindingFactory over a
 * shared binding function, the ATTRIBUTE_SELECTION_CHECK predicate and a SwitchFunction1 over
 * clickListener.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.attributes.adapter;

import unnamed.DiffListFactory;
import unnamed.DispatchFunction16;
import unnamed.SwitchFunction1;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate3;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class AttributeFilterDelegateKt {
    public static final ViewBindingDelegate attributeFilterSelectionDelegate(DispatchFunction16 clickListener) {
        // Only a null check on ITEM_CALLBACK; its result is unused.
        DiffListFactory.ITEM_CALLBACK.getClass();
        return new ViewBindingDelegate(new ViewBindingFactory((Function3) AttributeFilterDelegateKt$attributeFilterSelectionDelegate$1.instance), TypeCheckPredicate3.ATTRIBUTE_SELECTION_CHECK, new SwitchFunction1(1, clickListener));
    }
}
