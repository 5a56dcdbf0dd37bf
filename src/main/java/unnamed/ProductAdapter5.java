/*
 * Converts StartOrderMutation.AlternativeInterval to and from a JSON object with eleven product
 * fields. article, quantity and unitPrice are required ints; images is a nullable list of strings;
 * the rest are nullable strings plus a nullable int and a nullable double. RESPONSE_NAMES fixes
 * the key order, and the index selectName returns for a key picks the switch branch that reads it.
 * INSTANCE is the shared adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductAdapter5 implements JsonAdapter2 {
  public static final ProductAdapter5 INSTANCE = new ProductAdapter5();

  /**
   * Each name's position is its switch case in fromJson, from article at 0 to brand at 10, so
   * reordering this list without the switch assigns values to the wrong fields.
   */
  public static final List<String> RESPONSE_NAMES =
      ListUtils.listOf(new String[] {
        "article", "name", "quantity", "unitOldPrice", "unitPrice", "unitPriceType", "unitSize",
            "unitType", "images", "slug", "brand"
      });

  @Override
  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    // Values of any other type fail this cast, and the getClass calls reject null arguments.
    StartOrderMutation.AlternativeInterval alternativeInterval =
        (StartOrderMutation.AlternativeInterval) value;
    writer.getClass();
    customScalarAdapters.getClass();
    alternativeInterval.getClass();
    writer.name("article");
    JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
    // This call gets the key of the following field, and no separate name call comes before that
    // field's value, so it writes article with the int adapter and then the key "name".
    GeneratedDispatcher.writeThenName(
        alternativeInterval.article, intAdapter, writer, customScalarAdapters, "name");

    // The same nullable string adapter serves name, unitPriceType, unitType, slug and brand.
    NullableAdapter2<String> nullableStringAdapter = JsonAdapters.NULLABLE_STRING;
    nullableStringAdapter.toJson(writer, customScalarAdapters, alternativeInterval.name);
    writer.name("quantity");
    GeneratedDispatcher.writeThenName(
        alternativeInterval.quantity, intAdapter, writer, customScalarAdapters, "unitOldPrice");
    JsonAdapters.NULLABLE_INT.toJson(
        writer, customScalarAdapters, alternativeInterval.unitOldPrice);
    writer.name("unitPrice");
    GeneratedDispatcher.writeThenName(
        alternativeInterval.unitPrice, intAdapter, writer, customScalarAdapters, "unitPriceType");
    nullableStringAdapter.toJson(writer, customScalarAdapters, alternativeInterval.unitPriceType);
    writer.name("unitSize");
    JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, alternativeInterval.unitSize);
    writer.name("unitType");
    nullableStringAdapter.toJson(writer, customScalarAdapters, alternativeInterval.unitType);
    writer.name("images");
    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
    JsonListAdapter listAdapter = new JsonListAdapter(stringAdapter);
    List<String> images = alternativeInterval.images;
    // A null images list is written as an explicit JSON null; otherwise each string is written
    // through the list adapter.
    if (images == null) {
      writer.nullValue();
    } else {
      listAdapter.toJson(writer, customScalarAdapters, images);
    }
    writer.name("slug");
    nullableStringAdapter.toJson(writer, customScalarAdapters, alternativeInterval.slug);
    writer.name("brand");
    nullableStringAdapter.toJson(writer, customScalarAdapters, alternativeInterval.brand);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    try {
      reader.getClass();
      customScalarAdapters.getClass();
      // Every field starts null so the required ones can be checked after the loop; a repeated key
      // keeps its last value.
      String name = null;
      String unitPriceType = null;
      String unitType = null;

      List images = null;
      String slug = null;
      String brand = null;
      Integer article = null;
      Integer quantity = null;
      Integer unitOldPrice = null;
      Integer unitPrice = null;
      Double unitSize = null;

      while (true) {
        // Keeps reading keys until selectName gives an index outside 0 to 10, which goes to the
        // default branch that checks the fields and builds the result.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            article =
                (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            quantity =
                (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            unitOldPrice = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            unitPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            unitPriceType = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            unitSize = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            unitType = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          case 8:
            {
              JsonListAdapter listAdapter = new JsonListAdapter(JsonAdapters.STRING_ADAPTER);
              // A JSON null is consumed with skipValue so the reader moves past it, and images
              // stays null.
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                images = null;
              } else {
                images = (List) listAdapter.fromJson(reader, customScalarAdapters);
              }
            }
            break;
          case 9:
            slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          case 10:
            brand = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Required fields are checked in the order article, quantity, unitPrice, and only the
            // first missing one is reported; e.g. an object with article and unitPrice but no
            // quantity reports quantity.
            if (article == null) {
              JsonErrors.missingField(reader, "article");
              throw null;
            }
            int articleValue = (int) article;
            if (quantity == null) {
              JsonErrors.missingField(reader, "quantity");
              throw null;
            }
            int quantityValue = (int) quantity;
            if (unitPrice == null) {
              JsonErrors.missingField(reader, "unitPrice");
              throw null;
            }
            int unitPriceValue = (int) unitPrice;
            // Optional fields that never appeared are passed as null.
            return new StartOrderMutation.AlternativeInterval(
                articleValue,
                name,
                quantityValue,
                unitOldPrice,
                unitPriceValue,
                unitPriceType,
                unitSize,
                unitType,
                images,
                slug,
                brand);
        }
      }
    } catch (Throwable t) {
      // Rethrows unchanged, so an IOException from the reader reaches callers even though fromJson
      // declares none.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
