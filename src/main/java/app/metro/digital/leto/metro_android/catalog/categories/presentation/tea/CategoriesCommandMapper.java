package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ClientAvailabilityMapper;
import unnamed.CompositeDisposable;
import unnamed.MiscInfoMapper;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.ParticipationMapper;
import unnamed.ProductSlidersMapper;

/**
 * Turns each Command into an Observable of messages; CategoriesFeature.observe flatMaps every
 * dispatched command through this.
 */
public final class CategoriesCommandMapper implements Function1 {
    public final CategoriesFeature feature;

    public CategoriesCommandMapper(CategoriesFeature feature) {
        this.feature = feature;
    }

    @Override
    public Object invoke(Object p) {
        final Command command = (Command) p;
        if (command instanceof Command.ObserveOrderTopUpStatus) return ObservableSchedulers.observableSubscribeOnIo(this.feature.addressSource.observeState()).map(new ProductSlidersMapper(1, CategoriesCommandHandler$observeOrderTopUpStatus$1.INSTANCE));
        // A Completable has no value, so this branch can only complete or fail and emits no
        // message.
        if (command instanceof Command.DisableOrderTopUpStatus) return ObservableSchedulers.completableToObservableIo(this.feature.addressSource.refreshCompletable());
        // The store id and placement come from the command; the middle argument is always null.
        if (command instanceof Command.GetRetailRocketPlacementBanners) return ObservableSchedulers.singleToRetryableIo(this.feature.bannersRepository.getPlacementBanners(((Command.GetRetailRocketPlacementBanners) command).storeId, null, ((Command.GetRetailRocketPlacementBanners) command).placement)).map(new MiscInfoMapper(3, CategoriesCommandHandler$getRetailRocketPlacementBanners$1.INSTANCE));
        if (command instanceof Command.LoadCategoryMenu) return ObservableSchedulers.singleToObservableIo(this.feature.categoryMenuRepository.getCategoryMenu(((Command.LoadCategoryMenu) command).storeId)).map(new ClientAvailabilityMapper(1, CategoriesCommandHandler$loadCategoryMenu$1.INSTANCE));
        if (command instanceof Command.HandleDeepLink) return ObservableSchedulers.completableToObservableIo(app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler.openDeeplink(this.feature.deeplinkNavigator, ((Command.HandleDeepLink) command).url, ((Command.HandleDeepLink) command).source, false, 4));
        if (command instanceof Command.SubscribeToAddresses) {
            feature.disposables.d();
            // The subscription's Disposable is added to feature.disposables when subscribed. This
            // lets UnSubscribeFromAddressUpdates reach it through the same container.
            return ObservableSchedulers.observableSubscribeOnIo(feature.repository.observeAddressUpdates()).doOnSubscribe(new CategoriesSubscribeToAddressUpdatesConsumer(new CategoriesCommandHandler$subscribeToAddressUpdates$1(1,
                    feature.disposables, CompositeDisposable.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8))).map(new ParticipationMapper(3, CategoriesCommandHandler$subscribeToAddressUpdates$2.INSTANCE));
        } else if (command instanceof Command.UnSubscribeFromAddressUpdates) {
            feature.disposables.d();
            // Returns empty so the flatMap in observe produces no message for this command.
            Observable empty = Observable.empty();
            return empty;
        }
        // Any Command not matched above falls through to here.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
