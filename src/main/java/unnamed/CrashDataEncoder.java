/*
 * Encodes a CartLine.ProductDetails2.Attribute2 into a JsonValueWriter as four named fields:
 * platform as an int, version and buildVersion as values, and jailbroken as a boolean. The encoder
 * is shared through INSTANCE, and the field descriptors are static.
 */
package unnamed;

import java.io.IOException;

public final class CrashDataEncoder implements Encoder {

    public static final CrashDataEncoder INSTANCE = new CrashDataEncoder();

    public static final FieldDescriptor PLATFORM_DESCRIPTOR = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_DESCRIPTOR = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_DESCRIPTOR = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_DESCRIPTOR = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if value or context is of another type.
        CartLine.ProductDetails2.Attribute2 attribute2 = (CartLine.ProductDetails2.Attribute2) value;
        JsonValueWriter writer = (JsonValueWriter) context;
        writer.writeInt(PLATFORM_DESCRIPTOR, attribute2.platform());
        writer.writeValue(VERSION_DESCRIPTOR, attribute2.version());
        writer.writeValue(BUILD_VERSION_DESCRIPTOR, attribute2.buildVersion());
        writer.writeBoolean(JAILBROKEN_DESCRIPTOR, attribute2.jailbroken());
    }
}
