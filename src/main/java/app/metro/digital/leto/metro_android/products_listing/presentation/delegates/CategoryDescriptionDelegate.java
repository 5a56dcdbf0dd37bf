package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.BindingInflater;
import unnamed.BindingItemDelegate;
import unnamed.CategoryDescriptionInitializer;
import unnamed.CategoryTypeCheck;
import unnamed.DiffListFactory;
import unnamed.ViewBindingFactory;

public final class CategoryDescriptionDelegate {
  /**
   * Builds the delegate for the category description row, which is matched by
   * CATEGORY_DESCRIPTION. Both callbacks go to the initializer unchanged.
   */
  public static final BindingItemDelegate createCategoryDescriptionDelegate(Function0 onClick, Function1 onAction) {
    DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
    return new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)CategoryDescriptionDelegateKt$categoryDescriptionAdapterDelegate$1.INSTANCE), CategoryTypeCheck.CATEGORY_DESCRIPTION, new CategoryDescriptionInitializer(0, onClick, onAction));
  }
}
