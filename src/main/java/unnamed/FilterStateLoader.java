/*
 * Callable that turns a FilterRequest into a ShoppingListProductFiltersQuery. It builds attribute
 * filters and a combined filter list from the selected filter, and wraps each flag and list in
 * Maybe2.Present. Maybe2.Absent is used for one fixed slot and for a null filter list, and the
 * in-stock option is always false. A null shopping list id goes to
 * ReportAdapter.throwIllegalArgument instead.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;
import app.metro.digital.leto.metro_android.products_filter.data.datasource.ProductsFilterRemoteDataSourceImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.collections.builders.ListBuilder;

public final class FilterStateLoader implements Callable {
  public final ProductsFilterRemoteDataSourceImpl dataSource;
  public final FilterRequest params;

  public FilterStateLoader(ProductsFilterRemoteDataSourceImpl dataSource, FilterRequest params) {
    this.dataSource = dataSource;
    this.params = params;
  }

  @Override
  public final Object call() {
    // This only dereferences the mapper, so a null mapper fails with NullPointerException; the
    // mapping itself uses static helpers.
    this.dataSource.mapper.getClass();
    FilterRequest request = this.params;
    Integer shoppingListId = request.shoppingListId;
    SelectedFilter selectedFilter = request.selectedFilter;
    if (shoppingListId != null) {
      ArrayList attributeFilters =
          ProductListingFilters.buildAttributeFilters(selectedFilter);
      ListBuilder builderBuildFilters =
          ProductFilterMapper.buildFilters(request.baseFilters, selectedFilter, request.searchQuery);
      int storeId = request.storeId;
      Maybe2.Absent absent = Maybe2.Absent.INSTANCE;
      Boolean bool = selectedFilter.isEshop();
      Maybe2.Present eshopOption = new Maybe2.Present<>(bool);
      Boolean bool3 = selectedFilter.isGurman();
      Maybe2.Present gurmanOption = new Maybe2.Present<>(bool3);
      Boolean bool5 = selectedFilter.isPromo();
      Maybe2.Present promoOption = new Maybe2.Present<>(bool5);
      Boolean bool7 = selectedFilter.isPriceLevels();
      Maybe2.Present priceLevelsOption = new Maybe2.Present<>(bool7);
      // A null result from buildFilters becomes Absent rather than Present(null), which leaves
      // that query slot unset.
      Maybe2 filtersOption = builderBuildFilters == null ? absent : new Maybe2.Present<>(builderBuildFilters);
      Maybe2.Present presentAttributes = new Maybe2.Present<>(attributeFilters);
      Boolean bool9 = Boolean.FALSE;
      Maybe2.Present inStockOption = new Maybe2.Present<>(bool9);
      // The null case has already branched away above, so this unboxing cannot throw
      // NullPointerException.
      int id = shoppingListId;
      return new ShoppingListProductFiltersQuery(
          storeId, filtersOption, presentAttributes, absent, eshopOption, gurmanOption, inStockOption,
          promoOption, priceLevelsOption, id);
    }
    ReportAdapter.throwIllegalArgument("Shopping list id cannot be null");
    return null;
  }
}
