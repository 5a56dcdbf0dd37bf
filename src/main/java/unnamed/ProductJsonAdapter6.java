/*
 * Converts OrderDetailsQuery.Product to and from JSON through the Apollo JsonReader. toJson writes
 * the sixteen fields in fieldNames order, handing ints, strings, doubles, the string list and
 * ProductClass to shared adapters and writing salesQuantity as decimal text. fromJson loops,
 * matching each incoming name against fieldNames by index and storing its value, until selectName
 * returns an index outside 0–15; it then checks the six required fields and builds the product.
 * Failures inside fromJson, including checked IOException from the reader, are rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class ProductJsonAdapter6 implements JsonAdapter2 {
  public static final ProductJsonAdapter6 instance = new ProductJsonAdapter6();

  /**
   * Order matters: selectName reports a name by its position in this list, and the switch in
   * fromJson depends on it (index 13 is salesQuantity, 15 is category).
   */
  public static final List<String> fieldNames = ListBuilders.fromArray(new String[]{
      "article", "images", "name", "price", "oldPrice", "unitPrice", "unitOldPrice", "unitType",
      "unitSize", "quantity", "slug", "productClass", "lineAmount", "salesQuantity", "brand",
      "category"});

  @Override
  public void toJson(@NotNull JsonWriter3 writer,
      @NotNull ScalarAdapterRegistry customScalarAdapters, @NotNull Object value$) throws IOException {
    OrderDetailsQuery.Product value = (OrderDetailsQuery.Product) value$;
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("article");
    // Writes article with INT_ADAPTER and then the name "images", which is why no
    // writer.name("images") follows; price, unitPrice, quantity and lineAmount use the same
    // pairing with the next field's name.
    GeneratedDispatcher.writeValueAndName(value.article, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "images");
    ListValueAdapter imagesAdapter = new ListValueAdapter(JsonAdapters.STRING_ADAPTER);
    List<String> images = value.images;
    // A null list is written as JSON null; otherwise each element goes through the string adapter
    // inside a list adapter.
    if (images == null) {
      writer.nullValue();
    } else {
      imagesAdapter.toJson(writer, customScalarAdapters, images);
    }
    writer.name("name");
    JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, (String)value.name);
    writer.name("price");
    GeneratedDispatcher.writeValueAndName(value.price, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "oldPrice");
    JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.oldPrice);
    writer.name("unitPrice");
    GeneratedDispatcher.writeValueAndName(value.unitPrice, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "unitOldPrice");
    JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.unitOldPrice);
    writer.name("unitType");
    JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, (String)value.unitType);
    writer.name("unitSize");
    JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, (Double)value.unitSize);
    writer.name("quantity");
    GeneratedDispatcher.writeValueAndName(value.quantity, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "slug");
    JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, (String)value.slug);
    writer.name("productClass");
    ProductClassAdapter productClassAdapter = ProductClassAdapter.instance;
    ProductClass productClass = value.productClass;
    // productClass is nullable, so null becomes JSON null and only a present value goes through
    // ProductClassAdapter.
    if (productClass == null) {
      writer.nullValue();
    } else {
      productClassAdapter.toJson(writer, customScalarAdapters, productClass);
    }
    writer.name("lineAmount");
    GeneratedDispatcher.writeValueAndName(value.lineAmount, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "salesQuantity");
    // salesQuantity is written as a JSON string of BigDecimal.toString(), e.g. 1.50 becomes
    // "1.50"; a null salesQuantity throws NullPointerException here.
    writer.writeString(value.salesQuantity.toString());
    writer.name("brand");
    JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, (String)value.brand);
    writer.name("category");
    JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, (String)value.category);
  }

  @Override
  public Object fromJson(@NotNull JsonReader reader,
      @NotNull ScalarAdapterRegistry customScalarAdapters) {
    try {
      reader.getClass();
      customScalarAdapters.getClass();
      // Every field starts null so the final step can tell which required ones never appeared; if
      // a name repeats, the later value overwrites the earlier one.
      Integer article = null;
      Integer price = null;
      Integer unitPrice = null;
      List images = null;
      String name = null;
      Integer quantity = null;
      Integer oldPrice = null;
      Integer lineAmount = null;
      Integer unitOldPrice = null;
      String unitType = null;
      Double unitSize = null;
      String slug = null;
      ProductClass productClass = null;
      BigDecimal salesQuantity = null;
      String brand = null;
      String category = null;
      while (true) {
        switch (reader.selectName(fieldNames)) {
          case 0:
            article = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            continue;
          case 1: {
            ListValueAdapter imagesAdapter = new ListValueAdapter(JsonAdapters.STRING_ADAPTER);
            Object imagesValue;
            // A JSON null is consumed with skipValue and stored as null; any other token is read
            // as a list of strings.
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue();
              imagesValue = null;
            } else {
              imagesValue = imagesAdapter.fromJson(reader, customScalarAdapters);
            }
            images = (List) imagesValue;
            continue;
          }
          case 2:
            name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            continue;
          case 3:
            price = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            continue;
          case 4:
            oldPrice = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            continue;
          case 5:
            unitPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            continue;
          case 6:
            unitOldPrice = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            continue;
          case 7:
            unitType = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            continue;
          case 8:
            unitSize = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            continue;
          case 9:
            quantity = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            continue;
          case 10:
            slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            continue;
          case 11: {
            ProductClassAdapter productClassAdapter = ProductClassAdapter.instance;
            Object productClassValue;
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue();
              productClassValue = null;
            } else {
              productClassValue = productClassAdapter.fromJson(reader, customScalarAdapters);
            }
            productClass = (ProductClass) productClassValue;
            continue;
          }
          case 12:
            lineAmount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            continue;
          case 13: {
            // salesQuantity arrives as a JSON string and is parsed into BigDecimal, e.g. "2.500"
            // keeps scale 3; a null result fails requireNonNull, and non-numeric text throws
            // NumberFormatException.
            String salesQuantityText = reader.nextString();
            salesQuantity = new BigDecimal(Objects.requireNonNull(salesQuantityText));
            continue;
          }
          case 14:
            brand = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            continue;
          case 15:
            category = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            continue;
          // Required here are article, price, unitPrice, quantity, lineAmount and salesQuantity;
          // the other ten fields may remain null in the built product.
          default: {
            // No more known fields: check the required ones and build the product
            if (article == null) {
              // missingField reports the absent field; the throw null after it throws
              // NullPointerException should missingField return normally, so this branch never
              // falls through.
              ResponseErrors.missingField(reader, "article");
              throw null;
            }
            // Unboxing cannot fail here because the null check above has already passed.
            int articleValue = article;
            if (price == null) {
              ResponseErrors.missingField(reader, "price");
              throw null;
            }
            int priceValue = price;
            if (unitPrice == null) {
              ResponseErrors.missingField(reader, "unitPrice");
              throw null;
            }
            int unitPriceValue = unitPrice;
            if (quantity == null) {
              ResponseErrors.missingField(reader, "quantity");
              throw null;
            }
            int quantityValue = quantity;
            if (lineAmount == null) {
              ResponseErrors.missingField(reader, "lineAmount");
              throw null;
            }
            int lineAmountValue = lineAmount;
            if (salesQuantity == null) {
              ResponseErrors.missingField(reader, "salesQuantity");
              throw null;
            }
            // Arguments follow the constructor's parameter order, which matches fieldNames.
            return new OrderDetailsQuery.Product(articleValue, images, name, priceValue, oldPrice,
                unitPriceValue, unitOldPrice, unitType, unitSize, quantityValue, slug, productClass,
                lineAmountValue, salesQuantity, brand, category);
          }
        }
      }
    } catch (Throwable thrown) {
      // Rethrows unchanged, so a checked IOException from the reader reaches the caller as is.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
