/*
 * Holds two static schema objects created when the class loads: one built by reflection and one
 * constructed directly.
 */
package unnamed;

public final class ProtoSchemas2 {
  public static final Mapper SCHEMA_INSTANCE_FULL = loadProtobufSchemaFull();

  /**
   * Any exception during lookup or construction, such as the class being absent from the
   * classpath, yields null, so SCHEMA_INSTANCE_FULL may be null and users must check it.
   */
  private static Mapper loadProtobufSchemaFull() {
    try {
      return (Mapper)
          Class.forName("com.google.protobuf.NewInstanceSchemaFull")
              .getDeclaredConstructor()
              .newInstance();
    } catch (Exception e) {
      return null;
    }
  }

  public static final com.google.android.gms.internal.vision.g0 fallbackSchema =
      new com.google.android.gms.internal.vision.g0();
}
