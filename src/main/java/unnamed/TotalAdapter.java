/*
 * Apollo JSON adapter for GetOnlineOrderDetailsQuery.ProviderAssemblyPrice, reading and writing a
 * single integer field named "total" through the shared int adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TotalAdapter implements JsonAdapter {
    public static final TotalAdapter INSTANCE = new TotalAdapter();

    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("total");

    @Override
    public final void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object obj) throws IOException {
        GetOnlineOrderDetailsQuery.ProviderAssemblyPrice assemblyprice = (GetOnlineOrderDetailsQuery.ProviderAssemblyPrice) obj;
        // The getClass calls make a null writer, adapters object or value fail with
        // NullPointerException before anything is written.
        writer.getClass();
        customScalarAdapters.getClass();
        assemblyprice.getClass();
        writer.name("total");
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, assemblyprice.total);
    }

    @Override
    public final Object fromJson(JsonReader reader, ba2 customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        Integer d = null;
        // Reads while the next name matches "total"; a repeated field overwrites the earlier
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            d = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        if (d != null) {
            return new GetOnlineOrderDetailsQuery.ProviderAssemblyPrice(d);
        }
        // A missing total is reported through JsonErrors.missingField; throw null ends the method
        // with NullPointerException if that call returns.
        JsonErrors.missingField(reader, "total");
        throw null;
    }
}
