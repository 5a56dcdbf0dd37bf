/*
 * Runs the barcode screen's actions and turns them into messages. dispatch pushes each action into
 * a PublishSubject, and events() maps every action through a BarcodeSearchCommandHandler, which
 * reads this object's repositories and navigator, into a merged message stream. The four
 * collaborators are null-checked in the constructor. A PublishSubject does not replay, so actions
 * dispatched before events() is subscribed are lost; each call to events() builds its own handler
 * and chain on the shared subject.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.retrofit.RequestInterface;

import unnamed.BarcodeSearchMessage;
import unnamed.BannersRepository;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ShopStateRepository;

public final class BarcodeSearchFeature implements EventSource<BarcodeSearchMessage, BarcodeSearchAction> {
    public final RequestInterface productRepository;
    public final ShopStateRepository addressRepository;
    public final BannersRepository bannerRepository;
    public final DeeplinkIntentHandler deepLinkNavigator;
    public final PublishSubject<BarcodeSearchAction> actions;

    public BarcodeSearchFeature(RequestInterface productRepository, ShopStateRepository addressRepository, BannersRepository bannerRepository, DeeplinkIntentHandler deepLinkNavigator) {
        productRepository.getClass();
        addressRepository.getClass();
        bannerRepository.getClass();
        deepLinkNavigator.getClass();
        this.productRepository = productRepository;
        this.addressRepository = addressRepository;
        this.bannerRepository = bannerRepository;
        this.deepLinkNavigator = deepLinkNavigator;
        this.actions = PublishSubject.create();
    }

    @Override
    public final Observable<BarcodeSearchMessage> events() {
        BarcodeSearchCommandHandler barcodeSearchCommandHandler = new BarcodeSearchCommandHandler(this);
        // With flatMap, the streams of several actions run at once and interleave. A slow product
        // search does not hold back banner loading, but messages can arrive in a different order
        // than their actions were dispatched.
        return this.actions.flatMap(barcodeSearchCommandHandler::invoke);
    }

    @Override
    public final void dispatch(BarcodeSearchAction action) {
        action.getClass();
        // The action is emitted on the caller's thread, and it is dropped if nothing subscribes to
        // events().
        this.actions.onNext(action);
    }
}
