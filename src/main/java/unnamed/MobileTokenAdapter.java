/*
 * Converts MobileTokenQuery.Icon to and from a JSON object with two nullable strings, mobileIcon
 * and rknToken. toJson writes both names in that order, and each value goes through
 * NULLABLE_STRING in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class MobileTokenAdapter implements ResponseAdapter {
    public static final MobileTokenAdapter INSTANCE = new MobileTokenAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"mobileIcon", "rknToken"});

    @Override
    public final void toJson(JsonOutput writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MobileTokenQuery.Icon icon = (MobileTokenQuery.Icon) value;
        writer.writeName("mobileIcon");
        NullSafeAdapter<String> nullableString = BuiltInAdapters.NULLABLE_STRING;
        nullableString.toJson(writer, customScalarAdapters, icon.mobileIcon);
        writer.writeName("rknToken");
        nullableString.toJson(writer, customScalarAdapters, icon.rknToken);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String mobileIcon = null;
        String rknToken = null;
        while (true) {
            // Index 0 fills mobileIcon and index 1 fills rknToken; any other index returns the
            // Icon. Absent fields therefore stay null, and a repeated name keeps its last value.
            // No field is required.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    return new MobileTokenQuery.Icon(mobileIcon, rknToken);
                }
                rknToken = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                continue;
            }
            mobileIcon = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
        }
    }
}
