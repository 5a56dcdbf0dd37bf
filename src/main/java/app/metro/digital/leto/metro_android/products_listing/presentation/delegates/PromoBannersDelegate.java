/*
 * Builds the adapter for the promo banners row. A bit mask of defaulted arguments decides two
 * things: whether visibilityAction is dropped, and whether the card QR or the plain banner layout
 * is used. The chosen layout gets one BindingItemDelegate, whose per-holder setup is
 * PromoBannerCardQrBinding or PromoBannerBinding. The same flag goes to RecyclerViewConfigurer,
 * and the ScrollAttacher is passed through unchanged.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BannersTypeCheck;
import unnamed.BindingInflater;
import unnamed.BindingItemDelegate;
import unnamed.DelegateAdapter;
import unnamed.DiffListFactory;
import unnamed.ItemDelegate;
import unnamed.ItemList;
import unnamed.ListSupplier;
import unnamed.ListingTypeCheck;
import unnamed.RecyclerViewConfigurer;
import unnamed.ScrollAttacher;
import unnamed.TypeMatcher;
import unnamed.ViewBindingFactory;

public final class PromoBannersDelegate {
  
  public static DelegateAdapter createPromoBannersDelegate(final int size, Function1 clickAction, Function1 bindAction, Function1 longClickAction, ScrollAttacher scrollAttacher, Function2 visibilityAction, int defaultsMask) {
    // bit 0x20: no visibility action was passed
    if ((defaultsMask & 32) != 0)
      visibilityAction = null; 
    // bit 0x40: the plain banner layout is used instead of the card QR one
    boolean useCardQrDesign;
    // For example, a mask of 0 gives card QR with the given visibilityAction, 64 gives the plain
    // layout, and 96 gives the plain layout with a null visibilityAction.
    if ((defaultsMask & 64) != 0) {
      useCardQrDesign = false;
    } else {
      useCardQrDesign = true;
    }
    DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
    // The array holds exactly one delegate, so the inner item list can only show the chosen banner
    // kind.
    return new DelegateAdapter<>(BannersTypeCheck.PROMO_BANNERS, PromoBannersDelegateKt$promoBannersDelegate$1.INSTANCE, new ListSupplier(new ItemList<>(Arrays.copyOf(new ItemDelegate[] { 
      useCardQrDesign ? new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)PromoBannersDelegateKt$promoBannerDelegateCardQr$1.INSTANCE), ListingTypeCheck.PROMO_BANNER_CARD_QR, new PromoBannerCardQrBinding(clickAction, visibilityAction, bindAction, size, longClickAction)) : new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)PromoBannersDelegateKt$promoBannerDelegate$1.INSTANCE), TypeMatcher.PROMO_BANNER, new PromoBannerBinding(clickAction, visibilityAction, bindAction, size, longClickAction)) 
    }, 1))), new RecyclerViewConfigurer(useCardQrDesign), scrollAttacher);
  }
}
