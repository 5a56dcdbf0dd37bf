package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import kotlin.jvm.functions.Function0;

import unnamed.BindingInflater;
import unnamed.BindingItemDelegate;
import unnamed.DiffListFactory;
import unnamed.EmptyFilterResultInitializer;
import unnamed.TypeCheckPredicate;
import unnamed.ViewBindingFactory;

public final class EmptyFilterResultDelegate {
  /**
   * Builds the delegate for the empty filter result row, which is matched by FIRST_TYPE_CHECK.
   * clearFilters goes to the initializer unchanged.
   */
  public static final BindingItemDelegate createEmptyFilterResultDelegate(Function0 clearFilters) {
    DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
    return new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)EmptyFilterResultDelegateKt$emptyFilterResultDelegate$1.INSTANCE), TypeCheckPredicate.FIRST_TYPE_CHECK, new EmptyFilterResultInitializer(1, clearFilters));
  }
}
