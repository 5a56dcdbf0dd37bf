/*
 * Writes a ScheduleRange as three fields, name, code and address, into a JsonValueWriter. A shared
 * stateless INSTANCE is exposed for use.
 */
package unnamed;

import java.io.IOException;

public final class ErrorEncoder implements ValueEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey CODE_KEY = FieldKey.of("code");
    public static final FieldKey ADDRESS_KEY = FieldKey.of("address");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ScheduleRange scheduleRange = (ScheduleRange) obj;
        JsonValueWriter jsonValueWriter = (JsonValueWriter) obj2;
        jsonValueWriter.writeValue(NAME_KEY, scheduleRange.getName());
        jsonValueWriter.writeValue(CODE_KEY, scheduleRange.getCode());
        // The address is written with writeLong, while the other two fields go through writeValue.
        jsonValueWriter.writeLong(ADDRESS_KEY, scheduleRange.getAddress());
    }
}
