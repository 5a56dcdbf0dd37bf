package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions;

import android.view.LayoutInflater;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.CouponOffer;
import unnamed.CouponsMetropolisSectionLayoutBinding;
import unnamed.OffersViewItem;
import unnamed.SubscriptionState;
import unnamed.ViewBindingFactory;

public final class OffersSectionDelegateFactory {
  /**
   * Builds the delegate of the OffersViewItem row: a tap on the coupon offer hands it to onClick,
   * a tap on the metropolis offer hands it to onVisible.
   */
  public static AdapterDelegate<List<Object>> createOffersDelegate(Function1 onClick, Function1 onVisible) {
    return new DslViewBindingListAdapterDelegate<OffersViewItem, Object, CouponsMetropolisSectionLayoutBinding>(
        new ViewBindingFactory((Function3) OffersSectionInflater.INSTANCE),
        (item, items, position) -> item instanceof OffersViewItem,
        holder -> {
          CouponsMetropolisSectionLayoutBinding binding = holder.getBinding();
          binding.getCouponOfferContainer().setOnClickListener(v -> onClick.invoke(holder.getItem().getCouponOffer()));
          binding.getMetropolisOfferContainer().setOnClickListener(v -> {
            SubscriptionState metropolisOffer = holder.getItem().getMetropolisOffer();
            if (metropolisOffer != null) {
              onVisible.invoke(metropolisOffer);
            }
          });
          holder.bind(payloads -> {
            bindCouponOffer(binding, holder.getItem().getCouponOffer());
            bindMetropolisOffer(binding, holder.getItem().getMetropolisOffer());
            return Unit.INSTANCE;
          });
          return Unit.INSTANCE;
        },
        parent -> LayoutInflater.from(parent.getContext()));
  }

  /**
   * Loading shows the shimmer, Hidden hides the coupon offer, Unauthorized shows it with the sign-in
   * button, and Visible shows the coupon count (with the new badge when the coupons are active).
   */
  private static void bindCouponOffer(CouponsMetropolisSectionLayoutBinding binding, CouponOffer offer) {
    boolean loading = offer instanceof CouponOffer.Loading;
    boolean visible = offer instanceof CouponOffer.Visible;
    boolean unauthorized = offer instanceof CouponOffer.Unauthorized;
    binding.getCouponOfferContainerShimmer().setVisibility(loading ? View.VISIBLE : View.GONE);
    binding.getCouponOfferContainer().setVisibility(visible || unauthorized ? View.VISIBLE : View.GONE);
    binding.getSignInBtn().setVisibility(unauthorized ? View.VISIBLE : View.GONE);
    binding.getCouponsCount().setVisibility(visible ? View.VISIBLE : View.GONE);
    binding.getBadgeNew().setVisibility(visible && ((CouponOffer.Visible) offer).isActive() ? View.VISIBLE : View.GONE);
    if (visible) {
      binding.getCouponsCount().setText(((CouponOffer.Visible) offer).getCount());
    }
  }

  /**
   * No state hides the metropolis offer and the divider, Loading shows the shimmer, Guest shows the
   * sign-in button, NotSubscribed the hint and Subscribed the balance text.
   */
  private static void bindMetropolisOffer(CouponsMetropolisSectionLayoutBinding binding, SubscriptionState offer) {
    boolean loading = offer instanceof SubscriptionState.Loading;
    boolean shown = offer != null && !loading;
    binding.getCouponOfferDivider().setVisibility(offer != null ? View.VISIBLE : View.GONE);
    binding.getMetropolisOfferContainerShimmer().setVisibility(loading ? View.VISIBLE : View.GONE);
    binding.getMetropolisOfferContainer().setVisibility(shown ? View.VISIBLE : View.GONE);
    binding.getMetropolisSignInBtn().setVisibility(offer instanceof SubscriptionState.Guest ? View.VISIBLE : View.GONE);
    binding.getMetropolisHintText().setVisibility(offer instanceof SubscriptionState.NotSubscribed ? View.VISIBLE : View.GONE);
    binding.getMetropolisInfoText().setVisibility(offer instanceof SubscriptionState.Subscribed ? View.VISIBLE : View.GONE);
    if (offer instanceof SubscriptionState.Subscribed) {
      binding.getMetropolisInfoText().setText(((SubscriptionState.Subscribed) offer).getCount());
    }
  }
}
