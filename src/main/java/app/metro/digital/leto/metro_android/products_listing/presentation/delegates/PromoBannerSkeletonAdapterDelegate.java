package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import unnamed.BannerSkeletonTypeCheck;
import unnamed.BindingInflater;
import unnamed.BindingItemDelegate;
import unnamed.DiffListFactory;
import unnamed.PromoBannerSkeletonInitializer;
import unnamed.ViewBindingFactory;

public final class PromoBannerSkeletonAdapterDelegate {
  /**
   * Both sizes are boxed Integers and go to the initializer as given. A null size is passed on
   * here, not replaced by a default.
   */
  public static final BindingItemDelegate createPromoBannerSkeletonAdapterDelegate(Integer viewSize, Integer spaceBetweenViewSize) {
    DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
    return new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)PromoBannerSkeletonAdapterKt$promoBannerSkeletonAdapterDelegate$1.INSTANCE), BannerSkeletonTypeCheck.PROMO_BANNER_SKELETON, new PromoBannerSkeletonInitializer(5, viewSize, spaceBetweenViewSize));
  }
}
