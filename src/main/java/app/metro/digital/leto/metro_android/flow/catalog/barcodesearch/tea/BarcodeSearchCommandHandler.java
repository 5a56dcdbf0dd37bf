package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea;

import io.reactivex.Observable;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;

import unnamed.AnalyticsEvent3;
import unnamed.BarcodesQuery;
import unnamed.CheckAuthorizationMapper;
import unnamed.FieldFilter;
import unnamed.FlatMapAdapter;
import unnamed.ListFactory2;
import unnamed.Maybe2;
import unnamed.MappingWrapper;
import unnamed.ObservableSchedulers;
import unnamed.RetailRocketMapper;
import unnamed.SwitchFunction;
import unnamed.Unreachable;

/**
 * Turns each BarcodeSearchAction into the Observable of messages it produces. BarcodeSearchFeature
 * flat-maps dispatched actions through this handler.
 */
public final class BarcodeSearchCommandHandler implements Function1<BarcodeSearchAction, Observable<AnalyticsEvent3>> {
    public final BarcodeSearchFeature feature;

    public BarcodeSearchCommandHandler(BarcodeSearchFeature barcodeSearchFeature) {
        this.feature = barcodeSearchFeature;
    }

    @Override
    public final Observable<AnalyticsEvent3> invoke(BarcodeSearchAction action) {
        action.getClass();
        if (action instanceof BarcodeSearchAction.SubscribeToAddresses) {
            // Address states come from the repository through the IO subscribe helper. Each state
            // is mapped to a message for the reducer.
            Observable subscribe = ObservableSchedulers.observableSubscribeOnIo(this.feature.addressRepository.getStates());
            SubscribeToAddressesMapper subscribeToAddresses = SubscribeToAddressesMapper.INSTANCE;
            Observable<AnalyticsEvent3> map = subscribe.map(new MappingWrapper(0, subscribeToAddresses));
            map.getClass();
            return map;
        }
        if (action instanceof BarcodeSearchAction.SearchProduct) {
            BarcodeSearchAction.SearchProduct searchProduct = (BarcodeSearchAction.SearchProduct) action;
            BarcodeSearchFeature barcodeSearchFeature = this.feature;
            ProductsRepositoryImpl productsRepositoryImpl = barcodeSearchFeature.productRepository;
            int shopId = searchProduct.shopId;
            String barcode = searchProduct.barcode;
            productsRepositoryImpl.getClass();
            barcode.getClass();
            // The barcode is passed through LEADING_ZEROS_REGEX with an empty replacement before
            // the search. The query therefore uses the rewritten form, not the raw scan.
            List searchBarcode = ListFactory2.listOf(ProductListingFilters.LEADING_ZEROS_REGEX.e(barcode, ""));
            Maybe2<?> maybe = searchBarcode == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(searchBarcode);
            // The search filters on the "barcodes" field only.
            List filters = ListFactory2.listOf(new FieldFilter("barcodes", maybe, null, null, 12));
            Maybe2.Present presentFilters = new Maybe2.Present(filters);
            // shopId scopes the search. The reducer sends 0 when no shop could be resolved from
            // the current address.
            BarcodesQuery query = new BarcodesQuery(shopId, presentFilters);
            SingleFlatMap singleFlatMap = productsRepositoryImpl.productsApi.searchProducts(query);
            SwitchFunction switchFunction = new SwitchFunction(1);
            // The product search goes through singleToRetryableIoNoDelay, then each result is
            // mapped to a message.
            Observable<AnalyticsEvent3> singleToRetryableIoNoDelay = ObservableSchedulers.singleToRetryableIoNoDelay(new io.reactivex.internal.operators.single.a(singleFlatMap, new FlatMapAdapter(3, switchFunction)));
            SearchProductMapper searchProductMapper = SearchProductMapper.INSTANCE;
            Observable<AnalyticsEvent3> map2 = singleToRetryableIoNoDelay.map(new RetailRocketMapper(1, searchProductMapper));
            map2.getClass();
            return map2;
        }
        if (action instanceof BarcodeSearchAction.LoadBanners) {
            BarcodeSearchAction.LoadBanners loadBanners = (BarcodeSearchAction.LoadBanners) action;
            Observable<AnalyticsEvent3> singleToRetryableIoNoDelay2 = ObservableSchedulers.singleToRetryableIoNoDelay(this.feature.bannerRepository.getBannerItems(loadBanners.shopId).o().l(5L, TimeUnit.SECONDS));
            LoadBannersMapper loadBannersMapper = LoadBannersMapper.INSTANCE;
            Observable<AnalyticsEvent3> map3 = singleToRetryableIoNoDelay2.map(new CheckAuthorizationMapper(0, loadBannersMapper));
            map3.getClass();
            return map3;
        }
        if (action instanceof BarcodeSearchAction.HandleDeepLink) {
            // Opening a deep link is adapted to an Observable so that every branch returns the
            // same stream type.
            return ObservableSchedulers.completableToObservableIo(DeeplinkIntentHandler.openDeeplink(this.feature.deepLinkNavigator, ((BarcodeSearchAction.HandleDeepLink) action).url, null, false, 6));
        }
        // Any other action type falls through to throwNoWhenBranch.
        Unreachable.throwNoWhenBranch();
        return null;
    }
}
