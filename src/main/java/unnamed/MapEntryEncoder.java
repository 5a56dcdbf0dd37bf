/*
 * Encodes a Map.Entry by writing its key, then its value, under two proto field descriptors; other
 * argument types make the casts throw.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        JsonValueWriter writer = (JsonValueWriter) obj2;
        writer.add(com.google.firebase.encoders.proto.b.g, entry.getKey());
        writer.add(com.google.firebase.encoders.proto.b.h, entry.getValue());
    }
}
