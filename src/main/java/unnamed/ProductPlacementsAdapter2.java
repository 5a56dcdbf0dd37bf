/*
 * Apollo JSON adapter for a query result whose only field is product_placements, a list whose
 * items may be null. toJson writes that field as an array: null items become JSON null, and the
 * others are delegated to ProductDetailsAdapter2 through a BufferingJsonAdapter. fromJson reads
 * the same shape back into ProductPlacementQuery2.Data and fails when the field is absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductPlacementsAdapter2 implements JsonAdapter2 {

    public static final ProductPlacementsAdapter2 INSTANCE = new ProductPlacementsAdapter2();
    /**
     * The name list passed to selectName, where result index 0 means product_placements.
     */
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("product_placements");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductPlacementQuery2.Data data = (ProductPlacementQuery2.Data) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter3.name("product_placements");
        ProductDetailsAdapter2 itemAdapter = ProductDetailsAdapter2.INSTANCE;
        JsonAdapter2 defaultAdapter = Adapters.DEFAULT;
        BufferingJsonAdapter listItemAdapter = new BufferingJsonAdapter(itemAdapter, false);
        Iterable productPlacements = data.productPlacements;
        jsonWriter3.beginArray();
        for (Object item : productPlacements) {
            // Null items are written as JSON null, so the array keeps its length and item
            // positions.
            if (item == null) {
                jsonWriter3.nullValue();
                continue;
            }
            listItemAdapter.toJson(jsonWriter3, customScalarAdapters, item);
        }
        jsonWriter3.endArray();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            ArrayList list = null;
            // The loop continues while the next name is product_placements; any other result from
            // selectName ends it. If the field appears twice, the later list replaces the earlier
            // one.
            while (reader.selectName(FIELD_NAMES) == 0) {
                ProductDetailsAdapter2 itemAdapter = ProductDetailsAdapter2.INSTANCE;
                JsonAdapter2 defaultAdapter = Adapters.DEFAULT;
                BufferingJsonAdapter listItemAdapter = new BufferingJsonAdapter(itemAdapter, false);
                list = JsonLists.beginList(reader);
                while (reader.hasNext()) {
                    Object fromJson;
                    // A JSON null item is skipped and stored as a null entry instead of being
                    // passed to the item adapter.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        fromJson = null;
                    } else {
                        fromJson = listItemAdapter.fromJson(reader, customScalarAdapters);
                    }
                    list.add(fromJson);
                }
                // Called once the array's items are exhausted, before the next name is selected.
                reader.i();
            }
            // A null list means the field never appeared. missingField reports it, and the throw
            // that follows stops the method from building Data without a list.
            if (list == null) {
                JsonErrors.missingField(reader, "product_placements");
                throw null;
            }
            return new ProductPlacementQuery2.Data(list);
        } catch (Throwable thrown) {
            // Every throwable, including a checked IOException from the reader, is rethrown
            // unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reader exceptions that this method does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is. Because the method never
        // returns normally, the caller writes throw rethrow(...).
        throw (T) thrown;
    }
}
