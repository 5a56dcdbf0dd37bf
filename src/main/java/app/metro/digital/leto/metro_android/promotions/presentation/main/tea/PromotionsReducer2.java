/*
 * Maps each promotions-screen user action to one StateUpdate for the TEA loop, reading the current
 * PromotionsState and returning either UI effects, intents for the main layer, or a copied state.
 * Most actions only produce effects or intents. A few copy the state: slider and
 * recommended-product visibility, screen start and stop, and data loading. Banner clicks from both
 * banner actions go through handle, which asks BannerRouterFactory for a route and turns that
 * route into an effect. Data loading needs an address that maps to a store id; without one it does
 * nothing.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea;

import android.net.Uri;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

import unnamed.AddressState;
import unnamed.BannerRouterFactory;
import unnamed.CategoryMenuItemUiModel;
import unnamed.CouponOffer;
import unnamed.ExternalRoute;
import unnamed.IntegerResultMapper;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.LoadState2;
import unnamed.PromoCode;
import unnamed.PromotionsState;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.Resource;
import unnamed.Resource2;
import unnamed.ResultMappers;
import unnamed.SetPlusElement;
import unnamed.SubscriptionState;
import unnamed.WhenErrors;

/**
 * Reducer for the promotions screen. It turns each user action into a StateUpdate holding a new
 * state, one-shot effects and intents for the main layer, in that order. Branches that leave a
 * slot unchanged pass null there.
 */
public final class PromotionsReducer2 implements Reducer {
  /**
   * Used only by handle, which turns a banner's name, url and type into an ExternalRoute.
   */
  public final BannerRouterFactory bannerMapper;

  public PromotionsReducer2(BannerRouterFactory bannerRouterFactory) {
    this.bannerMapper = bannerRouterFactory;
  }

  @Override
  public final StateUpdate reduce(Object obj, Object obj2) {
    PromotionsState promotionsState = (PromotionsState) obj;
    TeaMessage.UserAction userAction = (TeaMessage.UserAction) obj2;
    // Article numbers, as strings, already recorded for sales-recommendation products; read only
    // by the OnRecommendedProductVisibilityChanged branch.
    Set<String> set = promotionsState.shownSalesProductArticles;
    if (userAction instanceof TeaMessage.UserAction.CloseClicked) {
      return new StateUpdate((Object) null, ListFactory.listOf(PromotionsEffect.Close.INSTANCE), (List) null);
    } else if (userAction instanceof TeaMessage.UserAction.DismissClicked) {
      return new StateUpdate((Object) null, ListFactory.listOf(PromotionsEffect.Dismiss.INSTANCE), (List) null);
    } else {
      if (userAction instanceof TeaMessage.UserAction.CopyPromoCodeClicked) {
        String code = ((TeaMessage.UserAction.CopyPromoCodeClicked) userAction).promoCode.getCode();
        return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.CopyToClipboard(code)), (List) null);
      } else if (userAction instanceof TeaMessage.UserAction.OpenPromoCodesRulesClicked) {
        TeaMessage.UserAction.OpenPromoCodesRulesClicked openPromoCodesRulesClicked = (TeaMessage.UserAction.OpenPromoCodesRulesClicked) userAction;
        PromoCode promoCode = openPromoCodesRulesClicked.promoCode;
        String rules = promoCode.getRules();
        // A null, empty or whitespace-only rules text such as "  " yields a bare OpenLink effect
        // instead of the details effect, so the details effect always gets non-blank rules.
        if (rules == null || StringsKt.isBlank(rules)) {
          return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.OpenLink()), (List) null);
        }
        return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.OpenPromoCodeDetails(promoCode.getCode(), rules, promoCode.getDescription())), (List) null);
      } else if (userAction instanceof TeaMessage.UserAction.AddProductClicked) {
        TeaMessage.UserAction.AddProductClicked addProductClicked = (TeaMessage.UserAction.AddProductClicked) userAction;
        ProductModel productModel = addProductClicked.product;
        Integer article = productModel.getArticle();
        // A product without an article can't be named in any intent, so the action is dropped with
        // an all-null update.
        if (article == null) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        }
        int intValue = article.intValue();
        // While order top-up is active, adding a product opens the top-up dialog for that article
        // instead of changing the basket count.
        if (promotionsState.orderTopUpStatus instanceof LoadState2.Active) {
          return new StateUpdate((Object) null, ListFactory2.listOf(new PromotionsEffect.OpenOrderTopUpDialog(intValue)), (List) null);
        }
        String str = addProductClicked.screenName;
        SliderType sliderType = addProductClicked.sliderType;
        // The new count is the current one plus one, e.g. a product held twice is sent with count
        // 3; screenName and sliderType are read but not passed on.
        int count = productModel.getCount() + 1;
        Integer article2 = productModel.getArticle();
        if (article2 == null) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        }
        int intValue2 = article2.intValue();
        float productPrice = productModel.getProductPrice();
        return new StateUpdate((Object) null, (List) null, ListFactory2.listOf(new MainIntent.ChangeProductCount(intValue2, productPrice, count)));
      } else if (userAction instanceof TeaMessage.UserAction.ChangeProductCountClicked) {
        TeaMessage.UserAction.ChangeProductCountClicked changeProductCountClicked = (TeaMessage.UserAction.ChangeProductCountClicked) userAction;
        ProductModel productModel2 = changeProductCountClicked.product;
        // The target count comes from the current count alone, e.g. count 1 with isIncrement false
        // sends 0; the main layer receives the absolute count, not a delta.
        int count3 = changeProductCountClicked.isIncrement ? productModel2.getCount() + 1 : productModel2.getCount() - 1;
        Integer article3 = productModel2.getArticle();
        if (article3 == null) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        }
        int intValue3 = article3.intValue();
        float productPrice2 = productModel2.getProductPrice();
        return new StateUpdate((Object) null, (List) null, ListFactory2.listOf(new MainIntent.ChangeProductCount(intValue3, productPrice2, count3)));
      } else if (userAction instanceof TeaMessage.UserAction.OpenCatalogListFamilyClicked) {
        SectionModel sectionModel = ((TeaMessage.UserAction.OpenCatalogListFamilyClicked) userAction).section;
        return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.OpenCatalogListFamily(sectionModel)), (List) null);
      } else if (userAction instanceof TeaMessage.UserAction.ProductSliderVisibilityChanged) {
        TeaMessage.UserAction.ProductSliderVisibilityChanged productSliderVisibilityChanged = (TeaMessage.UserAction.ProductSliderVisibilityChanged) userAction;
        // Hiding a slider never changes anything; only a visible SalesRecommendation slider can
        // update the state, and only once.
        if (!productSliderVisibilityChanged.isVisible) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        }
        SliderType sliderType2 = productSliderVisibilityChanged.slider.type;
        if (sliderType2 != SliderType.SalesRecommendation) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        } else if (promotionsState.isSalesSliderShown) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        } else {
          // This is the only exit of this branch that returns a new state, copied with a single
          // boolean argument set to true; every other exit is an all-null update.
          return new StateUpdate(PromotionsState.copy$default(promotionsState, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, true, null, 6291455), (List) null, (List) null);
        }
      } else if (userAction instanceof TeaMessage.UserAction.ProductSliderHalfVisibilityChanged) {
        // Half visibility is accepted but ignored.
        return new StateUpdate((Object) null, (List) null, (List) null);
      } else if (userAction instanceof TeaMessage.UserAction.OnRecommendedProductVisibilityChanged) {
        TeaMessage.UserAction.OnRecommendedProductVisibilityChanged onRecommendedProductVisibilityChanged = (TeaMessage.UserAction.OnRecommendedProductVisibilityChanged) userAction;
        Integer article4 = onRecommendedProductVisibilityChanged.product.getArticle();
        if (article4 == null) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        }
        // The article becomes the set key, e.g. article 1234 becomes "1234", matching the string
        // entries in shownSalesProductArticles.
        String valueOf = String.valueOf(article4.intValue());
        if (valueOf == null) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        }
        if (!onRecommendedProductVisibilityChanged.isVisible) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        }
        if (onRecommendedProductVisibilityChanged.slider.type != SliderType.SalesRecommendation) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        } else if (set.contains(valueOf)) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        } else {
          // The set is extended with the new article and the state is copied with it; the existing
          // set object is passed to SetPlusElement.plus, and the state receives its result.
          Set shownArticles = SetPlusElement.plus(set, valueOf);
          return new StateUpdate(PromotionsState.copy$default(promotionsState, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, shownArticles, 4194303), (List) null, (List) null);
        }
      } else if (userAction instanceof TeaMessage.UserAction.ShowProductDetailsClicked) {
        TeaMessage.UserAction.ShowProductDetailsClicked showProductDetailsClicked = (TeaMessage.UserAction.ShowProductDetailsClicked) userAction;
        ProductModel productModel3 = showProductDetailsClicked.product;
        // Analytics source is "Recoms" plus "Promo_" and the slider title, e.g. a slider titled
        // "Hits" gives "Promo_Hits".
        return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.ShowProductDetails(productModel3, new AnalyticsProductSource("Recoms", "Promo_" + showProductDetailsClicked.slider.title))), (List) null);
      } else if (userAction instanceof TeaMessage.UserAction.BannerClicked) {
        // Same routing as OnSingleBannerClicked: both hand the banner to handle.
        return handle(((TeaMessage.UserAction.BannerClicked) userAction).banner);
      } else {
        if (userAction instanceof TeaMessage.UserAction.BannerVisibilityChanged) {
          return new StateUpdate((Object) null, (List) null, (List) null);
        } else if (userAction instanceof TeaMessage.UserAction.DeeplinkAction) {
          // Deeplinks from this action go to the main layer with a null source, unlike
          // under-search items, which attach an UnderSearch source.
          return new StateUpdate((Object) null, (List) null, ListFactory.listOf(new MainIntent.HandleDeeplink(((TeaMessage.UserAction.DeeplinkAction) userAction).deeplink, (DeeplinkSource) null)));
        } else if (userAction instanceof TeaMessage.UserAction.RknBadgeClicked) {
          return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.ShowRknInfo(((TeaMessage.UserAction.RknBadgeClicked) userAction).rknInfo)), (List) null);
        } else {
          if (userAction instanceof TeaMessage.UserAction.PdfCatalogClicked) {
            return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.OpenPdfCatalogViewer(((TeaMessage.UserAction.PdfCatalogClicked) userAction).catalog)), (List) null);
          } else if ((userAction instanceof TeaMessage.UserAction.PdfCatalogVisibilityChanged) || (userAction instanceof TeaMessage.UserAction.OnShoppingListInteraction)) {
            return new StateUpdate((Object) null, (List) null, (List) null);
          } else if (userAction instanceof TeaMessage.UserAction.DisableOrderTopUpClicked) {
            return new StateUpdate((Object) null, (List) null, ListFactory.listOf(MainIntent.DisableOrderTopUpMode.INSTANCE));
          } else if (userAction instanceof TeaMessage.UserAction.LoginEnterClicked) {
            return new StateUpdate((Object) null, ListFactory.listOf(PromotionsEffect.OpenLogin.INSTANCE), (List) null);
          } else if (userAction instanceof TeaMessage.UserAction.ScreenStopped) {
            // Stopping copies the state with the boolean argument in the same position that
            // ScreenStarted sets to true, using the same mask, and cancels address updates that
            // ScreenStarted subscribed to.
            return new StateUpdate(PromotionsState.copy$default(promotionsState, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, 8380415), (List) null, ListFactory2.listOf(MainIntent.UnSubscribeFromAddressUpdates.INSTANCE));
          } else if (userAction instanceof TeaMessage.UserAction.ScreenStarted) {
            PromotionsState copy$default = PromotionsState.copy$default(promotionsState, null, null, null, null, null, null, null, null, null, null, null, null, true, null, null, null, null, null, null, null, false, null, 8380415);
            // Intents run in list order: the address subscription is listed before the search
            // results request.
            ListBuilder b = ListFactory2.newBuilder();
            b.add(MainIntent.SubscribeToAddresses.INSTANCE);
            b.add(MainIntent.GetSearchResults.INSTANCE);
            return new StateUpdate(copy$default, (List) null, ListFactory2.build(b));
          } else if (userAction instanceof TeaMessage.UserAction.LoadDataRequested) {
            // Signed-in users get promo codes and the pre-permission status, guests get banners
            boolean z = ResultMappers.getNestedValue(promotionsState.userModel) != null;
            // Intents are collected in a mutable list whose order is the order the main layer
            // receives them.
            ArrayList b2 = new ArrayList<>();
            AddressState address = promotionsState.address;
            // Without an address or a store id derived from it, nothing is requested and the state
            // stays as is.
            if (address == null) {
              return new StateUpdate((Object) null, (List) null, (List) null);
            }
            Integer storeId = IntegerResultMapper.toInteger(address);
            if (storeId == null) {
              return new StateUpdate((Object) null, (List) null, (List) null);
            }
            // The store id is kept as a string for most intents and parsed back for the
            // RetailRocket and sales-recommendation ones, e.g. id 42 becomes "42" and then 42
            // again.
            String valueOf2 = String.valueOf(storeId.intValue());
            if (valueOf2 == null) {
              return new StateUpdate((Object) null, (List) null, (List) null);
            }
            if (z) {
              b2.add(new MainIntent.GetPromoCodes(valueOf2));
              b2.add(MainIntent.GetPrePermissionAvailabilityStatus.INSTANCE);
            } else {
              b2.add(new MainIntent.GetBanners(valueOf2));
            }
            // The intents from here on are sent to signed-in users and guests alike, after the
            // user-specific ones.
            b2.add(new MainIntent.GetRetailRocketPlacementSlider(Integer.parseInt(valueOf2), RetailRocketPlacement.PromotionsSlider));
            b2.add(new MainIntent.GetRetailRocketBanners(Integer.parseInt(valueOf2), RetailRocketPlacement.PromotionsBanners));
            b2.add(new MainIntent.GetCatalogs(valueOf2));
            b2.add(MainIntent.GetBasket.INSTANCE);
            b2.add(MainIntent.GetSearchResults.INSTANCE);
            b2.add(new MainIntent.GetProductsSlider(valueOf2));
            b2.add(new MainIntent.GetSalesRecommendations(Integer.parseInt(valueOf2)));
            // The state copy puts four slots into Resource2.Loading(0). It also puts an empty set
            // into the slot that OnRecommendedProductVisibilityChanged fills, so products reload
            // without any recorded articles.
            return new StateUpdate(PromotionsState.copy$default(promotionsState, null, null, null, null, null, null, new Resource2.Loading(0), null, null, new Resource2.Loading(0), null, null, false, null, null, null, null, null, new Resource2.Loading(0), new Resource2.Loading(0), false, EmptySet.INSTANCE, 523199), (List) null, b2);
          } else if (userAction instanceof TeaMessage.UserAction.RefreshRequested) {
            // Refresh is left to the UI as an effect rather than sent as an intent.
            return new StateUpdate((Object) null, ListFactory.listOf(PromotionsEffect.Refresh.INSTANCE), (List) null);
          } else if (userAction instanceof TeaMessage.UserAction.OnSingleBannerClicked) {
            return handle(((TeaMessage.UserAction.OnSingleBannerClicked) userAction).banner);
          } else {
            if (userAction instanceof TeaMessage.UserAction.OnInviteFriendBannerClicked) {
              return new StateUpdate((Object) null, ListFactory.listOf(PromotionsEffect.Reload.INSTANCE), (List) null);
            } else if (userAction instanceof TeaMessage.UserAction.OnCouponOfferClicked) {
              CouponOffer couponOffer = ((TeaMessage.UserAction.OnCouponOfferClicked) userAction).offer;
              // Hidden and unavailable offers ignore clicks; BackPressed navigates back, and
              // OpenDeeplink asks for login with the promotion deeplink as the target.
              if ((couponOffer instanceof CouponOffer.Hidden) || (couponOffer instanceof CouponOffer.Unavailable)) {
                return new StateUpdate((Object) null, (List) null, (List) null);
              } else if (couponOffer instanceof CouponOffer.BackPressed) {
                return new StateUpdate((Object) null, ListFactory.listOf(PromotionsEffect.Back.INSTANCE), (List) null);
              } else {
                if (couponOffer instanceof CouponOffer.OpenDeeplink) {
                  return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.ShowNeedLogin(DeepLinks.PROMOTION.toUri())), (List) null);
                }
                WhenErrors.noBranchMatched();
                return null;
              }
            } else if (userAction instanceof TeaMessage.UserAction.OnMetropolisOfferClicked) {
              SubscriptionState subscriptionState = ((TeaMessage.UserAction.OnMetropolisOfferClicked) userAction).subscriptionState;
              // Guests get a login prompt, non-subscribers open the fragment with a null url,
              // subscribers open it with a url, and a clicked offer in Loading does nothing.
              if (subscriptionState instanceof SubscriptionState.Guest) {
                return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.ShowNeedLogin(Uri.parse("https://loyalty.example/"))), (List) null);
              } else if (subscriptionState instanceof SubscriptionState.NotSubscribed) {
                return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.OpenMetropolisFragment((String) null)), (List) null);
              } else if (subscriptionState instanceof SubscriptionState.Subscribed) {
                return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.OpenMetropolisFragment("https://loyalty.example/")), (List) null);
              } else if (subscriptionState instanceof SubscriptionState.Loading) {
                return new StateUpdate((Object) null, (List) null, (List) null);
              } else {
                WhenErrors.noBranchMatched();
                return null;
              }
            } else if (userAction instanceof TeaMessage.UserAction.ScrolledToEndOfScreen) {
              // Recently purchased products are requested only while prePermissionIsAvailable is
              // still Resource.Loading; any other value makes scrolling to the end a no-op.
              return promotionsState.prePermissionIsAvailable instanceof Resource.Loading ? new StateUpdate((Object) null, (List) null, ListFactory.listOf(MainIntent.GetRecentlyPurchasedProducts.INSTANCE)) : new StateUpdate((Object) null, (List) null, (List) null);
            } else if (userAction instanceof TeaMessage.UserAction.UnderSearchItemClicked) {
              CategoryMenuItemUiModel item = ((TeaMessage.UserAction.UnderSearchItemClicked) userAction).item;
              // The source carries the item title, e.g. "Milk" gives "Promo_Milk", and travels
              // with the deeplink to the main layer.
              AnalyticsProductSource source = new AnalyticsProductSource("UnderSearch", "Promo_" + item.title);
              DeeplinkSource.UnderSearch underSearch = new DeeplinkSource.UnderSearch(source);
              return new StateUpdate((Object) null, (List) null, ListFactory.listOf(new MainIntent.HandleDeeplink(item.deeplink, underSearch)));
            } else {
              // Any action class not matched above ends here.
              WhenErrors.noBranchMatched();
              return null;
            }
          }
        }
      }
    }
  }

  /**
   * Builds a route from the banner's name, url and type. A ServiceRoute becomes
   * OpenBannerDestination, a HandleAsDeeplinkRoute becomes CreateDeeplink with its deeplink, and
   * any other route gives an all-null update.
   */
  public final StateUpdate handle(Banner banner) {
    BannerRouterFactory bannerRouterFactory = this.bannerMapper;
    String name = banner.getName();
    String url = banner.getUrl();
    Banner.Type type = banner.getType();
    // getClass on the field throws NullPointerException if bannerMapper is null, even though
    // createRouter itself is called statically.
    bannerRouterFactory.getClass();
    ExternalRoute route = BannerRouterFactory.createRouter(name, url, type);
    if (route instanceof ExternalRoute.ServiceRoute) {
      return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.OpenBannerDestination((ExternalRoute.ServiceRoute) route)), (List) null);
    } else if (route instanceof ExternalRoute.HandleAsDeeplinkRoute) {
      return new StateUpdate((Object) null, ListFactory.listOf(new PromotionsEffect.CreateDeeplink(((ExternalRoute.HandleAsDeeplinkRoute) route).deeplink)), (List) null);
    } else {
      return new StateUpdate((Object) null, (List) null, (List) null);
    }
  }
}
