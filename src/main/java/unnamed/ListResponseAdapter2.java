/*
 * Apollo JSON adapter for the StartSharingListMutation result, which pairs a list object with a
 * success flag. fromJson loops over the names in RESPONSE_NAMES. It reads list through a
 * BufferingJsonAdapter around ListInfoAdapter and success through the boolean adapter, and rejects
 * input that lacks either field. toJson writes list first, wrapped in its own object, then
 * success. Checked exceptions go through sneakyThrow and are not wrapped.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ListResponseAdapter2 implements JsonAdapter {

    public static final ListResponseAdapter2 INSTANCE = new ListResponseAdapter2();
    /**
     * The order matters: selectName returns the position in this list, so 0 means list and 1 means
     * success.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"list", "success"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) {
        try {
            jsonReader.getClass();
            scalarAdapters.getClass();
            StartSharingListMutation.ListInfo listInfo = null;
            Boolean boolValueOf = null;
            while (true) {
                // Any index other than 0 or 1 breaks out of the loop. Fields may arrive in either
                // order, and a repeated name overwrites the earlier value.
                int index = jsonReader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    ListInfoAdapter listAdapter = ListInfoAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT;
                    listInfo = (StartSharingListMutation.ListInfo) new BufferingJsonAdapter<>(listAdapter, false).fromJson(jsonReader, scalarAdapters);
                } else {
                    if (index != 1) {
                        break;
                    }
                    boolValueOf = (Boolean) JsonAdapters.BOOLEAN.fromJson(jsonReader, scalarAdapters);
                }
            }
            // Both fields are required. When both are missing, list is the one reported, because
            // it is checked first.
            if (listInfo == null) {
                JsonErrors.missingField(jsonReader, "list");
                throw null;
            }
            if (boolValueOf != null) {
                return new StartSharingListMutation.StartSharingListResult(listInfo, boolValueOf);
            }
            JsonErrors.missingField(jsonReader, "success");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonValueWriter jsonWriter, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        StartSharingListMutation.StartSharingListResult startSharingListResult = (StartSharingListMutation.StartSharingListResult) obj;
        jsonWriter.getClass();
        scalarAdapters.getClass();
        startSharingListResult.getClass();
        jsonWriter.name("list");
        JsonAdapter listAdapter = ListInfoAdapter.INSTANCE;
        JsonAdapter defaultAdapter = JsonAdapters.DEFAULT;
        StartSharingListMutation.ListInfo listInfo = startSharingListResult.list;
        // beginObject and endObject enclose the ListInfoAdapter output for the list value.
        jsonWriter.beginObject();
        listAdapter.toJson(jsonWriter, scalarAdapters, listInfo);
        jsonWriter.endObject();
        jsonWriter.name("success");
        JsonAdapters.BOOLEAN.toJson(jsonWriter, scalarAdapters, startSharingListResult.success);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
