package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;

import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

import unnamed.AddressConverter;
import unnamed.AddressState;
import unnamed.AnalyticsEvent3;
import unnamed.BannerItem;
import unnamed.BannerRouterFactory;
import unnamed.BannerViewedEvent;
import unnamed.BarcodeSearchState;
import unnamed.CustomerRef;
import unnamed.ExternalRoute;
import unnamed.IntegerResultMapper;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.ListUtils;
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
import unnamed.Resource2;
import unnamed.SetPlusElement;
import unnamed.Unreachable;

/**
 * Computes the reaction to each message: an optional new state, side effects for the UI, and
 * actions for BarcodeSearchCommandHandler.
 */
public final class BarcodeSearchReducer implements Reducer {
    public final BarcodeSearchDependencies dependencies;

    public BarcodeSearchReducer(BarcodeSearchDependencies dependencies) {
        dependencies.getClass();
        this.dependencies = dependencies;
    }

    @Override
    public final StateUpdate reduce(Object msg, Object action) {
        BarcodeSearchState state = (BarcodeSearchState) msg;
        AnalyticsEvent3 message = (AnalyticsEvent3) action;
        state.getClass();
        Set<String> viewedBannersNames = state.trackedBannerNames;
        AddressState addressState = state.currentAddress;
        message.getClass();
        if (message instanceof OnBarcodeDetected) {
            OnBarcodeDetected onBarcodeDetected = (OnBarcodeDetected) message;
            boolean isProductScan = onBarcodeDetected.isProductScan;
            String barcode = onBarcodeDetected.barcode;
            if (isProductScan) {
                // With no resolvable shop, the search is sent with shop id 0.
                Integer num = IntegerResultMapper.toInteger(addressState);
                int shopId = num != null ? num.intValue() : 0;
                // The boolean passed to copy becomes true when a search starts. It is reset to
                // false when the search result or an error arrives.
                BarcodeSearchState newState = BarcodeSearchState.copy(state, null, null, true, null, 11);
                List commands = ListFactory2.listOf(new BarcodeSearchAction.SearchProduct(barcode, shopId));
                return new StateUpdate(newState, null, commands);
            } else {
                // Codes of 24 or more characters are rejected with an error dialog
                int length = barcode.length();
                if (length >= 24) {
                    List sideEffects = ListFactory.asList(new BarcodeSearchEffect[]{new BarcodeSearchEffect.ShowErrorDialog()});
                    return new StateUpdate(null, sideEffects, null);
                } else {
                    // Shorter non-product codes go back to the caller unchanged, with no search
                    // and no state change.
                    List sideEffects = ListFactory.asList(new BarcodeSearchEffect[]{new BarcodeSearchEffect.SetCodeResultAndBack(barcode)});
                    return new StateUpdate(null, sideEffects, null);
                }
            }
        } else if (message instanceof RefreshRequested) {
            // A refresh only restarts the barcode detector and leaves state untouched.
            List sideEffects = ListFactory.asList(new BarcodeSearchEffect[]{BarcodeSearchEffect.RefreshBarcodeDetector.INSTANCE});
            return new StateUpdate(null, sideEffects, null);
        } else if (message instanceof BannerViewedEvent) {
            String name = ((BannerViewedEvent) message).item.name;
            // A banner already in trackedBannerNames yields an empty result, so each name is added
            // only once.
            if (viewedBannersNames.contains(name)) {
                return new StateUpdate(null, null, null);
            } else {
                // The first view of a banner adds its name to the tracked set in the new state.
                BarcodeSearchState newState = BarcodeSearchState.copy(state, null, null, false, SetPlusElement.plus(viewedBannersNames, name), 7);
                return new StateUpdate(newState, null, null);
            }
        } else if (message instanceof OnBannerClicked) {
            OnBannerClicked onBannerClicked = (OnBannerClicked) message;
            this.dependencies.getClass();
            BannerRouterFactory bannerRouterFactory = this.dependencies.linkResolver;
            BannerItem bannerItem = onBannerClicked.item;
            String title = bannerItem.name;
            String link = bannerItem.link;
            Banner.Type bannerType = bannerItem.type;
            bannerRouterFactory.getClass();
            // createRouter may return null. A click on such a banner is ignored.
            ExternalRoute router = BannerRouterFactory.createRouter(title, link, bannerType);
            if (router == null) {
                return new StateUpdate(null, null, null);
            } else if (router instanceof ExternalRoute.ServiceRoute) {
                List sideEffects = ListFactory.asList(new BarcodeSearchEffect[]{new BarcodeSearchEffect.OpenCustomBannerDestination((ExternalRoute.ServiceRoute) router)});
                return new StateUpdate(null, sideEffects, null);
            } else if (router instanceof ExternalRoute.HandleAsDeeplinkRoute) {
                List commands = ListFactory.asList(new BarcodeSearchAction[]{new BarcodeSearchAction.HandleDeepLink(((ExternalRoute.HandleAsDeeplinkRoute) router).url)});
                return new StateUpdate(null, null, commands);
            } else {
                Unreachable.throwNoWhenBranch();
                return null;
            }
        } else if (message instanceof OnRknBadgeClicked) {
            List sideEffects = ListFactory.asList(new BarcodeSearchEffect[]{new BarcodeSearchEffect.ShowRknDialog(((OnRknBadgeClicked) message).rknInfo)});
            return new StateUpdate(null, sideEffects, null);
        } else if (message instanceof OnProductSearchResource) {
            Resource2 resource = ((OnProductSearchResource) message).resource;
            // A Loading resource sets the flag to true again, matching the state set when the scan
            // started.
            if (resource instanceof Resource2.Loading) {
                BarcodeSearchState newState = BarcodeSearchState.copy(state, null, null, true, null, 11);
                return new StateUpdate(newState, null, null);
            } else if (resource instanceof Resource2.Data) {
                ProductSearchResult productSearchResult = (ProductSearchResult) ((Resource2.Data) resource).data;
                // When this check on productId holds, a not-found dialog is shown; otherwise
                // product details open with that id.
                if (StringsKt.P(productSearchResult.productId)) {
                    this.dependencies.getClass();
                    addressState.getClass();
                    this.dependencies.addressResolver.getClass();
                    CustomerRef ref = AddressConverter.convert(addressState);
                    // A null address ref or null shortAddress becomes "", so the dialog never
                    // receives null.
                    String shortAddress = ref != null ? ref.shortAddress : null;
                    if (shortAddress == null) {
                        shortAddress = "";
                    }
                    BarcodeSearchState newState = BarcodeSearchState.copy(state, null, null, false, null, 11);
                    List effects = ListFactory2.listOf(new BarcodeSearchEffect.ShowProductNotFoundDialog(shortAddress));
                    return new StateUpdate(newState, effects, null);
                } else {
                    BarcodeSearchState newState = BarcodeSearchState.copy(state, null, null, false, null, 11);
                    List effects = ListFactory2.listOf(new BarcodeSearchEffect.OpenProductDetails(productSearchResult.productId));
                    return new StateUpdate(newState, effects, null);
                }
            } else if (resource instanceof Resource2.Error) {
                BarcodeSearchState newState = BarcodeSearchState.copy(state, null, null, false, null, 11);
                // On error a toast is shown and the detector is refreshed, in that order.
                List sideEffects2 = ListUtils.listOf(new BarcodeSearchEffect[]{new BarcodeSearchEffect.ShowToast(), BarcodeSearchEffect.RefreshBarcodeDetector.INSTANCE});
                return new StateUpdate(newState, sideEffects2, null);
            } else {
                Unreachable.throwNoWhenBranch();
                return null;
            }
        } else if (message instanceof OnBannersResource) {
            // The banner resource is stored as received, and the boolean passed to copy is false.
            BarcodeSearchState newState = BarcodeSearchState.copy(state, null, ((OnBannersResource) message).resource, false, null, 13);
            return new StateUpdate(newState, null, null);
        } else if (message instanceof OnCurrentAddressChanged) {
            AddressState address = ((OnCurrentAddressChanged) message).address;
            Integer num = IntegerResultMapper.toInteger(address);
            int shopId = num != null ? num.intValue() : 0;
            // An address change stores the new address, resets banners to Loading, and requests
            // banners for the new shop id (0 if unresolvable).
            BarcodeSearchState newState = BarcodeSearchState.copy(state, address, new Resource2.Loading(0), false, null, 12);
            List commands = ListFactory2.listOf(new BarcodeSearchAction.LoadBanners(shopId));
            return new StateUpdate(newState, null, commands);
        } else {
            // Any other message type falls through to throwNoWhenBranch.
            Unreachable.throwNoWhenBranch();
            return null;
        }
    }
}
