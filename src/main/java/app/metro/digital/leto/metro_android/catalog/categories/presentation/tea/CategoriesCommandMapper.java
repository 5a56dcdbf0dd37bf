/*
 * Turns each Command into an Observable of CategoriesMsg carrying its result, reading sources from
 * the feature and wrapping them with ObservableSchedulers helpers. Query commands map their
 * results into LoadedResult messages, while the deep link and top-up disable commands run a
 * completable and yield no message. Address updates are tracked in the feature's shared
 * CompositeDisposable.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ObservableSchedulers;

public final class CategoriesCommandMapper implements Function1<Command, Observable<CategoriesMsg>> {
    public final CategoriesFeature feature;

    public CategoriesCommandMapper(CategoriesFeature feature) {
        this.feature = feature;
    }

    @Override
    public Observable<CategoriesMsg> invoke(Command command) {
        if (command instanceof Command.ObserveOrderTopUpStatus) return ObservableSchedulers.observableSubscribeOnIo(this.feature.addressSource.observeState()).map(CategoriesMsg.LoadedResult.OrderTopUpStatusUpdated::new);
        if (command instanceof Command.DisableOrderTopUpStatus) return ObservableSchedulers.<CategoriesMsg>completableToObservableIo(this.feature.addressSource.refreshCompletable());
        // The second argument to getPlacementBanners is always null here.
        if (command instanceof Command.GetRetailRocketPlacementBanners) return ObservableSchedulers.singleToRetryableIo(this.feature.bannersRepository.getPlacementBanners(((Command.GetRetailRocketPlacementBanners) command).getStoreId(), null, ((Command.GetRetailRocketPlacementBanners) command).getPlacement()))
                .map(CategoriesMsg.LoadedResult.RetailRocketPlacementBannersLoaded::new);
        if (command instanceof Command.LoadCategoryMenu) return ObservableSchedulers.singleToObservableIo(this.feature.categoryMenuRepository.getCategoryMenu(((Command.LoadCategoryMenu) command).getStoreId())).map(CategoriesMsg.LoadedResult.CategoryMenuLoaded::new);
        if (command instanceof Command.HandleDeepLink) return ObservableSchedulers.completableToObservableIo(app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler.openDeeplink(this.feature.deeplinkNavigator, ((Command.HandleDeepLink) command).getUrl(), ((Command.HandleDeepLink) command).getSource(), false, 4));
        if (command instanceof Command.SubscribeToAddresses) {
            // Clearing first disposes any earlier address subscription before the new one is added
            // through doOnSubscribe, so only the latest stream stays in the set.
            feature.disposables.clear();
            return ObservableSchedulers.observableSubscribeOnIo(feature.repository.getStates()).doOnSubscribe(feature.disposables::add).map(CategoriesMsg.LoadedResult.AddressInfoUpdatesReached::new);
        } else if (command instanceof Command.UnSubscribeFromAddressUpdates) {
            feature.disposables.clear();
            // Only the stored disposables end; the returned empty Observable completes without a
            // message.
            return Observable.empty();
        }
        // A Command subtype with no branch fails here, and inside the flatMap in events this error
        // ends the message stream.
        throw new IllegalStateException("No branch for " + command);
    }
}
