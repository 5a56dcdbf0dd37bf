package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import unnamed.BindingInflater;
import unnamed.BindingItemDelegate;
import unnamed.DiffListFactory;
import unnamed.ProductSkeletonInitializer;
import unnamed.SkeletonTypeMatcher;
import unnamed.ViewBindingFactory;

public final class ProductSkeletonAdapterDelegate {
  /**
   * Builds the delegate for product skeleton rows, which are matched by PRODUCT_SKELETON. It takes
   * no arguments, so every call gives an equivalent delegate.
   */
  public static final BindingItemDelegate createProductSkeletonAdapterDelegate() {
    DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
    return new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)ProductSkeletonAdapterDelegateKt$productSkeletonAdapterDelegate$1.INSTANCE), SkeletonTypeMatcher.PRODUCT_SKELETON, new ProductSkeletonInitializer(14));
  }
}
