/*
 * Converts BasketProgressBarDto.Interval to and from JSON. Writing emits the six fields in
 * FIELD_NAMES order, integers through INT_ADAPTER and the two strings through NULLABLE_STRING.
 * Reading matches names against FIELD_NAMES, keeps the latest value of each, and on any other
 * selector result requires id, from, to and progress before building the Interval; icon_path and
 * code may stay null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProgressItemJsonAdapter implements JsonAdapter2 {
    /**
     * Shared instance; the adapter has no instance fields.
     */
    public static final ProgressItemJsonAdapter INSTANCE = new ProgressItemJsonAdapter();

    /**
     * Order matters: the index selectName returns is a position in this list, and fromJson's cases
     * 0 to 5 assume id, from, to, icon_path, code, progress.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{
            "id",
            "from",
            "to",
            "icon_path",
            "code",
            "progress"
    });

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object item) throws IOException {
        // An item that is not an Interval fails here with ClassCastException.
        BasketProgressBarDto.Interval value = (BasketProgressBarDto.Interval) item;
        // getClass() serves as a null check: a null writer, adapters object or item throws
        // NullPointerException before anything is written.
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        // Each call writes the value and then the name of the next field.
        AdapterUtils.writeField(value.id, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "from");
        AdapterUtils.writeField(value.from, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "to");
        AdapterUtils.writeField(value.to, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "icon_path");
        // iconPath and code go through the nullable adapter, so null values are accepted here.
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.iconPath);
        writer.name("code");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.code);
        writer.name("progress");
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.progress);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            Integer id = null;
            Integer from = null;
            Integer to = null;
            String iconPath = null;
            String code = null;
            Integer progress = null;

            while (true) {
                // A repeated name overwrites the earlier value; two id fields 3 then 5 leave id as
                // 5.
                switch (reader.selectName(FIELD_NAMES)) {
                    case 0:
                        id = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        from = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        to = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        iconPath = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        code = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        progress = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        // continue and break both return to the loop head, since the switch is the
                        // loop's whole body.
                        continue;
                    // Example: id 1, from 0, to 100, progress 40 with no icon_path or code yields
                    // Interval(1, 0, 100, null, null, 40). Checks run in the order id, from, to,
                    // progress, so only the first missing field is reported.
                    default:
                        if (id == null) {
                            JsonErrors.missingField(reader, "id");
                            throw null;
                        }
                        int idValue = id;
                        if (from == null) {
                            JsonErrors.missingField(reader, "from");
                            throw null;
                        }
                        int fromValue = from;
                        if (to == null) {
                            JsonErrors.missingField(reader, "to");
                            throw null;
                        }
                        int toValue = to;
                        if (progress == null) {
                            JsonErrors.missingField(reader, "progress");
                            throw null;
                        }
                        int progressValue = progress;

                        return new BasketProgressBarDto.Interval(
                                idValue,
                                fromValue,
                                toValue,
                                iconPath,
                                code,
                                progressValue
                        );
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable from inside, checked ones included, is rethrown as the same object
            // although fromJson declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
