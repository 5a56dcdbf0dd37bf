/*
 * Combines a PromotionsState and a ProductState into a PromotionsUiState for the promotions
 * screen. apply works through a fixed sequence of sections: category menu, promo codes, offers,
 * loyalty banners, product slider, placement slider, banner items, sales slider, two banner
 * groups, catalogs, invite-friend and recipes. Each section's items are appended to one
 * ListBuilder, so the order of the calls sets the order on screen. Loading resources usually
 * become skeleton items, and errors usually drop the section. The converter held in presenter
 * supplies the text, image, banner and slider helpers.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.banners.domain.model.Banners;
import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.products.category.actions.AttachmentItem;
import app.metro.digital.leto.metro_android.products.category.actions.Catalog;
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsUiStateConverter;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

/**
 * The type parameters are not checked: apply casts T1 to PromotionsState and T2 to ProductState,
 * and returns a PromotionsUiState cast to R. A stream that supplies other types fails with
 * ClassCastException.
 */
public final class PromotionsItemsCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {

    /**
     * Shared by every apply call and only read here; it provides textProvider, imageLoader,
     * bannerConverter, bannerItemsBuilder and the slider factory methods.
     */
    public final PromotionsUiStateConverter presenter;

    public PromotionsItemsCombiner(PromotionsUiStateConverter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        // Both getClass calls act as null checks, so a null argument throws NullPointerException
        // before any section is built.
        t1.getClass();
        t2.getClass();
        ProductState productState = (ProductState) t2;
        Resource2<Boolean> isAgeConfirmed = productState.isAgeConfirmed;
        PromotionsState promotionsState = (PromotionsState) t1;
        Resource2<Boolean> metropolisAvailability = promotionsState.metropolisAvailabilityStatus;
        PromotionsUiStateConverter converter = this.presenter;
        SliderBuilder sliderBuilder = converter.textProvider;
        // Every section below appends to this builder in turn, so moving a block changes the
        // position of its items in the final list.
        ListBuilder builder = ListBuilders.create();
        List<CategoryMenuItem> categoryMenuItems = promotionsState.categoryMenuItems;
        Resource2<ProgressInfo> promoSettings = promotionsState.promoSettings;
        Resource2 basketInfo = promotionsState.basketInfo;
        OrderLimits orderTopUpStatus = promotionsState.orderTopUpStatus;
        Resource2 banners = promotionsState.banners;
        Resource2<Optional<UserEntity>> userModel = promotionsState.userModel;
        // The category menu is added only when there is at least one menu item; the getClass call
        // on imageLoader null-checks it even though buildChartData is called statically.
        if (!((Collection) categoryMenuItems).isEmpty()) {
            converter.imageLoader.getClass();
            ChartData chartData = ChartColors.buildChartData(categoryMenuItems);
            builder.add(new CategoryMenuViewItem(chartData));
        }

        // settings stays null unless promoSettings yields a success value, and the visibility
        // check below relies on that.
        ProgressInfo settings = ResultMappers.getSuccessValue(promoSettings);
        List promoCodeItems;
        // Promo codes show a skeleton while either the settings or the user is loading. They are
        // hidden when the settings are absent or not visible. A guest gets a title plus a sign-in
        // prompt carrying settings.text, and a signed-in user gets the codes state.
        if (!(promoSettings instanceof Resource2.Loading) && !(userModel instanceof Resource2.Loading)) {
            if (settings != null && settings.isVisible) {
                // A null nested user value sends the flow to the authorization prompt rather than
                // to the codes list.
                if (ResultMappers.getNestedValue(userModel) == null) {
                    TextViewItem.TextValue.ResIdValue titleText = new TextViewItem.TextValue.ResIdValue(www.metro.com.R.string.promotions_promocodes_title);
                    TextViewItem title = new TextViewItem(titleText, www.metro.com.R.style.Text_H3_Black100, null);
                    String text = settings.text;
                    promoCodeItems = Lists.of(new ViewItem2[]{title, new PromoCodesNeedAuthorizationViewItem(text)});
                } else {
                    Resource2<List<PromoCodeModel>> promoCodes = promotionsState.promoCodes;
                    // While the codes load, a single skeleton replaces both the title and the
                    // list.
                    if (promoCodes instanceof Resource2.Loading) {
                        promoCodeItems = ListBuilders.singletonList(new SkeletonViewItem(www.metro.com.R.layout.skeleton_shimmer_layout_promo_codes));
                    } else {
                        // A failed codes resource yields null here and is treated as an empty
                        // list, so an error shows the empty-codes message instead of hiding the
                        // section.
                        List codes = ResultMappers.getSuccessValue(promoCodes);
                        if (codes == null) {
                            codes = EmptyList.INSTANCE;
                        }
                        ArrayList items = new ArrayList<>();
                        TextViewItem.TextValue.ResIdValue titleText = new TextViewItem.TextValue.ResIdValue(www.metro.com.R.string.promotions_promocodes_title);
                        items.add(new TextViewItem(titleText, www.metro.com.R.style.Text_H3_Black100, null));
                        ViewItem2 codesItem;
                        if (codes.isEmpty()) {
                            TextViewItem.TextValue.ResIdValue emptyText = new TextViewItem.TextValue.ResIdValue(www.metro.com.R.string.promotions_empty_promo_codes);
                            // The empty-state text is given the KClass of PromoCodesViewItem as
                            // its third argument, the same way other section titles below receive
                            // their view item class.
                            KClassHandle emptyAnchor = ReflectionSupport.factory.getOrCreateKotlinClass(PromoCodesViewItem.class);
                            codesItem = new TextViewItem(emptyText, www.metro.com.R.style.Text_Body_M_Regular_Black45, emptyAnchor);
                        } else {
                            Iterable codeIterable = (Iterable) codes;
                            // Kotlin's collectionSizeOrDefault returns the real size for a
                            // Collection and 10 otherwise, which presizes the list of UI models.
                            int capacity = CollectionUtils.collectionSizeOrDefault(codeIterable, 10);
                            ArrayList uiModels = new ArrayList<>(capacity);
                            for (PromoCodeModel promoCode : (Iterable<PromoCodeModel>) codeIterable) {
                                String description = promoCode.description;
                                String subtitle = promoCode.subtitle;
                                String codeTitle = promoCode.title;
                                // A code whose description is non-empty becomes WithDescription,
                                // otherwise Simple; for example, description "Save 10%" gives
                                // WithDescription(code, "Save 10%", title, subtitle), while null
                                // or "" gives Simple(code, title, subtitle).
                                boolean hasDescription = CoilComposeUtils.isNotEmpty(description);
                                String codeValue = promoCode.code;
                                PromoCodeUiModel uiModel;
                                if (hasDescription) {
                                    String nonNullDescription = promoCode.description;
                                    // This second read of the nullable field falls back to "" so
                                    // the constructor always receives a non-null String.
                                    if (nonNullDescription == null) {
                                        nonNullDescription = "";
                                    }
                                    uiModel = new PromoCodeUiModel.WithDescription(codeValue, nonNullDescription, codeTitle, subtitle);
                                } else {
                                    uiModel = new PromoCodeUiModel.Simple(codeValue, codeTitle, subtitle);
                                }
                                uiModels.add(uiModel);
                            }
                            codesItem = new PromoCodesViewItem(uiModels);
                        }
                        items.add(codesItem);
                        promoCodeItems = items;
                    }
                }
            } else {
                promoCodeItems = EmptyList.INSTANCE;
            }
        } else {
            promoCodeItems = ListBuilders.singletonList(new SkeletonViewItem(www.metro.com.R.layout.skeleton_shimmer_layout_promo_codes));
        }
        builder.addAll((Collection) promoCodeItems);

        List offerItems;
        // Offers for a signed-in user derive the coupon state from couponsCount. Data with count 3
        // gives Visible("3", isActive), count 0 or an Error gives Hidden, and Loading gives
        // Loading.
        if (ResultMappers.getNestedValue(userModel) != null) {
            Resource2<CouponSummary> couponsCount = promotionsState.couponsCount;
            CouponOffer couponOffer;
            if (couponsCount instanceof Resource2.Data) {
                CouponSummary summary = (CouponSummary) ((Resource2.Data) couponsCount).data;
                int count = summary.count;
                if (count > 0) {
                    String countText = String.valueOf(count);
                    boolean isActive = summary.isActive;
                    couponOffer = new CouponOffer.Visible(countText, isActive);
                } else {
                    couponOffer = CouponOffer.Hidden.INSTANCE;
                }
            } else if (couponsCount instanceof Resource2.Error) {
                couponOffer = CouponOffer.Hidden.INSTANCE;
            } else {
                if (!(couponsCount instanceof Resource2.Loading)) {
                    // Resource2 is handled as exactly Data, Error or Loading. Any other subtype
                    // goes to Unreachable.fail, and return null runs only if that call returns
                    // normally; the same pattern repeats in every section below.
                    Unreachable.fail();
                    return null;
                }
                couponOffer = CouponOffer.Loading.INSTANCE;
            }
            SubscriptionState subscription;
            // Subscription for a signed-in user works as follows. When availability is Data(true),
            // it follows the balance: a new customer gives NotSubscribed, a known balance gives
            // Subscribed with that balance as text, a balance error gives Subscribed("-"), and
            // loading gives Loading. When availability is Data(false) or an Error, the result is
            // null, and while availability is loading it is Loading.
            if (metropolisAvailability instanceof Resource2.Data) {
                if ((Boolean) ((Resource2.Data) metropolisAvailability).data) {
                    Resource2<MetropolisBalanceNew> balance = promotionsState.metropolisBalanceInfo;
                    if (balance instanceof Resource2.Data) {
                        MetropolisBalanceNew balanceInfo = (MetropolisBalanceNew) ((Resource2.Data) balance).data;
                        if (balanceInfo.isNewCust) {
                            subscription = SubscriptionState.NotSubscribed.INSTANCE;
                        } else {
                            String balanceText = String.valueOf(balanceInfo.balance);
                            subscription = new SubscriptionState.Subscribed(balanceText);
                        }
                    } else if (balance instanceof Resource2.Error) {
                        subscription = new SubscriptionState.Subscribed("-");
                    } else {
                        if (!(balance instanceof Resource2.Loading)) {
                            Unreachable.fail();
                            return null;
                        }
                        subscription = SubscriptionState.Loading.INSTANCE;
                    }
                } else {
                    subscription = null;
                }
            } else if (!(metropolisAvailability instanceof Resource2.Error)) {
                if (!(metropolisAvailability instanceof Resource2.Loading)) {
                    Unreachable.fail();
                    return null;
                }
                subscription = SubscriptionState.Loading.INSTANCE;
            } else {
                subscription = null;
            }
            // Exactly one OffersViewItem is added whatever the coupon and subscription states; a
            // null subscription is passed through as is.
            offerItems = ListBuilders.singletonList(new OffersViewItem(couponOffer, subscription));
        } else {
            // Guests always get Unauthorized coupons. Subscription becomes Guest only when
            // availability is Data(true), null when it is false or an error, and Loading while it
            // loads.
            CouponOffer.Unauthorized unauthorized = CouponOffer.Unauthorized.INSTANCE;
            SubscriptionState subscription;
            if (metropolisAvailability instanceof Resource2.Data) {
                if ((Boolean) ((Resource2.Data) metropolisAvailability).data) {
                    subscription = SubscriptionState.Guest.INSTANCE;
                } else {
                    subscription = null;
                }
            } else if (!(metropolisAvailability instanceof Resource2.Error)) {
                if (!(metropolisAvailability instanceof Resource2.Loading)) {
                    Unreachable.fail();
                    return null;
                }
                subscription = SubscriptionState.Loading.INSTANCE;
            } else {
                subscription = null;
            }
            offerItems = ListBuilders.singletonList(new OffersViewItem(unauthorized, subscription));
        }
        builder.addAll((Collection) offerItems);

        // Computed once and reused by all four banner projections (metro bonus, metro offer, metro
        // today, invite friend), which all read the same banners resource.
        boolean bannersLoading = banners instanceof Resource2.Loading;
        Resource2 metroBonus;
        // Projects the Banners resource onto its metro-bonus list. Data becomes Data holding
        // getMetroBonus() with the same timestamp, and an exception from the getter becomes an
        // Error with that timestamp. Loading and Error pass through unchanged.
        if (!bannersLoading) {
            if (banners instanceof Resource2.Data) {
                try {
                    List bonusBanners = ((Banners) ((Resource2.Data) banners).data).getMetroBonus();
                    long timestamp = ((Resource2.Data) banners).timestamp;
                    metroBonus = new Resource2.Data<>(timestamp, bonusBanners);
                } catch (Throwable e) {
                    long timestamp = ((Resource2.Data) banners).timestamp;
                    metroBonus = new Resource2.Error(timestamp, e);
                }
            } else {
                if (!(banners instanceof Resource2.Error)) {
                    Unreachable.fail();
                    return null;
                }
                metroBonus = banners;
            }
        } else {
            metroBonus = banners;
        }

        List loyaltyItems;
        // The loyalty section is only for signed-in users. More than one bonus banner goes through
        // createBannerItems, exactly one gives a title plus SingleBannerViewItem, and none or a
        // null list adds nothing. An error adds nothing, and loading adds a banner skeleton.
        if (ResultMappers.getNestedValue(userModel) != null) {
            if (metroBonus instanceof Resource2.Data) {
                List bonusList = (List) ((Resource2.Data) metroBonus).data;
                List nonNullBonusList = bonusList == null ? EmptyList.INSTANCE : bonusList;
                Banner banner;
                if (bonusList != null) {
                    banner = (Banner) CollectionsKt.firstOrNull(bonusList);
                } else {
                    banner = null;
                }
                // Worked case: a list of 2 banners takes the createBannerItems path, while a list
                // of 1 skips it and uses the first element found by firstOrNull.
                if (nonNullBonusList.size() > 1) {
                    loyaltyItems = PromotionsUiStateConverter.createBannerItems(www.metro.com.R.string.loyalty_program, metroBonus);
                } else if (banner != null) {
                    TextViewItem.TextValue.ResIdValue loyaltyText = new TextViewItem.TextValue.ResIdValue(www.metro.com.R.string.loyalty_program);
                    KClassHandle loyaltyAnchor = ReflectionSupport.factory.getOrCreateKotlinClass(SingleBannerViewItem.class);
                    loyaltyItems = Lists.of(new ViewItem2[]{
                            new TextViewItem(loyaltyText, www.metro.com.R.style.Text_H3_Black100, loyaltyAnchor),
                            new SingleBannerViewItem(banner)});
                } else {
                    loyaltyItems = EmptyList.INSTANCE;
                }
            } else if (metroBonus instanceof Resource2.Error) {
                loyaltyItems = EmptyList.INSTANCE;
            } else {
                if (!(metroBonus instanceof Resource2.Loading)) {
                    Unreachable.fail();
                    return null;
                }
                loyaltyItems = ListBuilders.singletonList(new SkeletonViewItem(www.metro.com.R.layout.skeleton_shimmer_layout_banner));
            }
        } else {
            loyaltyItems = EmptyList.INSTANCE;
        }
        builder.addAll((Collection) loyaltyItems);

        StartupInitializer sliderListener = new StartupInitializer(5, converter, productState);
        Resource2<SliderViewItem> recentlyPurchased = promotionsState.recentlyPurchasedProducts;
        Resource2<List<SliderSource>> productsSlider = promotionsState.productsSlider;
        Resource2.Data<SliderViewItem> recentlyPurchasedData;
        ViewItem2 sliderItem;
        // A recently-purchased Data with non-null content takes priority over the products slider.
        // A products slider in Data is used next, and nothing is added only when both resources
        // are Error. Every other mix, including recently-purchased Data with null content and a
        // failed products slider, shows the mini-slider skeleton.
        if (recentlyPurchased instanceof Resource2.Data
                && (recentlyPurchasedData = (Resource2.Data) recentlyPurchased).data != null) {
            sliderItem = PromotionsUiStateConverter.createSlider(converter, recentlyPurchasedData,
                    orderTopUpStatus instanceof OrderLimits.PromoApplied,
                    NumberUtils.toBoolean(ResultMappers.getSuccessValue(isAgeConfirmed)), sliderListener, null, 48);
        } else if (productsSlider instanceof Resource2.Data) {
            boolean ageConfirmed = NumberUtils.toBoolean(ResultMappers.getSuccessValue(isAgeConfirmed));
            BasketAddressWithProducts basket = (BasketAddressWithProducts) ResultMappers.getNestedValue(basketInfo);
            List<ProductCountInfo> basketProducts;
            if (basket != null) {
                basketProducts = basket.basketProducts;
            } else {
                basketProducts = null;
            }
            // Missing basket info gives an empty basket, so the lookup map is still built and
            // simply holds no entries.
            Iterable productsIterable = (Iterable) (basketProducts == null ? EmptyList.INSTANCE : basketProducts);
            int capacity = MapSizing.capacityFor(CollectionUtils.collectionSizeOrDefault(productsIterable, 10));
            // The map capacity never drops below 16; for an empty basket, collectionSizeOrDefault
            // gives 0 and the floor applies.
            int mapCapacity = capacity < 16 ? 16 : capacity;
            Map basketByArticle = new LinkedHashMap<>(mapCapacity);
            for (Object product : productsIterable) {
                // Keyed by article in basket order; when two basket products share an article, the
                // later one overwrites the earlier.
                basketByArticle.put(((ProductCountInfo) product).getArticle(), product);
            }
            List sliderSources = (List) ((Resource2.Data) productsSlider).data;
            sliderBuilder.getClass();
            // Only the first slider built from the sources is used; when none is built,
            // firstSlider is null and is still wrapped in Data for createSlider.
            SliderViewItem firstSlider = (SliderViewItem) CollectionsKt.firstOrNull(SliderBuilder.buildSliders(sliderSources, ageConfirmed));
            sliderItem = PromotionsUiStateConverter.createSlider(converter, new Resource2.Data<>(firstSlider),
                    orderTopUpStatus instanceof OrderLimits.PromoApplied, ageConfirmed, sliderListener,
                    new ArticleLookup(21, basketByArticle), 32);
        } else if (productsSlider instanceof Resource2.Error && recentlyPurchased instanceof Resource2.Error) {
            sliderItem = null;
        } else {
            sliderItem = new SkeletonViewItem(www.metro.com.R.layout.sceleton_holder_mini_slider_item);
        }
        if (sliderItem != null) {
            builder.add(sliderItem);
        }

        // The placement slider uses the Resource type rather than Resource2. Loading shows a
        // skeleton, Success is converted and rendered, and Idle or Failure adds nothing.
        PlacementSliderListener placementListener = new PlacementSliderListener(9, converter, productState);
        Resource placement = promotionsState.retailRocketPlacementSlider;
        ViewItem2 placementItem;
        if (placement instanceof Resource.Loading) {
            placementItem = new SkeletonViewItem(www.metro.com.R.layout.sceleton_holder_mini_slider_item);
        } else if (placement instanceof Resource.Success) {
            BasketAddressWithProducts basket = (BasketAddressWithProducts) ResultMappers.getNestedValue(basketInfo);
            List<ProductCountInfo> basketProducts;
            if (basket != null) {
                basketProducts = basket.basketProducts;
            } else {
                basketProducts = null;
            }
            Iterable productsIterable = (Iterable) (basketProducts == null ? EmptyList.INSTANCE : basketProducts);
            int capacity = MapSizing.capacityFor(CollectionUtils.collectionSizeOrDefault(productsIterable, 10));
            int mapCapacity = capacity < 16 ? 16 : capacity;
            Map basketByArticle = new LinkedHashMap<>(mapCapacity);
            for (Object product : productsIterable) {
                basketByArticle.put(((ProductCountInfo) product).getArticle(), product);
            }
            // Inside the Success branch this check always passes. The ads payload is turned into a
            // recommendation slider, and any exception becomes a Failure carrying the original
            // timestamp. placement is reassigned, so the later toResult call sees the converted
            // value.
            if (!(placement instanceof Resource.Idle) && !(placement instanceof Resource.Loading)) {
                try {
                    AdsProducts ads = (AdsProducts) ((Resource.Success) placement).data;
                    BannerConverter bannerConverter = converter.bannerConverter;
                    boolean ageConfirmed = NumberUtils.toBoolean(ResultMappers.getSuccessValue(isAgeConfirmed));
                    bannerConverter.getClass();
                    SliderViewItem slider = BannerConverter.recommendationSlider(ads, ageConfirmed);
                    long timestamp = ((Resource.Success) placement).timestamp;
                    placement = new Resource.Success<>(timestamp, slider);
                } catch (Throwable e) {
                    long timestamp = ((Resource.Success) placement).timestamp;
                    placement = new Resource.Failure(timestamp, e);
                }
            }
            // createProductSlider takes Resource2, so the converted Resource is mapped through
            // OutcomeMapper first.
            Resource2 placementResult = OutcomeMapper.toResult(placement);
            boolean promoApplied = orderTopUpStatus instanceof OrderLimits.PromoApplied;
            boolean ageConfirmed = NumberUtils.toBoolean(ResultMappers.getSuccessValue(isAgeConfirmed));
            Integer background = www.metro.com.R.drawable.background_placement_slider;
            Integer padding = www.metro.com.R.dimen.spacer_x3;
            // Only the placement slider receives a background drawable and a padding resource; the
            // other sliders are created without one.
            BackgroundConfig backgroundConfig = new BackgroundConfig(background, padding);
            placementItem = converter.createProductSlider(placementResult, promoApplied, ageConfirmed, placementListener,
                    new OnSubscribeAction(16, basketByArticle), backgroundConfig);
        } else {
            if (!(placement instanceof Resource.Idle) && !(placement instanceof Resource.Failure)) {
                Unreachable.fail();
                return null;
            }
            placementItem = null;
        }
        if (placementItem != null) {
            builder.add(placementItem);
        }

        BannersKt bannerItemsBuilder = converter.bannerItemsBuilder;
        Resource retailRocketBanners = promotionsState.retailRocketBanners;
        bannerItemsBuilder.getClass();
        // Banner items are delegated entirely to buildBannerItems, which receives the raw resource
        // in any state; the getClass call null-checks the builder instance first.
        builder.addAll((Collection) BannersKt.buildBannerItems(retailRocketBanners));

        // The sales slider is built only when salesProducts has a success value that is a
        // non-empty list; a null or empty list, or a slider that buildSlider returns as null, adds
        // nothing.
        List salesProducts = ResultMappers.getSuccessValue(promotionsState.salesProducts);
        ProductActionInfo salesItem;
        if (salesProducts != null) {
            if (((Collection) salesProducts).isEmpty()) {
                salesProducts = null;
            }
            if (salesProducts != null) {
                GravityRecommendation recommendation = ResultMappers.getNestedValue(promotionsState.salesRecommendations);
                String recommendationTitle;
                if (recommendation != null) {
                    recommendationTitle = recommendation.recommendationTitle;
                } else {
                    recommendationTitle = null;
                }
                // A recommendation title is used only when it is non-null and not blank; for
                // example, "   " falls back to the string resource title.
                Text salesTitle = recommendationTitle != null && !StringsKt.isBlank(recommendationTitle)
                        ? new Text.StringText(recommendationTitle)
                        : new Text.StringResourceText(www.metro.com.R.string.promotions_sales_recommendations_title,
                        null, 2, null);
                SliderType type = SliderType.SalesRecommendation;
                sliderBuilder.getClass();
                SliderViewItem salesSlider = SliderBuilder.buildSlider(salesTitle, salesProducts, type);
                if (salesSlider != null) {
                    StatefulNavigationModelFactory salesListener = new StatefulNavigationModelFactory(8, converter, productState);
                    boolean ageConfirmed = NumberUtils.toBoolean(ResultMappers.getSuccessValue(isAgeConfirmed));
                    BasketAddressWithProducts basket = (BasketAddressWithProducts) ResultMappers.getNestedValue(basketInfo);
                    List<ProductCountInfo> basketProducts;
                    if (basket != null) {
                        basketProducts = basket.basketProducts;
                    } else {
                        basketProducts = null;
                    }
                    Iterable productsIterable = (Iterable) (basketProducts == null ? EmptyList.INSTANCE : basketProducts);
                    int capacity = MapSizing.capacityFor(CollectionUtils.collectionSizeOrDefault(productsIterable, 10));
                    int mapCapacity = capacity < 16 ? 16 : capacity;
                    Map basketByArticle = new LinkedHashMap<>(mapCapacity);
                    for (Object product : productsIterable) {
                        basketByArticle.put(((ProductCountInfo) product).getArticle(), product);
                    }
                    salesItem = PromotionsUiStateConverter.createSlider(converter, new Resource2.Data<>(salesSlider),
                            orderTopUpStatus instanceof OrderLimits.PromoApplied, ageConfirmed, salesListener,
                            new MultiLambda2(23, basketByArticle), 32);
                } else {
                    salesItem = null;
                }
            } else {
                salesItem = null;
            }
        } else {
            salesItem = null;
        }
        if (salesItem != null) {
            builder.add(salesItem);
        }

        // Same projection as metro bonus, but using getMetroOffer; the result is always passed to
        // createBannerItems, even for guests.
        Resource2 metroOffer;
        if (!bannersLoading) {
            if (banners instanceof Resource2.Data) {
                try {
                    List offerBanners = ((Banners) ((Resource2.Data) banners).data).getMetroOffer();
                    long timestamp = ((Resource2.Data) banners).timestamp;
                    metroOffer = new Resource2.Data<>(timestamp, offerBanners);
                } catch (Throwable e) {
                    long timestamp = ((Resource2.Data) banners).timestamp;
                    metroOffer = new Resource2.Error(timestamp, e);
                }
            } else {
                if (!(banners instanceof Resource2.Error)) {
                    Unreachable.fail();
                    return null;
                }
                metroOffer = banners;
            }
        } else {
            metroOffer = banners;
        }
        builder.addAll((Collection) PromotionsUiStateConverter.createBannerItems(www.metro.com.R.string.recommend_metro,
                metroOffer));

        // Same projection using getMetroToday, passed to createBannerItems under the now_in_metro
        // title.
        Resource2 metroToday;
        if (!bannersLoading) {
            if (banners instanceof Resource2.Data) {
                try {
                    List todayBanners = ((Banners) ((Resource2.Data) banners).data).getMetroToday();
                    long timestamp = ((Resource2.Data) banners).timestamp;
                    metroToday = new Resource2.Data<>(timestamp, todayBanners);
                } catch (Throwable e) {
                    long timestamp = ((Resource2.Data) banners).timestamp;
                    metroToday = new Resource2.Error(timestamp, e);
                }
            } else {
                if (!(banners instanceof Resource2.Error)) {
                    Unreachable.fail();
                    return null;
                }
                metroToday = banners;
            }
        } else {
            metroToday = banners;
        }
        builder.addAll((Collection) PromotionsUiStateConverter.createBannerItems(www.metro.com.R.string.now_in_metro,
                metroToday));

        // Catalogs work as follows. An empty Data adds nothing. A non-empty Data is sorted with
        // CatalogSortComparator(1) and its attachments are flattened into CatalogModels, keeping
        // their sorted order, after which a title plus a CatalogsViewItem is added. An Error adds
        // nothing, and Loading adds a PDF-catalog skeleton.
        Resource2<List<Catalog>> catalogs = promotionsState.catalogs;
        List catalogItems;
        if (catalogs instanceof Resource2.Data) {
            List catalogList = (List) ((Resource2.Data) catalogs).data;
            if (catalogList.isEmpty()) {
                catalogItems = EmptyList.INSTANCE;
            } else {
                Iterable sortedCatalogs = (Iterable) CollectionsKt.sortedWith((Iterable) catalogList, new CatalogSortComparator(1));
                ArrayList catalogModels = new ArrayList<>();
                for (Catalog catalog : (Iterable<Catalog>) sortedCatalogs) {
                    List attachments = catalog.getAttachments();
                    if (attachments == null) {
                        attachments = EmptyList.INSTANCE;
                    }
                    Iterable attachmentIterable = (Iterable) attachments;
                    ArrayList attachmentModels = new ArrayList<>();
                    for (AttachmentItem attachmentItem : (Iterable<AttachmentItem>) attachmentIterable) {
                        List<String> links = attachmentItem.getCatalogs();
                        // An attachment whose catalogs list is empty is skipped; if every
                        // attachment is skipped, the title and a CatalogsViewItem with no PDF
                        // items are still added.
                        if (((Collection) links).isEmpty()) {
                            links = null;
                        }
                        CatalogModel catalogModel;
                        if (links == null) {
                            catalogModel = null;
                        } else {
                            String name = attachmentItem.getName();
                            catalogModel = new CatalogModel(links, name);
                        }
                        if (catalogModel != null) {
                            attachmentModels.add(catalogModel);
                        }
                    }
                    CollectionAdditions.addAll(catalogModels, attachmentModels);
                }
                TextViewItem.TextValue.ResIdValue catalogsText = new TextViewItem.TextValue.ResIdValue(www.metro.com.R.string.catalogs);
                TextViewItem catalogsTitle = new TextViewItem(catalogsText, www.metro.com.R.style.Text_H3_Black100, null);
                KClassHandle catalogsAnchor = ReflectionSupport.factory.getOrCreateKotlinClass(CatalogsViewItem.class);
                int capacity = CollectionUtils.collectionSizeOrDefault(catalogModels, 10);
                ArrayList pdfItems = new ArrayList<>(capacity);
                for (CatalogModel catalogModel : (ArrayList<CatalogModel>) catalogModels) {
                    pdfItems.add(new PdfCatalogViewItem(catalogModel));
                }
                catalogItems = Lists.of(new ViewItem2[]{catalogsTitle, new CatalogsViewItem(catalogsAnchor, pdfItems)});
            }
        } else if (catalogs instanceof Resource2.Error) {
            catalogItems = EmptyList.INSTANCE;
        } else {
            if (!(catalogs instanceof Resource2.Loading)) {
                Unreachable.fail();
                return null;
            }
            catalogItems = ListBuilders.singletonList(new SkeletonViewItem(www.metro.com.R.layout.skeleton_shimmer_layout_pdf_catalogs));
        }
        builder.addAll((Collection) catalogItems);

        // This last projection overwrites banners itself, so it must stay after the metro bonus,
        // offer and today projections, which read the original Banners value.
        if (!bannersLoading) {
            if (banners instanceof Resource2.Data) {
                try {
                    List inviteFriend = ((Banners) ((Resource2.Data) banners).data).getInviteFriend();
                    long timestamp = ((Resource2.Data) banners).timestamp;
                    banners = new Resource2.Data<>(timestamp, inviteFriend);
                } catch (Throwable e) {
                    long timestamp = ((Resource2.Data) banners).timestamp;
                    banners = new Resource2.Error(timestamp, e);
                }
            } else if (!(banners instanceof Resource2.Error)) {
                Unreachable.fail();
                return null;
            }
        }

        List inviteItems;
        // Invite-friend is only for signed-in users. Data shows the first banner, or nothing for
        // an empty or null list. An error shows nothing, and loading shows its own skeleton.
        if (ResultMappers.getNestedValue(userModel) != null) {
            if (banners instanceof Resource2.Data) {
                List inviteBanners = (List) ((Resource2.Data) banners).data;
                Banner inviteBanner = (Banner) CollectionsKt.firstOrNull(inviteBanners == null ? EmptyList.INSTANCE : inviteBanners);
                inviteItems = inviteBanner == null
                        ? EmptyList.INSTANCE
                        : ListBuilders.singletonList(new InviteFriendBannerViewItem(inviteBanner));
            } else if (banners instanceof Resource2.Error) {
                inviteItems = EmptyList.INSTANCE;
            } else {
                if (!(banners instanceof Resource2.Loading)) {
                    Unreachable.fail();
                    return null;
                }
                inviteItems = ListBuilders.singletonList(new SkeletonViewItem(www.metro.com.R.layout.skeleton_shimmer_invite_friend_layout_banner));
            }
        } else {
            inviteItems = EmptyList.INSTANCE;
        }
        builder.addAll((Collection) inviteItems);

        // The recipes title and banner are appended last, whatever the user and the resource
        // states.
        TextViewItem.TextValue.ResIdValue recipesText = new TextViewItem.TextValue.ResIdValue(www.metro.com.R.string.recipes_banner_title);
        KClassHandle recipesAnchor = ReflectionSupport.factory.getOrCreateKotlinClass(RecipesBannerViewItem.class);
        builder.addAll((Collection) Lists.of(new ViewItem2[]{
                new TextViewItem(recipesText, www.metro.com.R.style.Text_H3_Black100, recipesAnchor),
                RecipesBannerViewItem.INSTANCE}));

        ListBuilder items = ListBuilders.build(builder);
        // The promo-applied flag is taken from the same orderTopUpStatus check that the sliders
        // use.
        boolean promoApplied = orderTopUpStatus instanceof OrderLimits.PromoApplied;
        return (R) new PromotionsUiState(items, promoApplied);
    }

}
