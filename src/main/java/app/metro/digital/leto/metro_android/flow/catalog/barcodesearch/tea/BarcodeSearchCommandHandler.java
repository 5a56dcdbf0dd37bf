package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea;

import com.apollographql.apollo.api.Input;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.type.FieldFilter;

import unnamed.AnalyticsEvent3;
import unnamed.BarcodesQuery;
import unnamed.OptionalValue;
import unnamed.ProductSearchResult;
import unnamed.Resource2;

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
            // Address states come from the repository, subscribed on io. Each state is mapped to a
            // message for the reducer.
            return this.feature.addressRepository.getStates()
                    .subscribeOn(Schedulers.io())
                    .map(address -> (AnalyticsEvent3) CurrentAddressMapper.INSTANCE.invoke(address));
        }
        if (action instanceof BarcodeSearchAction.SearchProduct) {
            BarcodeSearchAction.SearchProduct searchProduct = (BarcodeSearchAction.SearchProduct) action;
            BarcodeSearchFeature barcodeSearchFeature = this.feature;
            ProductsRepositoryImpl productsRepositoryImpl = barcodeSearchFeature.productRepository;
            int shopId = searchProduct.getShopId();
            String barcode = searchProduct.getBarcode();
            productsRepositoryImpl.getClass();
            barcode.getClass();
            // The barcode is passed through LEADING_ZEROS_REGEX with an empty replacement before
            // the search. The query therefore uses the rewritten form, not the raw scan.
            List<String> searchBarcode = Collections.singletonList(ProductListingFilters.LEADING_ZEROS_REGEX.replace(barcode, ""));
            // The search filters on the "barcodes" field only.
            List<FieldFilter> filters = Collections.singletonList(new FieldFilter("barcodes", Input.fromNullable(searchBarcode), Input.absent(), Input.absent()));
            OptionalValue.Present presentFilters = new OptionalValue.Present(filters);
            // shopId scopes the search. The reducer sends 0 when no shop could be resolved from
            // the current address.
            BarcodesQuery query = new BarcodesQuery(shopId, presentFilters);
            // NOT YET: the barcode query's source (ProductsRemoteDataSourceImpl.fetchBarcodes, its
            // Apollo query and result mapper) is out of the build; productsApi declares no such
            // member. The found slug becomes a ProductSearchResult (unnamed/SwitchFunction case 1).
            Single<String> slug = productsRepositoryImpl.productsApi.fetchBarcodes(query);
            // Loading first, then the result or the error, each mapped to a message.
            return toResource(slug.map(ProductSearchResult::new))
                    .map(resource -> (AnalyticsEvent3) SearchProductMapper.INSTANCE.invoke(resource));
        }
        if (action instanceof BarcodeSearchAction.LoadBanners) {
            BarcodeSearchAction.LoadBanners loadBanners = (BarcodeSearchAction.LoadBanners) action;
            // The shop's first banner list, given up after 5 seconds.
            Single<List<Banner>> banners = this.feature.bannerRepository.getBannerItems(loadBanners.shopId).firstOrError().timeout(5L, TimeUnit.SECONDS);
            return toResource(banners)
                    .map(resource -> (AnalyticsEvent3) LoadBannersMapper.INSTANCE.invoke(resource));
        }
        if (action instanceof BarcodeSearchAction.HandleDeepLink) {
            // Opening a deep link is adapted to an Observable so that every branch returns the
            // same stream type.
            return DeeplinkIntentHandler.openDeeplink(this.feature.deepLinkNavigator, ((BarcodeSearchAction.HandleDeepLink) action).getUrl(), null, false, 6)
                    .subscribeOn(Schedulers.io())
                    .<AnalyticsEvent3>toObservable();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Runs the single on io and reports it as Loading, then Data or Error; an error ends the
     * stream with its Error instead of failing it.
     */
    private static <T> Observable<Resource2<T>> toResource(Single<T> single) {
        return single.subscribeOn(Schedulers.io())
                .toObservable()
                .map(value -> (Resource2<T>) new Resource2.Data<>(value))
                .startWith(new Resource2.Loading())
                .onErrorReturn(error -> new Resource2.Error(error));
    }
}
