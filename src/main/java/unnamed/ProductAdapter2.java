/*
 * Converts per-unit price data between JSON and ProductModel2.PricesPerUnit for five fields:
 * price, oldPrice, isPromo, discount and onlineLevels. Scalar fields go through nullable e7
 * adapters, and onlineLevels is a list whose elements are handled by ProductAdapterInner wrapped
 * in ListAdapter2. toJson writes the fields in a fixed order, while fromJson reads them in any
 * order until selectName gives an index outside 0 to 4.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductAdapter2 implements JsonAdapter2 {
    public static final ProductAdapter2 INSTANCE = new ProductAdapter2();

    /**
     * Positions in this list are the case numbers in fromJson, so reordering it changes which
     * adapter reads which field.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"price", "oldPrice", "isPromo", "discount", "onlineLevels"});

    @Override
    public final void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object value) throws IOException {
        ProductModel2.PricesPerUnit value2 = (ProductModel2.PricesPerUnit) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        writer.name("price");
        e7.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, value2.price);
        writer.name("oldPrice");
        e7.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, value2.oldPrice);
        writer.name("isPromo");
        e7.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value2.isPromo);
        writer.name("discount");
        e7.IdAdapter.toJson(writer, customScalarAdapters, value2.discount);
        writer.name("onlineLevels");
        // A new list adapter is built on every call, and a null list is written as JSON null;
        // returning early skips nothing because onlineLevels is written last.
        ListAdapter2 listAdapter = new ListAdapter2(new u07<>(new k17<>(ProductAdapterInner.INSTANCE, false)));
        if (value2.onlineLevels == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, value2.onlineLevels);
    }

    @Override
    public final Object fromJson(JsonReader reader, ba2 customScalarAdapters) throws IOException {
        Double price = null;
        Double oldPrice = null;
        Boolean isPromo = null;
        Integer discount = null;
        List onlineLevels = null;

        while (true) {
            reader.getClass();
            customScalarAdapters.getClass();
            // result first holds the index from selectName and is reused below for the decoded
            // list.
            Object result = reader.selectName(ProductAdapter2.FIELD_NAMES);
            switch ((int) result) {
                case 0:
                    price = (Double) e7.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    oldPrice = (Double) e7.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    isPromo = (Boolean) e7.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    discount = (Integer) e7.IdAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // Resetting result here makes a JSON null give a null list instead of the
                    // boxed index left from selectName.
                    result = null;

                    ListAdapter2 listAdapter = new ListAdapter2(new u07<>(new k17<>(ProductAdapterInner.INSTANCE, false)));

                    // A null token is consumed with skipValue so the reader is past it before the
                    // next selectName.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        result = listAdapter.fromJson(reader, customScalarAdapters);
                    }

                    onlineLevels = (List) result;
                    break;
                // Fields that never appeared stay null, and a repeated key keeps its last value.
                default:
                    ProductModel2.PricesPerUnit obj = new ProductModel2.PricesPerUnit(price, oldPrice, isPromo, discount, onlineLevels);
                    return obj;
            }
        }
    }
}
