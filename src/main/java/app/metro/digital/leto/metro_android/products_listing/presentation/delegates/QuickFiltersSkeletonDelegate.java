package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import unnamed.BindingInflater;
import unnamed.BindingItemDelegate;
import unnamed.DiffListFactory;
import unnamed.SkeletonRowTypeCheck;
import unnamed.ViewBindingFactory;

public final class QuickFiltersSkeletonDelegate {
  /**
   * Builds the quick filters placeholder row. QuickFiltersSkeletonBinding holds no fields, so a
   * new instance per call is interchangeable.
   */
  public static final BindingItemDelegate createQuickFiltersSkeletonDelegate() {
    DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
    return new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)QuickFiltersSkeletonAdapterDelegateKt$quickFiltersSkeletonAdapterDelegate$1.INSTANCE), SkeletonRowTypeCheck.QUICK_FILTERS_SKELETON, new QuickFiltersSkeletonBinding());
  }
}
