package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions;

import kotlin.jvm.functions.Function1;

import unnamed.BindingAdapterDelegate;
import unnamed.CaseDispatchFunction;
import unnamed.OffersItemPredicates;
import unnamed.ViewBindingFactory;

public final class OffersSectionDelegateFactory {
  public static final BindingAdapterDelegate createOffersDelegate(Function1 onClick, Function1 onVisible) {
    // Pairs the offers-section binding with the OFFERS_SECTION predicate and passes both callbacks
    // on to the bind step unchanged.
    return new BindingAdapterDelegate(new ViewBindingFactory(CouponAndPromoServicesAdapterDelegateKt$offersSection$1.INSTANCE), OffersItemPredicates.OFFERS_SECTION, new CaseDispatchFunction(3, onClick, onVisible));
  }
}
