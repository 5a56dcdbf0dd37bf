package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.retrofit.RequestInterface;
import app.metro.digital.leto.metro_android.retrofit.response.ProductResponse;

import retrofit2.HttpException;
import retrofit2.Response;

import unnamed.BarcodeSearchMessage;
import unnamed.ProductSearchResult;
import unnamed.Resource2;

/**
 * Turns each BarcodeSearchAction into the Observable of messages it produces. BarcodeSearchFeature
 * flat-maps dispatched actions through this handler.
 */
public final class BarcodeSearchCommandHandler implements Function1<BarcodeSearchAction, Observable<BarcodeSearchMessage>> {
    public final BarcodeSearchFeature feature;

    public BarcodeSearchCommandHandler(BarcodeSearchFeature barcodeSearchFeature) {
        this.feature = barcodeSearchFeature;
    }

    @Override
    public final Observable<BarcodeSearchMessage> invoke(BarcodeSearchAction action) {
        action.getClass();
        if (action instanceof BarcodeSearchAction.SubscribeToAddresses) {
            // Address states come from the repository, subscribed on io. Each state is mapped to a
            // message for the reducer.
            return this.feature.addressRepository.getStates()
                    .subscribeOn(Schedulers.io())
                    .map(address -> (BarcodeSearchMessage) CurrentAddressMapper.INSTANCE.invoke(address));
        }
        if (action instanceof BarcodeSearchAction.SearchProduct) {
            BarcodeSearchAction.SearchProduct searchProduct = (BarcodeSearchAction.SearchProduct) action;
            RequestInterface requestInterface = this.feature.productRepository;
            int shopId = searchProduct.getShopId();
            String barcode = searchProduct.getBarcode();
            barcode.getClass();
            // Leading zeros are stripped before the search, so the query uses the rewritten form,
            // not the raw scan. shopId scopes the search; the reducer sends 0 when no shop could be
            // resolved from the current address.
            String searchBarcode = barcode.replaceFirst("^0+", "");
            // The shop's products carrying the barcode; the first one's slug is the result, and a
            // blank slug means nothing was found.
            Single<String> slug = Single.fromCallable(() -> {
                Response<ProductResponse> response = requestInterface.fetchProductsBarcode(shopId, searchBarcode).execute();
                if (!response.isSuccessful()) {
                    throw new HttpException(response);
                }
                ProductResponse body = response.body();
                if (body == null || body.getData().isEmpty() || body.getData().get(0).getSlug() == null) {
                    return "";
                }
                return body.getData().get(0).getSlug();
            });
            // Loading first, then the result or the error, each mapped to a message.
            return toResource(slug.map(ProductSearchResult::new))
                    .map(resource -> (BarcodeSearchMessage) SearchProductMapper.INSTANCE.invoke(resource));
        }
        if (action instanceof BarcodeSearchAction.LoadBanners) {
            BarcodeSearchAction.LoadBanners loadBanners = (BarcodeSearchAction.LoadBanners) action;
            // The shop's first banner list, given up after 5 seconds.
            Single<List<Banner>> banners = this.feature.bannerRepository.getBannerItems(loadBanners.getShopId()).firstOrError().timeout(5L, TimeUnit.SECONDS);
            return toResource(banners)
                    .map(resource -> (BarcodeSearchMessage) LoadBannersMapper.INSTANCE.invoke(resource));
        }
        if (action instanceof BarcodeSearchAction.HandleDeepLink) {
            // Opening a deep link is adapted to an Observable so that every branch returns the
            // same stream type.
            return DeeplinkIntentHandler.openDeeplink(this.feature.deepLinkNavigator, ((BarcodeSearchAction.HandleDeepLink) action).getUrl(), null, false, 6)
                    .subscribeOn(Schedulers.io())
                    .<BarcodeSearchMessage>toObservable();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Runs the single on io and reports it as Loading, then Data or Error; an error ends the
     * stream with its Error instead of failing it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Observable<Resource2<T>> toResource(Single<T> single) {
        Observable<Resource2<T>> data = single.subscribeOn(Schedulers.io())
                .toObservable()
                .map(value -> (Resource2<T>) new Resource2.Data<T>(value));
        return data
                .startWith((Resource2<T>) (Resource2) new Resource2.Loading())
                .onErrorReturn(error -> (Resource2<T>) (Resource2) new Resource2.Error(error));
    }
}
