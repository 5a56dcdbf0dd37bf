/*
 * Converts a basket line to and from its GraphQL JSON form, where the wrapper holds a __typename
 * string and a product DTO. Writing emits __typename and then the product's fields in a fixed
 * order. Much of it goes through AdapterWriting.writeThenName, so a plain writer.name call appears
 * only where the previous helper did not already name the field. Reading consumes only the leading
 * __typename entries, using this class's one-entry field list. It then hands the rest of the
 * object to BasketItemJsonAdapter.readBasketItem and builds the wrapper from both results.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class BasketLineJsonAdapter implements JsonAdapter2 {
    public static final BasketLineJsonAdapter INSTANCE = new BasketLineJsonAdapter();
    /**
     * Holds only __typename, so any other key ends the read loop in fromJson and stays for
     * readBasketItem.
     */
    public static final List<String> RESPONSE_FIELDS;

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BasketOrderDraftDTO.Product2 product = (BasketOrderDraftDTO.Product2) obj;
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, product.typename);
        List<String> itemFields = BasketItemJsonAdapter.FIELD_NAMES;
        BasketOrderDraftProductDTO basketOrderDraftProductDTO = product.basketOrderDraftProductDTO;
        writer.name("article");
        // Each call writes the value and then the name of the following field.
        AdapterWriting.writeThenName(basketOrderDraftProductDTO.article, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, basketOrderDraftProductDTO.name);
        writer.name("quantity");
        AdapterWriting.writeThenName(basketOrderDraftProductDTO.quantity, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "unitPrice");
        AdapterWriting.writeThenName(basketOrderDraftProductDTO.unitPrice, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "unitOldPrice");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, basketOrderDraftProductDTO.unitOldPrice);
        writer.name("linePrice");
        AdapterWriting.writeThenName(basketOrderDraftProductDTO.linePrice, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "lineOldPrice");
        AdapterWriting.writeThenName(basketOrderDraftProductDTO.lineOldPrice, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "unitPriceType");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, basketOrderDraftProductDTO.unitPriceType);
        writer.name("unitSize");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, basketOrderDraftProductDTO.unitSize);
        writer.name("unitType");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, basketOrderDraftProductDTO.unitType);
        writer.name("productClass");
        ProductClassAdapter productClassAdapter = ProductClassAdapter.instance;
        ProductClass productClass = basketOrderDraftProductDTO.productClass;
        // productClass, images, onlineLevels and unitOnlineLevels each get an explicit JSON null
        // when absent. Their adapters are only ever handed non-null values.
        if (productClass == null) {
            writer.nullValue();
        } else {
            productClassAdapter.toJson(writer, customScalarAdapters, productClass);
        }
        writer.name("price");
        AdapterWriting.writeThenName(basketOrderDraftProductDTO.price, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "images");
        // A fresh string list adapter is built on each call, and images are written as a JSON
        // array.
        ListAdapter listAdapter = new ListAdapter(JsonAdapters.STRING_ADAPTER);
        List<String> images = basketOrderDraftProductDTO.images;
        if (images == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, images);
        }
        writer.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, basketOrderDraftProductDTO.slug);
        writer.name("limitedSaleQty");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, basketOrderDraftProductDTO.limitedSaleQty);
        writer.name("lineDiscount");
        AdapterWriting.writeThenName(basketOrderDraftProductDTO.lineDiscount, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "category");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, basketOrderDraftProductDTO.category);
        writer.name("brand");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, basketOrderDraftProductDTO.brand);
        writer.name("onlineLevels");
        // The element adapter is nested as TypenameAwareAdapter inside BufferingJsonAdapter inside
        // NullableAdapter2 inside ListAdapter. unitOnlineLevels below repeats this nesting with
        // UnitOnlineLevelAdapter.
        ListAdapter onlineLevelsAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(TypenameAwareAdapter.INSTANCE, true)));
        List<BasketOrderDraftProductDTO.OnlineLevel> onlineLevels = basketOrderDraftProductDTO.onlineLevels;
        if (onlineLevels == null) {
            writer.nullValue();
        } else {
            onlineLevelsAdapter.toJson(writer, customScalarAdapters, onlineLevels);
        }
        writer.name("unitOnlineLevels");
        ListAdapter unitOnlineLevelsAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(UnitOnlineLevelAdapter.INSTANCE, true)));
        List<BasketOrderDraftProductDTO.UnitOnlineLevel> unitOnlineLevels = basketOrderDraftProductDTO.unitOnlineLevels;
        if (unitOnlineLevels == null) {
            writer.nullValue();
        } else {
            unitOnlineLevelsAdapter.toJson(writer, customScalarAdapters, unitOnlineLevels);
        }
    }

    static {
        // Built once at class load. fromJson treats selectName index 0 as __typename.
        List<String> listOf = ListFactory2.listOf("__typename");
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Stops at the first key that is not __typename or at the end of the names. A repeated
        // __typename overwrites the earlier value.
        while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
            str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        jsonReader.h();
        // The remaining product fields are read from the reader's current position, after the
        // typename loop.
        BasketOrderDraftProductDTO readBasketItem = BasketItemJsonAdapter.readBasketItem(jsonReader, customScalarAdapters);
        // The typename is checked only after the product fields have been read, so its absence is
        // reported once the item is consumed.
        if (str == null) {
            JsonErrors.missingValue(jsonReader, "__typename");
            throw null;
        }
        return new BasketOrderDraftDTO.Product2(str, readBasketItem);
    }
}
