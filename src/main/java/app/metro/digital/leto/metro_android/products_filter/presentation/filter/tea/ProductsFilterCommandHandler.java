/*
 * Maps each filter action to the Observable that carries out its command, drawing on the feature's
 * three sources. The gateway gives the selected shop, repository.delegate gives product, category
 * and shopping-list filter data, and filterState holds the selected filters per key. Each load
 * goes through ObservableSchedulers.singleToRetryableIoNoDelay and then through a per-action
 * mapper singleton, so the handler keeps no state of its own; the feature builds one and calls
 * invoke for every dispatched action.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea;

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ClearFilterAction;
import unnamed.DeliveryRepository2;
import unnamed.Determinate;
import unnamed.FilterRequest;
import unnamed.NonNullHolder;
import unnamed.ObservableSchedulers;
import unnamed.ProductFiltersData;
import unnamed.Resource;
import unnamed.TeaStub;

/**
 * Turns one FilterAction into an Observable of results, with one branch per action subtype. Adding
 * a subtype needs its own branch here, or it ends in NoWhenBranchMatchedException.
 */
public final class ProductsFilterCommandHandler implements Function1 {
    public final ProductsFilterFeature feature;

    public ProductsFilterCommandHandler(ProductsFilterFeature products_filterFeature) {
        this.feature = products_filterFeature;
    }

    @Override
    public final Object invoke(Object p) {
        // Each of these is assigned and returned by one branch only.
        Observable loadShopId;
        Observable loadFiltersData;
        Observable loadCategoryFiltersFata;
        Observable subscribeToProductFilters;
        Observable updateFilters;
        final ProductsFilterFeature products_filterFeature = this.feature;
        // The cast throws ClassCastException for anything that is not a FilterAction, and the
        // getClass call below throws NullPointerException for null.
        final FilterAction params = (FilterAction) p;
        final TeaStub filterSubscribeRepository = products_filterFeature.filterState;
        final NonNullHolder filterRepository = products_filterFeature.repository;
        final DeliveryRepository2 basketRepository = products_filterFeature.gateway;
        params.getClass();
        if (params instanceof FilterAction.LoadShopId) {
            loadShopId = ObservableSchedulers.singleToRetryableIoNoDelay(basketRepository.getSelectedShopSingle())
                    .map(LoadShopIdMapper.INSTANCE::invoke);
            return loadShopId;
        }
        if (params instanceof FilterAction.LoadFiltersData) {
            FilterRequest filtersModel = ((FilterAction.LoadFiltersData) params).getModel();
            loadFiltersData = ObservableSchedulers.singleToRetryableIoNoDelay(filterRepository.delegate.getProductFilters(filtersModel))
                    .map(LoadFiltersMapper.INSTANCE::invoke);
            return loadFiltersData;
        }
        if (params instanceof FilterAction.LoadCategoryFiltersData) {
            FilterRequest categoryModel = ((FilterAction.LoadCategoryFiltersData) params).getModel();
            loadCategoryFiltersFata = ObservableSchedulers.singleToRetryableIoNoDelay(filterRepository.delegate.getCategoryProductFilters(categoryModel))
                    .map(LoadCategoryFiltersMapper.INSTANCE::invoke);
            return loadCategoryFiltersFata;
        }
        if (params instanceof FilterAction.SubscribeToProductFilters) {
            String filtersKey = ((FilterAction.SubscribeToProductFilters) params).getFiltersKey();
            SelectedFilter emptyFilter = SelectedFilter.emptyFilter;
            // Emits on every change of the stream, not just once. Each emission is the entry for
            // filtersKey, or SelectedFilter.emptyFilter when the map has no such key, so
            // subscribers get a value even before anything is chosen for that key.
            subscribeToProductFilters = ObservableSchedulers.observableSubscribeOnIo(
                    filterSubscribeRepository.stream.map(filters -> filters.getOrDefault(filtersKey, emptyFilter)))
                    .map(SubscribeToProductFiltersMapper.INSTANCE::invoke);
            return subscribeToProductFilters;
        }
        if (params instanceof FilterAction.UpdateFilters) {
            FilterAction.UpdateFilters update = (FilterAction.UpdateFilters) params;
            String filtersKey = update.getFiltersKey();
            SelectedFilter selectedFilter = update.getFilters();
            // Read-modify-write on the subject's current map. With no value yet a new map is
            // started, the put replaces any earlier entry for the same key, and the same map is
            // pushed again with onNext so the stream above emits the update.
            updateFilters = Completable.fromAction(() -> {
                ConcurrentHashMap<String, SelectedFilter> filters = filterSubscribeRepository.filtersSubject.getValue();
                if (filters == null) {
                    filters = new ConcurrentHashMap<>();
                }
                filters.put(filtersKey, selectedFilter);
                filterSubscribeRepository.filtersSubject.onNext(filters);
            }).subscribeOn(Schedulers.io())
                    .<Determinate>toSingleDefault(new Determinate.RefreshEvent()).onErrorReturn(Determinate.ErrorEvent::new).toObservable()
                    .map(UpdateFiltersMapper.INSTANCE::invoke);
            // The completable becomes one item: RefreshEvent on success or ErrorEvent with the
            // throwable on failure, so this Observable completes normally rather than erroring.
            return updateFilters;
        }
        if (params instanceof FilterAction.ClearFilters) {
            FilterAction.ClearFilters clearFilters = (FilterAction.ClearFilters) params;
            String filtersKey = clearFilters.getFiltersKey();
            // Null checks on the filter state and the key before the clear action is built.
            filterSubscribeRepository.getClass();
            filtersKey.getClass();
            // The clearing runs inside ClearFilterAction, and no mapper is applied; the result is
            // whatever completableToObservableIo yields.
            return ObservableSchedulers.completableToObservableIo(Completable.fromAction(new ClearFilterAction(filterSubscribeRepository, filtersKey)));
        }
        // LoadShoppingListFiltersData is handled after this check; every other unmatched subtype
        // throws NoWhenBranchMatchedException.
        if (!(params instanceof FilterAction.LoadShoppingListFiltersData)) {
            throw new NoWhenBranchMatchedException();
        }
        FilterRequest model = ((FilterAction.LoadShoppingListFiltersData) params).getModel();
        filterRepository.getClass();
        // Same load path as the product and category branches, but against the shopping-list
        // filters.
        Observable<Resource<ProductFiltersData>> completableToRetryableIo = ObservableSchedulers.singleToRetryableIoNoDelay(filterRepository.delegate.getShoppingListProductFilters(model));
        return completableToRetryableIo.map(LoadShoppingListFiltersMapper.INSTANCE::invoke);
    }
}
