package app.metro.digital.leto.metro_android.navigation.deeplink.hru;

import app.metro.digital.leto.metro_android.core.rx.RxThrowable;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import unnamed.CallableSingle;
import unnamed.ErrorConsumerAdapter;
import unnamed.ErrorHandlingSingle;
import unnamed.FallbackValueFunction;
import unnamed.FilterCallable;
import unnamed.HruFilterMapper;
import unnamed.MenuSingle;
import unnamed.NonNullHolder;
import unnamed.TaggedFunctionAdapter;
import unnamed.ThrowableHandler;
import unnamed.ThrowableLogger;

/**
 * Use case for loading category filters from the repository.
 */
public final class CategoryFilterUseCase {

    public final NonNullHolder filtersRepository;
    public final ThrowableLogger errorHandler;

    public CategoryFilterUseCase(NonNullHolder filtersRepository, ThrowableLogger errorHandler) {
        this.filtersRepository = filtersRepository;
        this.errorHandler = errorHandler;
    }

    /**
     * Loads filters for all products within a specific category.
     *
     * @param hruInfo The HRU information containing category details
     * @param searchRuleId The search rule ID
     */
    public final MenuSingle loadCategoryFilters(HRUData hruInfo, int searchRuleId) {
        // The filter model is built inside a callable, so it is created on subscription, not when
        // this method is called. searchRuleId is passed only here.
        FilterCallable filterCallable = new FilterCallable(this, hruInfo, searchRuleId);
        CallableSingle filtersModelSingle = new CallableSingle<>(filterCallable);
        // Bound reference to filtersRepository.getCategoryProductFilters. The name and signature
        // strings only describe the target.
        HRUInteractor$getCategoryFilter$2 getCategoryFilter = new HRUInteractor$getCategoryFilter$2(1, filtersRepository,
                NonNullHolder.class,
                "getCategoryProductFilters",
                "getCategoryProductFilters(Lapp/metro/digital/leto/metro_android/products_filter/domain/model/GetProductFiltersModel;)Lio/reactivex/Single;",
                0);
        CategoryFilterFunction categoryFilterFunction = new CategoryFilterFunction(getCategoryFilter);
        // Each built filter model is flat-mapped into the repository request.
        SingleFlatMap filters = new SingleFlatMap<>(filtersModelSingle, categoryFilterFunction);
        HruFilterMapper filterMapper = new HruFilterMapper(this, hruInfo);
        // The loaded filters are mapped with hruInfo, the same data that built the request.
        TaggedFunctionAdapter mapFunction = new TaggedFunctionAdapter(17, filterMapper);
        SingleMap mappedFilters = new SingleMap<>(filters, mapFunction);
        // Errors from the steps above go to a handler built from errorHandler before the fallback
        // stage is applied. The order of wrapping sets which stage sees which error.
        ThrowableHandler throwableHandler = RxThrowable.createHandler(errorHandler);
        ErrorConsumerAdapter errorConsumer = new ErrorConsumerAdapter(throwableHandler, 5);
        ErrorHandlingSingle handledFilters = new ErrorHandlingSingle<>(mappedFilters, errorConsumer);
        FallbackValueFunction fallback = new FallbackValueFunction(9);
        return new MenuSingle<>(handledFilters, fallback, null);
    }
}
