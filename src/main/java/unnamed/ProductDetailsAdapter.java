/*
 * Converts a product placement entry to and from JSON for a GraphQL query, using one fixed list of
 * fifteen field names. Writing emits every field in that list's order: plain values go through
 * scalar adapters, while images, packing, stocks and attributes go through composed list and
 * object adapters, and an explicit null is written when one of those is absent. Reading fills
 * local variables for each matched name and builds the entry once no listed name matches,
 * requiring contentId and name.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductDetailsAdapter implements x6 {

  public static final ProductDetailsAdapter INSTANCE = new ProductDetailsAdapter();

  /**
   * Each name's position in this list is the case number matched in i(), so reordering or
   * inserting names must be mirrored in that switch.
   */
  public static final List<String> KEYS = ql1.h(new String[]{"contentId", "id", "categoryId", "article", "name", "slug", "healthWarning", "nameHighlight", "images", "isTarget", "rating", "packing", "stocks", "attributes", "limitedSaleQty"});

  @Override
  public final void g(qd5 writer, ba2 customScalarAdapters, Object value) throws IOException {
    ProductPlacementQuery.ProductPlacementEntry entry = (ProductPlacementQuery.ProductPlacementEntry) value;
    writer.p0("contentId");
    // contentId and name go through e7.a_4 while the other strings use e7.h; these two are also
    // the only fields the reader requires.
    e7.a_4.g(writer, customScalarAdapters, entry.contentId);
    writer.p0("id");
    e7.j.g(writer, customScalarAdapters, entry.id);
    writer.p0("categoryId");
    e7.j.g(writer, customScalarAdapters, entry.categoryId);
    writer.p0("article");
    e7.j.g(writer, customScalarAdapters, entry.article);
    writer.p0("name");
    e7.a_4.g(writer, customScalarAdapters, entry.name);
    writer.p0("slug");
    e7.h.g(writer, customScalarAdapters, entry.slug);
    writer.p0("healthWarning");
    e7.j.g(writer, customScalarAdapters, entry.healthWarning);
    writer.p0("nameHighlight");
    e7.h.g(writer, customScalarAdapters, entry.nameHighlight);
    writer.p0("images");
    // Images are written through a list adapter over e7.h. A null list still writes the key,
    // followed by a JSON null rather than being left out.
    zt5 imagesAdapter = new zt5(e7.h);
    List<String> images = entry.images;
    if (images == null) {
      writer.j1();
    } else {
      imagesAdapter.g(writer, customScalarAdapters, images);
    }
    writer.p0("isTarget");
    e7.k.g(writer, customScalarAdapters, entry.isTarget);
    writer.p0("rating");
    e7.i.g(writer, customScalarAdapters, entry.rating);
    writer.p0("packing");
    // Packing is written through PackingAdapter wrapped in k17, and a null packing again writes
    // the key followed by null.
    k17 packingAdapter = new k17<>(PackingAdapter.INSTANCE, false);
    ProductPlacementQuery.Packing2 packing = entry.packing;
    if (packing == null) {
      writer.j1();
    } else {
      packingAdapter.g(writer, customScalarAdapters, packing);
    }
    writer.p0("stocks");
    // Stocks are written as a list whose elements go through StockAdapter, wrapped first in k17
    // and then in u07; a null list becomes JSON null.
    k17 stockAdapter = new k17<>(StockAdapter.INSTANCE, false);
    zt5 stocksAdapter = new zt5(new u07<>(stockAdapter));
    List<ProductPlacementQuery.Stock2> stocks = entry.stocks;
    if (stocks == null) {
      writer.j1();
    } else {
      stocksAdapter.g(writer, customScalarAdapters, stocks);
    }
    writer.p0("attributes");
    // Attributes follow the same pattern as stocks, with AttributeAdapter for the elements.
    k17 attributeAdapter = new k17<>(AttributeAdapter.INSTANCE, false);
    zt5 attributesAdapter = new zt5(new u07<>(attributeAdapter));
    List<ProductPlacementQuery.Attribute2> attributes = entry.attributes;
    if (attributes == null) {
      writer.j1();
    } else {
      attributesAdapter.g(writer, customScalarAdapters, attributes);
    }
    writer.p0("limitedSaleQty");
    // limitedSaleQty is written last, matching its position at the end of KEYS.
    e7.j.g(writer, customScalarAdapters, entry.limitedSaleQty);
  }

  @Override
  public final Object i(JsonReader reader, ba2 customScalarAdapters) throws IOException {
    // Every field starts as null, so any key absent from the JSON stays null in the built entry.
    String contentId = null;
    Integer id = null;
    Integer categoryId = null;
    Integer article = null;
    String name = null;
    String slug = null;
    Integer healthWarning = null;
    String nameHighlight = null;
    List<String> images = null;
    Boolean isTarget = null;
    Double rating = null;
    ProductPlacementQuery.Packing2 packing = null;
    List<ProductPlacementQuery.Stock2> stocks = null;
    List<ProductPlacementQuery.Attribute2> attributes = null;
    Integer limitedSaleQty = null;
    while (true) {
      // selectName gives the position in KEYS of the next matched name. Any other result reaches
      // default, which ends the loop by validating and returning.
      switch (reader.selectName(KEYS)) {
        case 0: contentId = (String) e7.a_4.i(reader, customScalarAdapters); break;
        case 1: id = e7.j.i(reader, customScalarAdapters); break;
        case 2: categoryId = e7.j.i(reader, customScalarAdapters); break;
        case 3: article = e7.j.i(reader, customScalarAdapters); break;
        case 4: name = (String) e7.a_4.i(reader, customScalarAdapters); break;
        case 5: slug = e7.h.i(reader, customScalarAdapters); break;
        case 6: healthWarning = e7.j.i(reader, customScalarAdapters); break;
        case 7: nameHighlight = e7.h.i(reader, customScalarAdapters); break;
        case 8: {
          zt5 imagesAdapter = e7.a(e7.h);
          // A JSON null is consumed with skipValue so the reader moves past it and images stays
          // null; otherwise the list adapter reads the array.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            images = null;
          } else {
            images = (List) imagesAdapter.i(reader, customScalarAdapters);
          }
          break;
        }
        case 9: isTarget = e7.k.i(reader, customScalarAdapters); break;
        case 10: rating = e7.i.i(reader, customScalarAdapters); break;
        case 11: {
          k17 packingAdapter = new k17<>(PackingAdapter.INSTANCE, false);
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            packing = null;
          } else {
            packing = (ProductPlacementQuery.Packing2) packingAdapter.i(reader, customScalarAdapters);
          }
          break;
        }
        case 12: {
          k17 stockAdapter = new k17<>(StockAdapter.INSTANCE, false);
          zt5 stocksAdapter = new zt5(new u07<>(stockAdapter));
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            stocks = null;
          } else {
            stocks = (List) stocksAdapter.i(reader, customScalarAdapters);
          }
          break;
        }
        case 13: {
          k17 attributeAdapter = new k17<>(AttributeAdapter.INSTANCE, false);
          zt5 attributesAdapter = new zt5(new u07<>(attributeAdapter));
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            attributes = null;
          } else {
            attributes = (List) attributesAdapter.i(reader, customScalarAdapters);
          }
          break;
        }
        case 14: limitedSaleQty = e7.j.i(reader, customScalarAdapters); break;
        default: {
          // contentId is checked before name, so when both are missing the error names contentId;
          // z87.D gets the reader and the missing field name.
          if (contentId == null) {
            z87.D(reader, "contentId");
            throw null;
          }
          if (name == null) {
            z87.D(reader, "name");
            throw null;
          }
          // Arguments follow the order of KEYS; for example, slug is sixth and limitedSaleQty is
          // last.
          return new ProductPlacementQuery.ProductPlacementEntry(contentId, id, categoryId, article, name, slug, healthWarning, nameHighlight, images, isTarget, rating, packing, stocks, attributes, limitedSaleQty);
        }
      }
    }
  }
}
