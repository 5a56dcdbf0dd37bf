/*
 * Reads and writes an alternative-interval basket entry as one flat JSON object: __typename plus
 * every article field at the same level. fromJson reads the type name from its own one-entry field
 * list, then hands the same reader to ProductAdapter3.fromJson9 for the remaining keys. toJson
 * mirrors that layout by writing __typename and then each article key in a fixed order. The single
 * shared INSTANCE works because the adapter has no instance fields.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for BasketOrderDraftDTO.AlternativeInterval. The ArticleData fields are read and written
 * at the same level as __typename, not nested.
 */
public final class BasketItemAdapter implements JsonTypeAdapter {
    public static final BasketItemAdapter INSTANCE = new BasketItemAdapter();
    /**
     * Only __typename is matched here, so selectName gives 0 for it, and any other result ends
     * this adapter's own key loop.
     */
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("__typename");

    @Override
    public final BasketOrderDraftDTO.AlternativeInterval fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            // getClass() on each argument makes a null reader or null adapters throw
            // NullPointerException before anything is read.
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String fld__typename = null;
            while (true) {
                // The loop repeats only after __typename is read. The first other key switches to
                // article parsing and always leaves the method, so __typename must come before the
                // article fields in the input.
                int index = jsonReader.selectName(FIELD_NAMES);
                if (index == 0) {
                    fld__typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                } else {
                    jsonReader.h();
                    // The article fields are parsed from this same object after the call to h(),
                    // not from a nested object.
                    ArticleData fld_orderAlternativeIntervalProductDTO = ProductAdapter3.fromJson9(jsonReader, customScalarAdapters);
                    // If __typename never appeared, for example when the object's first key is
                    // name, fld__typename is still null, and the field is reported as missing
                    // instead of an entry being built.
                    if (fld__typename != null) {
                        return new BasketOrderDraftDTO.AlternativeInterval(fld__typename, fld_orderAlternativeIntervalProductDTO);
                    }
                    JsonErrors.missingField(jsonReader, "__typename");
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and writing throw here only satisfies the compiler.
            // Checked exceptions such as IOException from the reader therefore leave the method
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Пробрасывает проверяемые исключения без объявления throws
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast makes a wrong value type fail with ClassCastException, and the getClass calls
        // make a null writer, adapters or value fail with NullPointerException, before any output
        // is written.
        BasketOrderDraftDTO.AlternativeInterval alternativeInterval = (BasketOrderDraftDTO.AlternativeInterval) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        alternativeInterval.getClass();
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, alternativeInterval.typename);
        List<String> articleFieldNames = ProductAdapter3.FIELD_NAMES;
        ArticleData article = alternativeInterval.orderAlternativeIntervalProductDTO;
        article.getClass();
        // Each writeAndName call writes one value and is followed by the value of the key name it
        // was given. So article, quantity, price, unitPrice, linePrice and lineOldPrice go through
        // the untyped ANY adapter, and the keys after them are named explicitly.
        jsonWriter.name("article");
        JsonTypeAdapter anyAdapter = JsonAdapters.ANY_ADAPTER;
        GeneratedDispatcher.writeAndName(article.article, anyAdapter, jsonWriter, customScalarAdapters, "name");
        NullableTypeAdapter<String> nullableString = JsonAdapters.NULLABLE_STRING_ADAPTER;
        nullableString.toJson(jsonWriter, customScalarAdapters, article.name);
        jsonWriter.name("quantity");
        GeneratedDispatcher.writeAndName(article.quantity, anyAdapter, jsonWriter, customScalarAdapters, "price");
        GeneratedDispatcher.writeAndName(article.price, anyAdapter, jsonWriter, customScalarAdapters, "unitOldPrice");
        NullableTypeAdapter<Integer> nullableInt = JsonAdapters.NULLABLE_INT_ADAPTER;
        nullableInt.toJson(jsonWriter, customScalarAdapters, article.unitOldPrice);
        jsonWriter.name("unitPrice");
        GeneratedDispatcher.writeAndName(article.unitPrice, anyAdapter, jsonWriter, customScalarAdapters, "linePrice");
        GeneratedDispatcher.writeAndName(article.linePrice, anyAdapter, jsonWriter, customScalarAdapters, "lineOldPrice");
        GeneratedDispatcher.writeAndName(article.lineOldPrice, anyAdapter, jsonWriter, customScalarAdapters, "unitPriceType");
        nullableString.toJson(jsonWriter, customScalarAdapters, article.unitPriceType);
        jsonWriter.name("unitSize");
        JsonAdapters.NULLABLE_DOUBLE_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.unitSize);
        jsonWriter.name("unitType");
        nullableString.toJson(jsonWriter, customScalarAdapters, article.unitType);
        jsonWriter.name("productClass");
        ProductClassAdapter productClassAdapter = ProductClassAdapter.INSTANCE;
        ProductClass productClass = article.productClass;
        // productClass, images and onlineLevels are checked for null themselves. A null one is
        // written as JSON null, so the key is present either way.
        if (productClass == null) {
            jsonWriter.nullValue();
        } else {
            productClassAdapter.toJson(jsonWriter, customScalarAdapters, productClass);
        }
        jsonWriter.name("images");
        JsonTypeAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
        ListTypeAdapter imagesAdapter = new ListTypeAdapter(stringAdapter);
        List<String> images = article.images;
        if (images == null) {
            jsonWriter.nullValue();
        } else {
            imagesAdapter.toJson(jsonWriter, customScalarAdapters, images);
        }
        jsonWriter.name("slug");
        nullableString.toJson(jsonWriter, customScalarAdapters, article.slug);
        jsonWriter.name("limitedSaleQty");
        nullableInt.toJson(jsonWriter, customScalarAdapters, article.limitedSaleQty);
        jsonWriter.name("category");
        nullableString.toJson(jsonWriter, customScalarAdapters, article.category);
        jsonWriter.name("categorySlug");
        nullableString.toJson(jsonWriter, customScalarAdapters, article.categorySlug);
        jsonWriter.name("brand");
        nullableString.toJson(jsonWriter, customScalarAdapters, article.brand);
        jsonWriter.name("onlineLevels");
        OnlineLevelAdapter onlineLevelAdapter = OnlineLevelAdapter.INSTANCE;
        // Each onlineLevels element goes through OnlineLevelAdapter wrapped in ObjectTypeAdapter
        // and then NullableTypeAdapter, so null elements are written as well as a null list.
        ObjectTypeAdapter objectAdapter = new ObjectTypeAdapter<>(onlineLevelAdapter, true);
        NullableTypeAdapter nullableObjectAdapter = new NullableTypeAdapter<>(objectAdapter);
        ListTypeAdapter onlineLevelsAdapter = new ListTypeAdapter(nullableObjectAdapter);
        List<ArticleData.OnlineLevel> onlineLevels = article.onlineLevels;
        if (onlineLevels == null) {
            jsonWriter.nullValue();
        } else {
            onlineLevelsAdapter.toJson(jsonWriter, customScalarAdapters, onlineLevels);
        }
    }
}
