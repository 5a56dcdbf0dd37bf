package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ActiveCardMapperFactory;
import unnamed.AuthorizationInfoMapper;
import unnamed.CategoryModel;
import unnamed.CheckAuthorizationMapper;
import unnamed.Clock;
import unnamed.DisposableSet;
import unnamed.FunctionPredicate;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.ResolvedRequest;
import unnamed.RetailRocketRequest;
import unnamed.TypedMapper2;
import unnamed.WhenBranches;

/**
 * Turns each SubCategoriesCommand into an Observable of result messages. The feature flatMaps
 * these, so the streams for different commands run side by side.
 */
public final class SubCategoriesEffectHandler implements Function1 {
    public final SubCategoriesFeature feature;

    public SubCategoriesEffectHandler(SubCategoriesFeature feature) {
        this.feature = feature;
    }

    @Override
    public final Object invoke(Object o) {
        SubCategoriesFeature subCategoriesFeature = this.feature;
        DisposableSet disposables = subCategoriesFeature.disposables;
        OrderMergeStore orderMergeStore = subCategoriesFeature.accountRepository;
        SubCategoriesCommand command = (SubCategoriesCommand) o;
        if (command instanceof SubCategoriesCommand.GetActiveCardWithBonusesUpdates) {
            return ObservableSchedulers.fromFlowable(subCategoriesFeature.gateway.orderFlow()).map(new ActiveCardMapperFactory(18, SubCategoriesCommandHandler$getActiveCardWithBonusesUpdates$1.INSTANCE));
        }
        if (command instanceof SubCategoriesCommand.ObserveOrderTopUpStatus) {
            Observable map = ObservableSchedulers.applySchedulers(orderMergeStore.observeState()).map(new CheckAuthorizationMapper(24, SubCategoriesCommandHandler$observeOrderTopUpStatus$1.INSTANCE));
            return map;
        } else if (command instanceof SubCategoriesCommand.DisableOrderTopUpStatus) {
            return ObservableSchedulers.fromCompletable(orderMergeStore.refreshCompletable());
        } else {
            if (command instanceof SubCategoriesCommand.HandleDeepLink) {
                // Opening the deeplink produces no message; the stream just completes or errors.
                return ObservableSchedulers.fromCompletable(DeeplinkIntentHandler.openDeeplink(subCategoriesFeature.deeplinkRouter, ((SubCategoriesCommand.HandleDeepLink) command).link, null, false, 6));
            }
            if (command instanceof SubCategoriesCommand.GetCategoryInfo) {
                ResolvedRequest resolvedRequest = subCategoriesFeature.categoryRepository;
                SubCategoriesCommand.GetCategoryInfo getCategoryInfo = (SubCategoriesCommand.GetCategoryInfo) command;
                // The third CategoryModel argument is always true for this command.
                CategoryModel categoryModel = new CategoryModel(getCategoryInfo.shopId, getCategoryInfo.slug, true);
                return ObservableSchedulers.fromSingle(resolvedRequest.request.fetchCategory(categoryModel)).map(new TypedMapper2(23, SubCategoriesCommandHandler$getCategoryInfo$1.INSTANCE));
            } else if (command instanceof SubCategoriesCommand.SubscribeToAddresses) {
                // The set is cleared first, and doOnSubscribe then adds the new subscription to
                // that same set. As a result, repeated SubscribeToAddresses commands do not stack
                // address streams, and a later UnSubscribeFromAddressUpdates can end the current
                // one.
                disposables.clear();
                Observable map2 = ObservableSchedulers.applySchedulers(subCategoriesFeature.addressRepository.observeAddresses()).doOnSubscribe(new AddressUpdatesConsumer(new SubCategoriesCommandHandler$subscribeToAddressUpdates$1(1, subCategoriesFeature.disposables, DisposableSet.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8))).map(new FunctionPredicate(19, SubCategoriesCommandHandler$subscribeToAddressUpdates$2.INSTANCE));
                return map2;
            } else if (command instanceof SubCategoriesCommand.UnSubscribeFromAddressUpdates) {
                // Ends the address stream held in the set. The empty Observable adds nothing to
                // the merged messages.
                disposables.clear();
                Observable empty = Observable.empty();
                return empty;
            } else if (command instanceof SubCategoriesCommand.GetRetailRocketPlacementBanner) {
                Clock clock = subCategoriesFeature.retailRocketRepository;
                SubCategoriesCommand.GetRetailRocketPlacementBanner getRetailRocketPlacementBanner = (SubCategoriesCommand.GetRetailRocketPlacementBanner) command;
                int storeId = getRetailRocketPlacementBanner.storeId;
                // Only the category path is set on this request; the other fields are passed as
                // null.
                RetailRocketRequest request = new RetailRocketRequest(null, null, getRetailRocketPlacementBanner.categoryPath, 3);
                RetailRocketPlacement placement = getRetailRocketPlacementBanner.placement;
                Observable map3 = ObservableSchedulers.toObservable(clock.getPlacementBanners(storeId, request, placement)).map(new AuthorizationInfoMapper(19, SubCategoriesCommandHandler$getRetailRocketPlacementBanners$1.INSTANCE));
                return map3;
            } else {
                // Every command subtype needs its own branch above; reaching this point yields no
                // stream.
                WhenBranches.noBranchMatched();
                return null;
            }
        }
    }
}
