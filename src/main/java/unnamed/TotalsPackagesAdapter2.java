/*
 * Converts StartOrderMutation.FulfillmentOrder to and from a JSON object with two required fields.
 * "totals" is an object handled by TypenameRecordAdapter, and "packages" is an array of nullable
 * items handled by ProductsResponseAdapter. Both directions wrap the item adapters in
 * BufferingJsonAdapter. Reading accepts the fields in any order and checks that both were seen
 * once no known name remains.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TotalsPackagesAdapter2 implements JsonAdapter2 {
    public static final TotalsPackagesAdapter2 INSTANCE = new TotalsPackagesAdapter2();
    public static final List<String> ROOT_FIELD_NAMES = ListUtils.asList(new String[]{"totals", "packages"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        StartOrderMutation.FulfillmentOrder fulfillmentOrder = (StartOrderMutation.FulfillmentOrder) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        fulfillmentOrder.getClass();
        jsonWriter3.name("totals");
        TypenameRecordAdapter typenameRecordAdapter = TypenameRecordAdapter.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        StartOrderMutation.FulfillmentTotals fulfillmentTotals = fulfillmentOrder.totals;
        // A plain writer cannot buffer, so totals is first written into a temporary
        // BufferedJsonWriter. That writer's captured value is then copied out with writeValue. A
        // writer that is already buffered instead gets begin/end buffering around a direct write.
        if (!(jsonWriter3 instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginBuffering();
            typenameRecordAdapter.toJson(bufferedJsonWriter, customScalarAdapters, fulfillmentTotals);
            bufferedJsonWriter.endBuffering();
            Object bufferedValue = bufferedJsonWriter.bufferedValue();
            bufferedValue.getClass();
            JsonWriterKt.writeValue(jsonWriter3, bufferedValue);
        } else {
            BufferedJsonWriter bufferedJsonWriter2 = (BufferedJsonWriter) jsonWriter3;
            bufferedJsonWriter2.beginBuffering();
            typenameRecordAdapter.toJson(jsonWriter3, customScalarAdapters, fulfillmentTotals);
            bufferedJsonWriter2.endBuffering();
        }
        jsonWriter3.name("packages");
        ProductsResponseAdapter productsResponseAdapter = ProductsResponseAdapter.INSTANCE;
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(productsResponseAdapter, false);
        Iterable packages = fulfillmentOrder.packages;
        // Packages are written as an array where null entries become JSON null; the packages field
        // itself is iterated without a null check.
        jsonWriter3.beginArray();
        for (Object item : packages) {
            if (item == null) {
                jsonWriter3.nullValue();
                continue;
            }
            bufferingJsonAdapter.toJson(jsonWriter3, customScalarAdapters, item);
        }
        jsonWriter3.endArray();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        StartOrderMutation.FulfillmentTotals fulfillmentTotals = null;
        ArrayList arrayList = null;
        while (true) {
            // Index 0 is "totals" and 1 is "packages"; any other result means no known field
            // remains and ends the loop.
            int fieldIndex = jsonReader.selectName(ROOT_FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    // Totals is checked before packages, so when both are absent only "totals" is
                    // reported to missingField.
                    if (fulfillmentTotals == null) {
                        CommonUtils.missingField(jsonReader, "totals");
                        throw null;
                    }
                    if (arrayList != null) {
                        return new StartOrderMutation.FulfillmentOrder(fulfillmentTotals, arrayList);
                    }
                    CommonUtils.missingField(jsonReader, "packages");
                    throw null;
                }
                ProductsResponseAdapter productsResponseAdapter = ProductsResponseAdapter.INSTANCE;
                JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(productsResponseAdapter, false);
                // beginList supplies the list that collects the items. i() is called once hasNext
                // reports no more items.
                arrayList = JsonReaderLists.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    Object item;
                    // Null array entries are consumed and kept as null elements, so the list keeps
                    // the array's length and order.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        item = null;
                    } else {
                        item = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    arrayList.add(item);
                }
                jsonReader.i();
            } else {
                TypenameRecordAdapter typenameRecordAdapter = TypenameRecordAdapter.INSTANCE;
                JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                // Totals uses a buffering adapter with true as its second argument, unlike the
                // package items, which pass false.
                fulfillmentTotals = (StartOrderMutation.FulfillmentTotals) new BufferingJsonAdapter(typenameRecordAdapter, true).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
