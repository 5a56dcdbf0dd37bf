package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea;

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ActionCompletable;
import unnamed.CardProfileMapper;
import unnamed.ClearFilterAction;
import unnamed.DeliveryRepository2;
import unnamed.FilterMapFunction;
import unnamed.FilterRequest;
import unnamed.FunctionBridge;
import unnamed.MapperBridge;
import unnamed.MessageMapper;
import unnamed.MultiAdapter2;
import unnamed.NonNullHolder;
import unnamed.ObservableSchedulers;
import unnamed.ResultMapper;
import unnamed.SelectedFilterLookup;
import unnamed.TeaStub;
import unnamed.UpdateFilterAction;
import unnamed.UpdateResultMapper;

/**
 * Turns one FilterAction into an Observable of results, with one branch per action subtype. Adding
 * a subtype needs its own branch here, or it falls through to throwNoWhenBranch.
 */
public final class ProductsFilterCommandHandler implements Function1 {
    public final ProductsFilterFeature feature;

    public ProductsFilterCommandHandler(ProductsFilterFeature products_filterFeature) {
        this.feature = products_filterFeature;
    }

    @Override
    public final Object invoke(Object p) {
        Observable loadShopId;
        Observable loadFiltersData;
        Observable loadCategoryFiltersFata;
        Observable subscribeToProductFilters;
        Observable updateFilters;
        final ProductsFilterFeature products_filterFeature = this.feature;
        final FilterAction params = (FilterAction) p;
        final TeaStub filterSubscribeRepository = products_filterFeature.filterState;
        final NonNullHolder filterRepository = products_filterFeature.repository;
        final DeliveryRepository2 basketRepository = products_filterFeature.gateway;
        params.getClass();
        if (params instanceof FilterAction.LoadShopId) {
            // Each Single-based load goes through singleToRetryableIoNoDelay, and its result is
            // then mapped by that branch's own mapper.
            loadShopId = ObservableSchedulers.singleToRetryableIoNoDelay(basketRepository.getShopId())
                    .map(new FunctionBridge(13, ProductsFilterCommandHandler$loadShopId$1.a));
            return loadShopId;
        }
        if (params instanceof FilterAction.LoadFiltersData) {
            FilterRequest filtersModel = ((FilterAction.LoadFiltersData) params).model;
            loadFiltersData = ObservableSchedulers.singleToRetryableIoNoDelay(filterRepository.delegate.loadFilters(filtersModel))
                    .map(new MapperBridge(10, ProductsFilterCommandHandler$loadFiltersData$1.a));
            return loadFiltersData;
        }
        if (params instanceof FilterAction.LoadCategoryFiltersData) {
            FilterRequest categoryModel = ((FilterAction.LoadCategoryFiltersData) params).model;
            loadCategoryFiltersFata = ObservableSchedulers.singleToRetryableIoNoDelay(filterRepository.delegate.loadCategoryFilters(categoryModel))
                    .map(new ResultMapper(13, ProductsFilterCommandHandler$loadCategoryFiltersFata$1.a));
            return loadCategoryFiltersFata;
        }
        if (params instanceof FilterAction.SubscribeToProductFilters) {
            String filtersKey = ((FilterAction.SubscribeToProductFilters) params).filtersKey;
            // emptyFilter goes to the lookup together with the key. Unlike the Single-based loads,
            // this branch follows the repository's filters stream rather than one request.
            SelectedFilter emptyFilter = SelectedFilter.emptyFilter;
            subscribeToProductFilters = ObservableSchedulers.withIoSchedulers(
                    filterSubscribeRepository.filters.map(new FilterMapFunction(23, new SelectedFilterLookup(1, filtersKey, emptyFilter))))
                    .map(new MessageMapper(9, ProductsFilterCommandHandler$subscribeToProductFilters$1.a));
            return subscribeToProductFilters;
        }
        if (params instanceof FilterAction.UpdateFilters) {
            FilterAction.UpdateFilters update = (FilterAction.UpdateFilters) params;
            String filtersKey = update.filtersKey;
            SelectedFilter selectedFilter = update.selectedFilter;
            // The repository update is wrapped as a completable before it becomes an observable.
            UpdateFilterAction updateAction = new UpdateFilterAction(filterSubscribeRepository, filtersKey, selectedFilter, 0);
            updateFilters = ObservableSchedulers.completableToObservable(new ActionCompletable(updateAction))
                    .map(new UpdateResultMapper(11, ProductsFilterCommandHandler$updateFilters$1.a));
            return updateFilters;
        }
        if (params instanceof FilterAction.ClearFilters) {
            FilterAction.ClearFilters clearFilters = (FilterAction.ClearFilters) params;
            String filtersKey = clearFilters.filtersKey;
            filterSubscribeRepository.getClass();
            filtersKey.getClass();
            // Clearing adds no result mapper: the observable from the completable is returned as
            // is.
            return ObservableSchedulers.completableToObservableIo(new ActionCompletable(new ClearFilterAction(filterSubscribeRepository, filtersKey)));
        }
        // LoadShoppingListFiltersData is handled after this check; every other unmatched subtype
        // reaches throwNoWhenBranch.
        if (!(params instanceof FilterAction.LoadShoppingListFiltersData)) {
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        FilterRequest model = ((FilterAction.LoadShoppingListFiltersData) params).model;
        filterRepository.getClass();
        Observable completableToRetryableIo = ObservableSchedulers.singleToRetryableIoNoDelay(filterRepository.delegate.loadShoppingListFilters(model));
        ProductsFilterCommandHandler$loadShoppingListFiltersData$1 products_filterCommandHandler$loadShoppingListFiltersData$1 = ProductsFilterCommandHandler$loadShoppingListFiltersData$1.a;
        final CardProfileMapper cardProfileMapper = new CardProfileMapper(11, products_filterCommandHandler$loadShoppingListFiltersData$1);
        return completableToRetryableIo.map(cardProfileMapper);
    }
}
