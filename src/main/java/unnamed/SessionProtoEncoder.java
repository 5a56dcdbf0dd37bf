/*
 * Encodes a CrashlyticsReport.Session by writing each of its properties, in a fixed order, to a
 * FieldWriter under a named FieldDescriptor. INSTANCE serves as the one shared encoder, since the
 * class holds no per-call state.
 */
package unnamed;

import java.io.IOException;

public final class SessionProtoEncoder implements Encoder {
    public static final SessionProtoEncoder INSTANCE = new SessionProtoEncoder();

  /**
   * Created once and reused on every encode; each name labels the session property written with
   * it.
   */
  public static final FieldDescriptor generatorField = FieldDescriptor.of("generator");
  public static final FieldDescriptor identifierField = FieldDescriptor.of("identifier");
  public static final FieldDescriptor appQualitySessionIdField =
      FieldDescriptor.of("appQualitySessionId");
  public static final FieldDescriptor startedAtField = FieldDescriptor.of("startedAt");
  public static final FieldDescriptor endedAtField = FieldDescriptor.of("endedAt");
  public static final FieldDescriptor crashedField = FieldDescriptor.of("crashed");
  public static final FieldDescriptor appField = FieldDescriptor.of("app");
  public static final FieldDescriptor userField = FieldDescriptor.of("user");
  public static final FieldDescriptor osField = FieldDescriptor.of("os");
  public static final FieldDescriptor deviceField = FieldDescriptor.of("device");
  public static final FieldDescriptor eventsField = FieldDescriptor.of("events");
  public static final FieldDescriptor generatorTypeField = FieldDescriptor.of("generatorType");

  @Override
  public void encode(Object obj, Object obj2) throws IOException {
    // obj must be a Session and obj2 a FieldWriter, or these casts throw ClassCastException.
    CrashlyticsReport.Session session = (CrashlyticsReport.Session) obj;
    FieldWriter objectEncoderContext = (FieldWriter) obj2;
    objectEncoderContext.add(generatorField, session.getGenerator());
    // The identifier is written as bytes in CrashlyticsReport.CHARSET rather than as a string.
    objectEncoderContext.add(
            identifierField, session.getIdentifier().getBytes(CrashlyticsReport.CHARSET));
    objectEncoderContext.add(appQualitySessionIdField, session.getAppQualitySessionId());
    // Primitive properties use typed adders: startedAt as a long, crashed as a boolean,
    // generatorType as an int. The other values, nested app, user, os, device and events included,
    // go through plain add.
    objectEncoderContext.addLong(startedAtField, session.getStartedAt());
    objectEncoderContext.add(endedAtField, session.getEndedAt());
    objectEncoderContext.addBoolean(crashedField, session.isCrashed());
    objectEncoderContext.add(appField, session.getApp());
    objectEncoderContext.add(userField, session.getUser());
    objectEncoderContext.add(osField, session.getOs());
    objectEncoderContext.add(deviceField, session.getDevice());
    objectEncoderContext.add(eventsField, session.getEvents());
    objectEncoderContext.addInt(generatorTypeField, session.getGeneratorType());
  }
}
