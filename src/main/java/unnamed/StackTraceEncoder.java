/*
 * Writes a crash report's exception details as five named fields: type, reason, frames, causedBy
 * and overflowCount. overflowCount is written as an int.
 */
package unnamed;

import java.io.IOException;

public final class StackTraceEncoder implements Encoder {
    public static final StackTraceEncoder INSTANCE = new StackTraceEncoder();

    /**
     * Field descriptors are created once at class load and reused by every encode call.
     */
    public static final EncoderField TYPE = EncoderField.of("type");

    public static final EncoderField REASON = EncoderField.of("reason");

    public static final EncoderField FRAMES = EncoderField.of("frames");

    public static final EncoderField CAUSED_BY = EncoderField.of("causedBy");

    public static final EncoderField OVERFLOW_COUNT = EncoderField.of("overflowCount");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so callers must pass exception details and a
        // JsonValueWriter, or a ClassCastException follows.
        CrashReport.Session.Event.Application.Execution.ExceptionDetails exception = (CrashReport.Session.Event.Application.Execution.ExceptionDetails) obj;
        JsonValueWriter jsonValueWriter = (JsonValueWriter) obj2;
        jsonValueWriter.writeValue(TYPE, exception.getType());
        jsonValueWriter.writeValue(REASON, exception.getReason());
        jsonValueWriter.writeValue(FRAMES, exception.getFrames());
        jsonValueWriter.writeValue(CAUSED_BY, exception.getCausedBy());
        jsonValueWriter.writeInt(OVERFLOW_COUNT, exception.getOverflowCount());
    }
}
