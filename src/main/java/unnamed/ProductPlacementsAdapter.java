/*
 * Reads and writes ProductPlacementsQuery.Data as a JSON object with one product_placements array,
 * whose entries are either null or product details handled by a BufferingJsonAdapter around
 * ProductDetailsAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductPlacementsAdapter implements JsonAdapter2 {
    public static final ProductPlacementsAdapter INSTANCE = new ProductPlacementsAdapter();
    public static final List<String> FIELD_NAMES = ListBuilders.listOf("product_placements");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // The loop runs while the next name matches product_placements; a repeated field replaces
        // the earlier list, and the loop ends as soon as selectName returns anything other than 0.
        while (reader.selectName(FIELD_NAMES) == 0) {
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ProductDetailsAdapter.INSTANCE, false);
            ArrayList arrayList = ReaderLists.beginList(reader);
            while (reader.hasNext()) {
                Object item;
                // A JSON null is consumed and kept as a null entry, so positions in the list match
                // positions in the array.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    item = null;
                } else {
                    item = adapter.fromJson(reader, customScalarAdapters);
                }
                arrayList.add(item);
            }
            reader.endArray();
            list = arrayList;
        }
        if (list != null) {
            return new ProductPlacementsQuery.Data(list);
        }
        // If the field never appeared, missingField is called; if that call returns, throw null
        // raises a NullPointerException, so the method never returns without data.
        JsonErrors.missingField(reader, "product_placements");
        throw null;
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductPlacementsQuery.Data data = (ProductPlacementsQuery.Data) value;
        writer.name("product_placements");
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(ProductDetailsAdapter.INSTANCE, false);
        // The list must not be null, because it is iterated directly; null entries are written as
        // JSON null, mirroring fromJson.
        List list = data.productPlacements;
        writer.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (item == null) {
                writer.nullValue();
            } else {
                adapter.toJson(writer, customScalarAdapters, item);
            }
        }
        writer.endArray();
    }
}
