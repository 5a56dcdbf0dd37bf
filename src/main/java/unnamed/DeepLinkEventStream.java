package unnamed;

import android.graphics.Bitmap;

import com.metro.tea.core.event_source.EventSource;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The card QR store's command handler: draws the card's barcode, loads the banners of the shop the
 * user's current address belongs to, and opens a banner's deep link. PublishSubject replays
 * nothing, so an action dispatched before events() is subscribed reaches nobody.
 */
public final class DeepLinkEventStream implements EventSource<CardQrMessage, CardQrCommand> {
    public final ShopStateRepository store;
    public final BannersRepository tracker;
    public final DeeplinkIntentHandler deeplinkRouter;
    public final PublishSubject<CardQrCommand> events;

    public DeepLinkEventStream(ShopStateRepository store, BannersRepository tracker,
            DeeplinkIntentHandler deeplinkRouter) {
        this.store = store;
        this.tracker = tracker;
        this.deeplinkRouter = deeplinkRouter;
        this.events = PublishSubject.create();
    }

    @Override
    public Observable<CardQrMessage> events() {
        // Each action is flat-mapped on its own, so results from several actions may interleave.
        return this.events.flatMap(this::handle);
    }

    @Override
    public void dispatch(CardQrCommand event) {
        this.events.onNext(event);
    }

    private Observable<CardQrMessage> handle(CardQrCommand action) {
        if (action instanceof CardQrCommand.LoadCardBanners) {
            // The banners of the shop of the user's current address (0 when none is known), given up
            // after 5 seconds.
            Single<List<Banner>> banners = this.store.getStates().firstOrError()
                    .flatMap(state -> {
                        Integer storeId = IntegerResultMapper.toInteger(state);
                        return this.tracker.getBannerList(storeId != null ? storeId : 0).firstOrError();
                    })
                    .timeout(5L, TimeUnit.SECONDS);
            return banners
                    .<Resource<List<Banner>>>map(Resource.Success::new)
                    .onErrorReturn(DeepLinkEventStream::failure)
                    .subscribeOn(Schedulers.io())
                    .<CardQrMessage>map(OnCardBannersResource::new)
                    .toObservable();
        }
        if (action instanceof CardQrCommand.GenerateBarcode) {
            CardBarcodeGenerator generator = new CardBarcodeGenerator((CardQrCommand.GenerateBarcode) action);
            return Single.fromCallable(() -> drawBarcode(generator))
                    .subscribeOn(Schedulers.computation())
                    .<CardQrMessage>map(OnBarcodeResource::new)
                    .toObservable();
        }
        if (action instanceof CardQrCommand.HandleDeepLink) {
            // A card deep link is opened with no source; opening it sends no message back.
            String url = ((CardQrCommand.HandleDeepLink) action).getUrl();
            return DeeplinkIntentHandler.openDeeplink(this.deeplinkRouter, url, null, false, 6)
                    .subscribeOn(Schedulers.io())
                    .onErrorComplete()
                    .toObservable();
        }
        throw new IllegalStateException("Unknown card action " + action);
    }

    private static Resource<Bitmap> drawBarcode(CardBarcodeGenerator generator) {
        // The generator gives no bitmap for a number it cannot encode.
        Bitmap bitmap = (Bitmap) generator.call();
        if (bitmap == null) {
            return failure(new IllegalArgumentException("The card number cannot be drawn as a barcode"));
        }
        return new Resource.Success<>(bitmap);
    }

    /** A failure holds no data, so it stands for a resource of any type. */
    @SuppressWarnings("unchecked")
    private static <T> Resource<T> failure(Throwable error) {
        return (Resource<T>) (Resource<?>) new Resource.Failure(error);
    }
}
