package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions;

import kotlin.jvm.functions.Function2;

import unnamed.BannerItemPredicates;
import unnamed.BindingAdapterDelegate;
import unnamed.ViewBindingFactory;

public final class SingleBannerDelegateFactory {
  /**
   * Builds a delegate for items matched by SINGLE_BANNER. The function2 argument becomes the
   * banner button's click callback.
   */
  public static BindingAdapterDelegate createSingleBannerDelegate(Function2 function2) {
    return new BindingAdapterDelegate(new ViewBindingFactory(SingleBannerAdapterDelegateKt$singleBanner$1.INSTANCE), BannerItemPredicates.SINGLE_BANNER, new SingleBannerBinder(function2));
  }
}
