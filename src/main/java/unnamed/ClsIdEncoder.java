/*
 * Encoder for an image-size object that writes the "clsId" field with a null value whatever the
 * object holds; the object is only checked for null.
 */
package unnamed;

import java.io.IOException;

public final class ClsIdEncoder implements Encoder {
 public static final ClsIdEncoder INSTANCE = new ClsIdEncoder();
 public static final FieldDescriptor CLS_ID_KEY = FieldDescriptor.of("clsId");

 @Override
 public final void encode(Object object0, Object object1) throws IOException {
  CrashReport.Session.Application.ImageSize imageSize = (CrashReport.Session.Application.ImageSize) object0;
  JsonValueWriter writer = (JsonValueWriter) object1;
  imageSize.getClass();
  writer.writeValue(CLS_ID_KEY, null);
 }
}
