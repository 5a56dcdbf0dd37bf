/*
 * Reduces the barcode screen's messages into a new state, effects for the view and actions for
 * BarcodeSearchFeature to run. A product scan sets loading and requests a search scoped to the
 * current shop. The search's Loading, Data and Error resources then drive the loading flag and
 * open product details, a not-found dialog or a toast. An address change restarts banner loading
 * for the new shop, and banner views are recorded once per name. Non-product scans hand the code
 * back or are rejected as too long, and unknown messages throw.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import unnamed.AddressState;
import unnamed.BarcodeSearchMessage;
import unnamed.BannerItem;
import unnamed.BannerRouterFactory;
import unnamed.BannerViewedEvent;
import unnamed.BarcodeSearchState;
import unnamed.ExternalRoute;
import unnamed.IntegerResultMapper;
import unnamed.OnBannerClicked;
import unnamed.OnBannersResource;
import unnamed.OnBarcodeDetected;
import unnamed.OnCurrentAddressChanged;
import unnamed.OnProductSearchResource;
import unnamed.OnRknBadgeClicked;
import unnamed.ProductSearchResult;
import unnamed.RefreshRequested;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;
import www.metro.com.R;
import unnamed.Resource2;

public final class BarcodeSearchReducer implements Reducer<BarcodeSearchState, BarcodeSearchMessage, BarcodeSearchEffect, BarcodeSearchAction> {
    public final BarcodeSearchDependencies dependencies;

    public BarcodeSearchReducer(BarcodeSearchDependencies dependencies) {
        dependencies.getClass();
        this.dependencies = dependencies;
    }

    @Override
    public final StateUpdate<BarcodeSearchState, BarcodeSearchEffect, BarcodeSearchAction> reduce(BarcodeSearchState state, BarcodeSearchMessage message) {
        state.getClass();
        // The tracked names and the address are read once and passed unchanged into every copy
        // that doesn't replace them.
        Set<String> viewedBannersNames = state.getTrackedBannerNames();
        AddressState addressState = state.getCurrentAddress();
        message.getClass();
        if (message instanceof OnBarcodeDetected) {
            OnBarcodeDetected onBarcodeDetected = (OnBarcodeDetected) message;
            boolean isProductScan = onBarcodeDetected.isProductScan();
            String barcode = onBarcodeDetected.getBarcode();
            // Product scans trigger a search. Any other scan ends the screen with the code itself
            // or with an error.
            if (isProductScan) {
                Integer num = IntegerResultMapper.toInteger(addressState);
                // When toInteger gives null, the shop id falls back to 0, and the search is still
                // requested with it.
                int shopId = num != null ? num.intValue() : 0;
                // The loading flag is set here, together with the search request, before any
                // Loading resource comes back.
                BarcodeSearchState newState = state.copy(addressState, state.getBanners(), true, viewedBannersNames);
                List<BarcodeSearchAction> commands = Collections.singletonList(new BarcodeSearchAction.SearchProduct(barcode, shopId));
                return new StateUpdate<>(newState, null, commands);
            } else {
                // Codes of 24 or more characters are rejected with an error dialog
                int length = barcode.length();
                if (length >= 24) {
                    List<BarcodeSearchEffect> sideEffects = Collections.singletonList(new BarcodeSearchEffect.ShowErrorDialog(R.string.not_deniend_read_card_retry));
                    return new StateUpdate<>(null, sideEffects, null);
                } else {
                    // For example, a 13-character code passes (13 < 24) and is returned through
                    // SetCodeResultAndBack, while a 24-character code gets the error dialog.
                    List<BarcodeSearchEffect> sideEffects = Collections.singletonList(new BarcodeSearchEffect.SetCodeResultAndBack(barcode));
                    return new StateUpdate<>(null, sideEffects, null);
                }
            }
        } else if (message instanceof RefreshRequested) {
            List<BarcodeSearchEffect> sideEffects = Collections.singletonList(BarcodeSearchEffect.RefreshBarcodeDetector.INSTANCE);
            return new StateUpdate<>(null, sideEffects, null);
        } else if (message instanceof BannerViewedEvent) {
            String name = ((BannerViewedEvent) message).getItem().getName();
            // A name that is already tracked gives an empty update, so each banner name is
            // recorded only once however often it is seen.
            if (viewedBannersNames.contains(name)) {
                return new StateUpdate<>(null, null, null);
            } else {
                // SetsKt.plus builds a new set with the name added, so the previous state's set
                // stays unchanged.
                BarcodeSearchState newState = state.copy(addressState, state.getBanners(), state.isLoading(), SetsKt.plus(viewedBannersNames, name));
                return new StateUpdate<>(newState, null, null);
            }
        } else if (message instanceof OnBannerClicked) {
            OnBannerClicked onBannerClicked = (OnBannerClicked) message;
            BannerItem bannerItem = onBannerClicked.getItem();
            String title = bannerItem.getName();
            String link = bannerItem.getLink();
            Banner.Type bannerType = bannerItem.getType();
            // The route is built from the banner's name, link and type. A null route makes the
            // click do nothing, and any route kind other than the two below throws.
            ExternalRoute router = BannerRouterFactory.createRouter(title, link, bannerType);
            if (router == null) {
                return new StateUpdate<>(null, null, null);
            } else if (router instanceof ExternalRoute.ServiceRoute) {
                // Service routes are opened by the view as an effect, without going through the
                // feature.
                List<BarcodeSearchEffect> sideEffects = Collections.singletonList(new BarcodeSearchEffect.OpenCustomBannerDestination((ExternalRoute.ServiceRoute) router));
                return new StateUpdate<>(null, sideEffects, null);
            } else if (router instanceof ExternalRoute.HandleAsDeeplink) {
                // Deeplink routes become an action, which the command handler opens on the io
                // scheduler.
                List<BarcodeSearchAction> commands = Collections.singletonList(new BarcodeSearchAction.HandleDeepLink(((ExternalRoute.HandleAsDeeplink) router).getUrl()));
                return new StateUpdate<>(null, null, commands);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (message instanceof OnRknBadgeClicked) {
            List<BarcodeSearchEffect> sideEffects = Collections.singletonList(new BarcodeSearchEffect.ShowRknDialog(((OnRknBadgeClicked) message).getRknInfo()));
            return new StateUpdate<>(null, sideEffects, null);
        } else if (message instanceof OnProductSearchResource) {
            Resource2<ProductSearchResult> resource = ((OnProductSearchResource) message).getResource();
            // Loading sets the flag again. Data and Error both clear it, so loading ends whatever
            // the outcome.
            if (resource instanceof Resource2.Loading) {
                BarcodeSearchState newState = state.copy(addressState, state.getBanners(), true, viewedBannersNames);
                return new StateUpdate<>(newState, null, null);
            } else if (resource instanceof Resource2.Data) {
                ProductSearchResult productSearchResult = ((Resource2.Data<ProductSearchResult>) resource).getData();
                // The handler returns an empty slug when nothing matched, so a blank id means not
                // found. For example, "" or "  " opens the not-found dialog instead of product
                // details.
                if (StringsKt.isBlank(productSearchResult.getProductId())) {
                    // A missing address becomes "", so the dialog never receives null.
                    String shortAddress = shortAddressOf(addressState);
                    if (shortAddress == null) {
                        shortAddress = "";
                    }
                    BarcodeSearchState newState = state.copy(addressState, state.getBanners(), false, viewedBannersNames);
                    List<BarcodeSearchEffect> effects = Collections.singletonList(new BarcodeSearchEffect.ShowProductNotFoundDialog(R.string.product_not_found, shortAddress));
                    return new StateUpdate<>(newState, effects, null);
                } else {
                    BarcodeSearchState newState = state.copy(addressState, state.getBanners(), false, viewedBannersNames);
                    List<BarcodeSearchEffect> effects = Collections.singletonList(new BarcodeSearchEffect.OpenProductDetails(productSearchResult.getProductId()));
                    return new StateUpdate<>(newState, effects, null);
                }
            } else if (resource instanceof Resource2.Error) {
                BarcodeSearchState newState = state.copy(addressState, state.getBanners(), false, viewedBannersNames);
                // On failure the toast comes first and the barcode detector is restarted after it,
                // so the user can scan again. Arrays.asList keeps that order.
                List<BarcodeSearchEffect> sideEffects2 = Arrays.asList(new BarcodeSearchEffect.ShowToast(R.string.error_try_again), BarcodeSearchEffect.RefreshBarcodeDetector.INSTANCE);
                return new StateUpdate<>(newState, sideEffects2, null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (message instanceof OnBannersResource) {
            // The banner resource is stored as received; the rest of the state stays.
            BarcodeSearchState newState = state.copy(addressState, ((OnBannersResource) message).getResource(), state.isLoading(), viewedBannersNames);
            return new StateUpdate<>(newState, null, null);
        } else if (message instanceof OnCurrentAddressChanged) {
            AddressState address = ((OnCurrentAddressChanged) message).getAddress();
            Integer num = IntegerResultMapper.toInteger(address);
            int shopId = num != null ? num.intValue() : 0;
            // Banners reset to Loading together with the new address, so the previous shop's
            // banners are not kept while the new load runs. LoadBanners uses the same fallback of
            // shop id 0.
            BarcodeSearchState newState = state.copy(address, new Resource2.Loading(), state.isLoading(), viewedBannersNames);
            List<BarcodeSearchAction> commands = Collections.singletonList(new BarcodeSearchAction.LoadBanners(shopId));
            return new StateUpdate<>(newState, null, commands);
        } else {
            // Any other message type is not this screen's.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The address the not-found dialog names: the nearest shop's for a local address, the basket
     * draft's location for a basket address, none without an address.
     */
    private static String shortAddressOf(AddressState addressState) {
        // Only these two address kinds give a place. Any other kind, null included, gives null,
        // which the caller turns into "".
        if (addressState instanceof AddressState.LocalAddress) {
            return ((AddressState.LocalAddress) addressState).getNearestShop().getAddress();
        } else if (addressState instanceof AddressState.AddressInBasket) {
            return ((AddressState.AddressInBasket) addressState).getOrderDraftAddress().getLocationLabel();
        }
        return null;
    }
}
