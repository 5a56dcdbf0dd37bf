/*
 * Turns each SubCategoriesCommand into an Observable of SubCategoriesContract events, using the
 * repositories and stores of the SubCategoriesFeature it was built with. Reads run through
 * ObservableSchedulers' IO helpers, and singleton mappers turn their values into result events.
 * The order-refresh and deep-link commands return the Observable form of a Completable.
 * SubscribeToAddresses and UnSubscribeFromAddressUpdates both act on the feature's
 * CompositeDisposable, so they control the same address subscription.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.CategoryInfo;
import unnamed.Clock;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.RetailRocketRequest;

public final class SubCategoriesEffectHandler implements Function1<SubCategoriesCommand, Observable<SubCategoriesContract>> {
    public final SubCategoriesFeature feature;

    public SubCategoriesEffectHandler(SubCategoriesFeature feature) {
        this.feature = feature;
    }

    @Override
    public final Observable<SubCategoriesContract> invoke(SubCategoriesCommand command) {
        SubCategoriesFeature subCategoriesFeature = this.feature;
        OrderMergeStore orderMergeStore = subCategoriesFeature.accountRepository;
        if (command instanceof SubCategoriesCommand.GetActiveCardWithBonusesUpdates) {
            // The active-card stream uses the error-fallback IO helper, the same one used for
            // category info, and each card value becomes an ActiveCardInfoReached-style event.
            return ObservableSchedulers.observableWithErrorFallbackIo(subCategoriesFeature.gateway.getActiveCreditCardFlowable().toObservable())
                    .map(ActiveCardInfoReachedMapper.INSTANCE::invoke);
        }
        if (command instanceof SubCategoriesCommand.ObserveOrderTopUpStatus) {
            // Order store states are subscribed on IO, and each state is mapped to an order top-up
            // status event.
            return ObservableSchedulers.observableSubscribeOnIo(orderMergeStore.observeState()).map(OrderTopUpStatusUpdatedMapper.INSTANCE::invoke);
        } else if (command instanceof SubCategoriesCommand.DisableOrderTopUpStatus) {
            // Runs the order store's refreshCompletable; the Observable only carries its
            // completion or error.
            return ObservableSchedulers.completableToObservableIo(orderMergeStore.refreshCompletable());
        } else {
            if (command instanceof SubCategoriesCommand.HandleDeepLink) {
                // Hands the command's link to DeeplinkIntentHandler.openDeeplink with the
                // feature's router, and only the completion of that call is turned into an
                // Observable.
                return ObservableSchedulers.completableToObservableIo(DeeplinkIntentHandler.openDeeplink(subCategoriesFeature.deeplinkRouter, ((SubCategoriesCommand.HandleDeepLink) command).getLink(), null, false, 6));
            }
            if (command instanceof SubCategoriesCommand.GetCategoryInfo) {
                SubCategoriesCommand.GetCategoryInfo getCategoryInfo = (SubCategoriesCommand.GetCategoryInfo) command;
                // The category by its slug in the customer's store, in stock: the listing's category query.
                Observable<CategoryInfo> category = subCategoriesFeature.categoryRepository.fetchCategory(getCategoryInfo.getShopId(), getCategoryInfo.getSlug(), true)
                        .toObservable();
                // Category lookup errors go through the error-fallback helper before the result is
                // mapped to a category-info event.
                return ObservableSchedulers.observableWithErrorFallbackIo(category).map(CategoryInfoReachedMapper.INSTANCE::invoke);
            } else if (command instanceof SubCategoriesCommand.SubscribeToAddresses) {
                // Clearing first disposes any earlier address subscription, and doOnSubscribe adds
                // the new one, so repeated SubscribeToAddresses commands leave at most the newest
                // subscription in the set.
                subCategoriesFeature.disposables.clear();
                return ObservableSchedulers.observableSubscribeOnIo(subCategoriesFeature.addressRepository.getStates())
                        .doOnSubscribe(subCategoriesFeature.disposables::add)
                        .map(AddressInfoUpdatesReachedMapper.INSTANCE::invoke);
            } else if (command instanceof SubCategoriesCommand.UnSubscribeFromAddressUpdates) {
                // Disposes the address subscription held in the set; Observable.empty completes at
                // once without emitting an event.
                subCategoriesFeature.disposables.clear();
                return Observable.empty();
            } else if (command instanceof SubCategoriesCommand.GetRetailRocketPlacementBanner) {
                Clock clock = subCategoriesFeature.retailRocketRepository;
                SubCategoriesCommand.GetRetailRocketPlacementBanner getRetailRocketPlacementBanner = (SubCategoriesCommand.GetRetailRocketPlacementBanner) command;
                // The store id and placement come from the command, while the request is built
                // only from its category path.
                int storeId = getRetailRocketPlacementBanner.getStoreId();
                // Only the category path is set on this request.
                RetailRocketRequest request = new RetailRocketRequest(getRetailRocketPlacementBanner.getCategoryPath(), null);
                RetailRocketPlacement placement = getRetailRocketPlacementBanner.getPlacement();
                // The banners Single for this store, request and placement is turned into an
                // Observable by singleToRetryableIo, and each result becomes a banners event.
                return ObservableSchedulers.singleToRetryableIo(clock.getPlacementBanners(storeId, request, placement))
                        .map(RetailRocketPlacementBannersMapper.INSTANCE::invoke);
            }
            // Every command subtype needs its own branch above.
            throw new IllegalStateException("No branch for " + command);
        }
    }
}
