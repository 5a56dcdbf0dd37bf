/*
 * Converts the category result of a products-by-category query to and from JSON using five field
 * names: total, category type, a special-price flag, a breadcrumb list and a product list. Writing
 * emits the fields in that order, using list adapters for breadcrumbs and products and writing
 * JSON null for a missing list. Reading fills locals for each matched name and builds the category
 * once no listed name matches; no field is required.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductListResponseAdapter implements x6 {

  public static final ProductListResponseAdapter INSTANCE = new ProductListResponseAdapter();

  /**
   * Case numbers in i() are positions in this list; the JSON key has_special_prices maps to the
   * field hasSpecialPrices.
   */
  public static final List<String> KEYS = ql1.h(new String[]{"total", "categoryType", "has_special_prices", "breadcrumbs", "products"});

  @Override
  public final void g(qd5 writer, ba2 customScalarAdapters, Object value) throws IOException {
    ProductsByCategoryQuery.Category2 category = (ProductsByCategoryQuery.Category2) value;
    writer.p0("total");
    e7.j.g(writer, customScalarAdapters, category.total);
    writer.p0("categoryType");
    e7.h.g(writer, customScalarAdapters, category.categoryType);
    writer.p0("has_special_prices");
    e7.k.g(writer, customScalarAdapters, category.hasSpecialPrices);
    writer.p0("breadcrumbs");
    k17 breadcrumbAdapter = new k17<>(CategoryAdapter3.INSTANCE, false);
    zt5 breadcrumbsAdapter = new zt5(new u07<>(breadcrumbAdapter));
    List<ProductsByCategoryQuery.Breadcrumb2> breadcrumbs = category.breadcrumbs;
    if (breadcrumbs == null) {
      writer.j1();
    } else {
      breadcrumbsAdapter.g(writer, customScalarAdapters, breadcrumbs);
    }
    writer.p0("products");
    // Product elements go through StatusChangeAdapter wrapped in k17 with true, whereas
    // breadcrumbs use false.
    k17 productAdapter = new k17<>(StatusChangeAdapter.instance, true);
    zt5 productsAdapter = new zt5(new u07<>(productAdapter));
    List<ProductsByCategoryQuery.CategoryProduct> products = category.products;
    if (products == null) {
      writer.j1();
      // The early return skips only the final write; products is the last field, so no other field
      // is missed.
      return;
    }
    productsAdapter.g(writer, customScalarAdapters, products);
  }

  @Override
  public final Object i(JsonReader reader, ba2 customScalarAdapters) throws IOException {
    // Every field starts as null and none is checked at the end, so an empty object yields a
    // Category2 with five nulls.
    Integer total = null;
    String categoryType = null;
    Boolean hasSpecialPrices = null;
    List<ProductsByCategoryQuery.Breadcrumb2> breadcrumbs = null;
    List<ProductsByCategoryQuery.CategoryProduct> products = null;
    while (true) {
      switch (reader.selectName(KEYS)) {
        case 0: total = e7.j.i(reader, customScalarAdapters); break;
        case 1: categoryType = e7.h.i(reader, customScalarAdapters); break;
        case 2: hasSpecialPrices = e7.k.i(reader, customScalarAdapters); break;
        case 3: {
          k17 breadcrumbAdapter = new k17<>(CategoryAdapter3.INSTANCE, false);
          zt5 breadcrumbsAdapter = new zt5(new u07<>(breadcrumbAdapter));
          // A JSON null is skipped explicitly, so the list adapter never receives it.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            breadcrumbs = null;
          } else {
            breadcrumbs = (List) breadcrumbsAdapter.i(reader, customScalarAdapters);
          }
          break;
        }
        case 4: {
          k17 productAdapter = new k17<>(StatusChangeAdapter.instance, true);
          zt5 productsAdapter = new zt5(new u07<>(productAdapter));
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            products = null;
          } else {
            products = (List) productsAdapter.i(reader, customScalarAdapters);
          }
          break;
        }
        default: return new ProductsByCategoryQuery.Category2(total, categoryType, hasSpecialPrices, breadcrumbs, products);
      }
    }
  }
}
