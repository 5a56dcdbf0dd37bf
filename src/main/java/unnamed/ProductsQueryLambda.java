/*
 * Given a page limit, builds a ProductsQuery for the captured product code and offset, then
 * returns an Apollo call on the data source's client after ApolloCallDefaults.apply. Every other
 * option is fixed: the default listing filter, the stm in-category sort and two boolean options
 * set to true.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products_api.type.InCategorySort;
import app.metro.digital.leto.metro_android.replace_product.data.remote.ReplaceProductRemoteDataSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductsQueryLambda implements Function1 {
   public final ReplaceProductRemoteDataSource this$0;
   public final String $productCode;
   public final int $offset;

   public ProductsQueryLambda(ReplaceProductRemoteDataSource this$0, String productCode, int offset) {
      this.this$0 = this$0;
      this.$productCode = productCode;
      this.$offset = offset;
   }

   @Override
   public final Object invoke(Object o) {
      Integer limit = (Integer) o;
      ApiFactory client = this.this$0.cache;
      // Unboxing requires a non-null Integer argument; a null limit throws NullPointerException.
      int limitValue = limit;
      Boolean enabled = Boolean.TRUE;
      QueryOptional.Present secondTrue = new QueryOptional.Present<>(enabled);
      QueryOptional.Present firstTrue = new QueryOptional.Present<>(enabled);
      List filters = ListFactory2.listOf(ProductListingFilters.defaultFilter());
      QueryOptional.Present filtersOption = new QueryOptional.Present<>(filters);
      InCategorySort stm = InCategorySort.stm;
      QueryOptional.Present sortOption = new QueryOptional.Present<>(stm);
      // Argument order: limit, product code, offset, sort, filters, then the two true options.
      ProductsQuery query = new ProductsQuery(limitValue, this.$productCode, this.$offset, sortOption, filtersOption, firstTrue, secondTrue);
      return ApolloCallDefaults.apply(new com.apollographql.apollo.a<>(client, query));
   }
}
