package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;

import unnamed.BannerItemBinder;
import unnamed.BannerViewHolder;
import unnamed.BannerVisibilityHandler;
import unnamed.ClickListener;
import unnamed.TrackerAttachCallback;

/**
 * Bind step for one single-banner holder. It wires visibility tracking and the button click, then
 * registers the per-item bind.
 */
public final class SingleBannerBinder implements Function1 {
  public final Function2 onClick;

  public SingleBannerBinder(Function2 function2) {
    this.onClick = function2;
  }

  @Override
  public final Object invoke(Object obj) {
    AdapterDelegateViewBindingViewHolder bindingProvider = (AdapterDelegateViewBindingViewHolder) obj;
    // requireNonNull fails fast when the binding has no view, because the tracker must observe
    // that view.
    ViewVisibilityTracker viewVisibilityTracker = new ViewVisibilityTracker(Objects.requireNonNull(((BannerViewHolder) bindingProvider.binding).view), SingleBannerAdapterDelegateKt$singleBanner$2$bannerHalfVisibilityListener$1.INSTANCE, new BannerVisibilityHandler(bindingProvider));
    // The tracker is handed to the provider's track hook instead of being attached here.
    bindingProvider.track(new TrackerAttachCallback(viewVisibilityTracker));
    ((BannerViewHolder) bindingProvider.binding).button.setOnClickListener(new ClickListener(2, this.onClick, bindingProvider));
    // Item data is bound last, after the listeners already exist.
    bindingProvider.bind(new BannerItemBinder(bindingProvider, 0));
    return Unit.INSTANCE;
  }
}
