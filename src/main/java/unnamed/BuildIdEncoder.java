/*
 * Writes one item's arch, library name and build id as three named fields through a JSON value
 * writer, always in that order. The encoder holds no state, so the shared INSTANCE can serve every
 * call.
 */
package unnamed;

import java.io.IOException;

public final class BuildIdEncoder implements Encoder {
   public static final BuildIdEncoder INSTANCE = new BuildIdEncoder();
   public static final FieldDescriptor ARCH_KEY = FieldDescriptor.of("arch");
   public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.of("libraryName");
   public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.of("buildId");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      CartLine.Order.OrderItem item = (CartLine.Order.OrderItem)value;
      JsonValueWriter writer = (JsonValueWriter)context;
      writer.writeValue(ARCH_KEY, item.arch());
      writer.writeValue(LIBRARY_NAME_KEY, item.libraryName());
      writer.writeValue(BUILD_ID_KEY, item.buildId());
   }
}
