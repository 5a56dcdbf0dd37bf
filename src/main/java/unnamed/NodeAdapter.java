/*
 * Reads and writes a node object whose JSON carries a __typename string plus further fields
 * handled by NodeFieldsAdapter. fromJson loops over name selections. A match with the first entry
 * of FIELD_NAMES fills typename. The first name outside that list hands the reader to
 * NodeFieldsAdapter for the rest and ends the loop. toJson mirrors this, writing __typename before
 * the remaining fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class NodeAdapter implements JsonAdapter2<GraphQlData.Node> {
    public static final NodeAdapter INSTANCE = new NodeAdapter();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("__typename");

    @Override
    public GraphQlData.Node fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            while (true) {
                if (jsonReader == null) throw null;
                if (customScalarAdapters == null) throw null;
                // selectName yields the index of the matched entry of FIELD_NAMES, so 0 means
                // __typename; any other result leaves the loop.
                int selectType = jsonReader.selectName(FIELD_NAMES);
                if (selectType == 0) {
                    typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                } else {
                    jsonReader.h();
                    NodeFields otherFields = NodeFieldsAdapter.fromJson(jsonReader, customScalarAdapters);
                    // A node is built only when __typename appeared before the other fields.
                    // Otherwise missingField is called, and if it returns, throw null raises
                    // NullPointerException.
                    if (typename != null) {
                        return new GraphQlData.Node(typename, otherFields);
                    }
                    JsonErrors.missingField(jsonReader, "__typename");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            throw NodeAdapter.<RuntimeException>sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, GraphQlData.Node value) throws IOException {
        if (jsonWriter == null) throw null;
        if (customScalarAdapters == null) throw null;
        if (value == null) throw null;
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.typename);
        NodeFieldsAdapter.toJson(jsonWriter, customScalarAdapters, value.fields);
    }

    // Rethrows checked exceptions that the adapter interface does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
