/*
 * Encodes a TimeRange by adding its start and end to the encoding context under two field keys,
 * startMs and endMs, which carry protobuf tags 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ValueEncoder {
   public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
   public static final FieldKey startMsKey;
   public static final FieldKey endMsKey;

   @Override
   public final void encode(Object obj, Object maybeWriter) throws IOException {
      TimeRange timeRange = (TimeRange)obj;
      EncodingContext context = (EncodingContext)maybeWriter;
      context.add(startMsKey, timeRange.start);
      context.add(endMsKey, timeRange.end);
   }

   static {
      // Each key's property map holds a Protobuf annotation built with its tag, and tags 1 and 2
      // fix the field numbers written to the protobuf output, so changing them changes the encoded
      // form.
      AtProtobuf startTag = AtProtobuf.builder();
      startTag.tag = 1;
      HashMap startProperties = ReportAdapter.singletonClassMap(Protobuf.class, startTag.build());
      startMsKey = new FieldKey("startMs", ToStringHelper.immutableCopy(startProperties));
      AtProtobuf endTag = AtProtobuf.builder();
      endTag.tag = 2;
      HashMap endProperties = ReportAdapter.singletonClassMap(Protobuf.class, endTag.build());
      endMsKey = new FieldKey("endMs", ToStringHelper.immutableCopy(endProperties));
   }
}
