package app.metro.digital.leto.metro_android.navigation.deeplink.hru;

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType;
import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute;
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.FilterRequest;
import unnamed.HRUAttributeFilter;
import unnamed.HRUFilterResult;
import unnamed.NonNullHolder;
import unnamed.ProductFiltersData;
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
     * Loads filters for all products within a specific category and finds among them the filter
     * that a human-readable link names.
     *
     * @param hruInfo The HRU information containing category details
     * @param shopId The store whose products the filters count
     */
    public final Single<HRUFilterResult> loadCategoryFilters(HRUData hruInfo, int shopId) {
        // The filter model is built inside a callable, so it is created on subscription, not when
        // this method is called: no filter chosen yet, the link's category.
        Single<FilterRequest> filtersModel = Single.fromCallable(() -> new FilterRequest(SelectedFilter.emptyFilter, null, "",
                CategoryType.CATEGORY, shopId, hruInfo.getCategorySlug(), "", false, null, null, false));
        Function1<Throwable, kotlin.Unit> throwableHandler = RxThrowable.INSTANCE.createFor(errorHandler);
        // The loaded filters are mapped with hruInfo, the same data that built the request. An error
        // is logged and gives a result without a filter, so the listing still loads its category.
        return filtersModel.flatMap(filtersRepository::getCategoryProductFilters)
                .map(filters -> findFilter(filters, hruInfo))
                .doOnError(throwableHandler::invoke)
                .onErrorReturnItem(new HRUFilterResult(null));
    }

    /** The attribute whose link slug is the link's filter slug, with the link's value if it has it. */
    private static HRUFilterResult findFilter(ProductFiltersData filters, HRUData hruInfo) {
        HRUData.FacetFilter facet = hruInfo.getFacetFilter();
        for (ProductsFilter.Attribute attribute : filters.getAttributeFilters()) {
            if (attribute.getId() == null || !facet.getFilterSlug().equals(attribute.getHruFilterSlug())) {
                continue;
            }
            List<Selectable<ItemAttribute>> values = attribute.getValues() == null ? Collections.emptyList() : attribute.getValues();
            for (Selectable<ItemAttribute> value : values) {
                if (facet.getValueSlug().equals(value.getData().getSlug())) {
                    return new HRUFilterResult(new HRUAttributeFilter(attribute.getId(), Collections.singletonList(facet.getValueSlug())));
                }
            }
        }
        return new HRUFilterResult(null);
    }
}
