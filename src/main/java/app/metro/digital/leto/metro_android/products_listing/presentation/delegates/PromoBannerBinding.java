/*
 * Sets up each holder of the plain promo banner row. For each holder, invoke builds two
 * ViewVisibilityTrackers on the banner's root view: one fed by BannerTrackerCallback with
 * clickAction, and one fed by a half-visibility listener and BannerVisibilityCallback with
 * visibilityAction. It registers an attach handler that receives both trackers, and a bind block,
 * BannerBinder, that carries bindAction, size and longClickAction. PromoBannersDelegate creates it
 * when the card QR design is not chosen.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;
import unnamed.BannerAttachHandler;
import unnamed.BannerBinder;
import unnamed.BannerTrackerCallback;
import unnamed.BannerVisibilityCallback;
import unnamed.ListItemPromoBannerBinding;

public final class PromoBannerBinding implements Function1 {
  public final Function1 clickAction;
  public final Function2 visibilityAction;
  public final Function1 bindAction;
  public final int size;
  public final Function1 longClickAction;

  public PromoBannerBinding(Function1 clickAction, Function2 visibilityAction, Function1 bindAction, int size, Function1 longClickAction) {
    this.size = size;
    this.clickAction = clickAction;
    this.longClickAction = longClickAction;
    this.bindAction = bindAction;
    this.visibilityAction = visibilityAction;
  }
  
  @Override
  public final Object invoke(Object item) {
    final AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder)item;
    ListItemPromoBannerBinding binding = (ListItemPromoBannerBinding)holder.binding;
    // Each holder gets its own pair of trackers, and both observe the same root view.
    ViewVisibilityTracker clickTracker = new ViewVisibilityTracker(Objects.requireNonNull(binding.root), new BannerTrackerCallback(3, this.clickAction, holder));
    ViewVisibilityTracker visibilityTracker = new ViewVisibilityTracker(Objects.requireNonNull(binding.root), PromoBannersDelegateKt$promoBannerDelegate$2$onHalfVisibilityChangedListener$1.INSTANCE, new BannerVisibilityCallback(this.visibilityAction, holder, 1));
    // visibilityAction may be null here, when PromoBannersDelegate saw mask bit 0x20; it is passed
    // through unchanged.
    holder.onAttach(new BannerAttachHandler(clickTracker, this.visibilityAction, visibilityTracker));
    holder.bind(new BannerBinder(holder, this.bindAction, this.size, this.longClickAction));
    return Unit.INSTANCE;
  }
}
