/*
 * Converts GetListShortInfoQuery.GetListInfo to and from JSON: fromJson matches each key against
 * RESPONSE_NAMES by index and reads id, hash, name and isShared with the scalar adapters, and once
 * selectName gives any other index it checks that all four were seen and builds the object; toJson
 * writes them in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * @see GetListShortInfoQuery.GetListInfo
 */
public final class SharedListAdapter implements JsonAdapter2 {
    public static final SharedListAdapter INSTANCE = new SharedListAdapter();

    /**
     * The position of each name is the case number fromJson switches on, so this list and the
     * switch must change together.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.toList(new String[]{
            "id",
            "hash",
            "name",
            "isShared"
    });

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            Integer valueId = null;
            String valueHash = null;
            String valueName = null;
            Boolean valueIsShared = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        valueId = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        valueHash = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        valueName = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        valueIsShared = (Boolean) JsonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // A field never read stays null and goes to JsonErrors.missingField with
                        // its name, checked in the order id, hash, name, isShared; a repeated key
                        // keeps its last value.
                        if (valueId == null) {
                            JsonErrors.missingField(reader, "id");
                            throw null;
                        }
                        int id = valueId;
                        if (valueHash == null) {
                            JsonErrors.missingField(reader, "hash");
                            throw null;
                        }
                        if (valueName == null) {
                            JsonErrors.missingField(reader, "name");
                            throw null;
                        }
                        if (valueIsShared == null) {
                            JsonErrors.missingField(reader, "isShared");
                            throw null;
                        }
                        boolean isShared = valueIsShared;
                        return new GetListShortInfoQuery.GetListInfo(id, valueHash, valueName, isShared);
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it unwrapped keeps the reader's own exception
            // types for callers.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetListShortInfoQuery.GetListInfo info = (GetListShortInfoQuery.GetListInfo) value;
        writer.name("id");
        // No name("hash") call precedes the hash value below; the "hash" passed here is that next
        // name, written after the id value.
        GeneratedDispatcher.writeField(info.id, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "hash");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, info.hash);
        writer.name("name");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, info.name);
        writer.name("isShared");
        JsonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, info.isShared);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime, and the RuntimeException
        // return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
