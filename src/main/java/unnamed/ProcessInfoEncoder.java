/*
 * Writes a ProcessDetails into an ObjectEncoderContext as four named fields: process name, pid,
 * importance and the default-process flag. INSTANCE and the field descriptors are static, so one
 * encoder is shared for every object.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor PROCESS_NAME = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessDetails processDetails = (ProcessDetails) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(PROCESS_NAME, processDetails.processName);
        // pid and importance use addInt and the flag uses addBoolean, matching their primitive
        // types.
        objectEncoderContext.addInt(PID, processDetails.pid);
        objectEncoderContext.addInt(IMPORTANCE, processDetails.importance);
        objectEncoderContext.addBoolean(DEFAULT_PROCESS, processDetails.isDefaultProcess);
    }
}
