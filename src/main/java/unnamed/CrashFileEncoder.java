/*
 * Writes a crash file entry into an encoder context as two named fields, "filename" then
 * "contents", through the shared INSTANCE and static field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class CrashFileEncoder implements Encoder {
    public static final CrashFileEncoder INSTANCE = new CrashFileEncoder();
    public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails here with ClassCastException before anything is added to the
        // context.
        CartLine.FileBundle.FileEntry fileEntry = (CartLine.FileBundle.FileEntry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(FILENAME_KEY, fileEntry.getFilename());
        objectEncoderContext.add(CONTENTS_KEY, fileEntry.getContents());
    }
}
