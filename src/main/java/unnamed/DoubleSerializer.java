/*
 * Serializes a Double to a JsonElement by delegating to DorsalinGson.b with the given type and
 * context.
 */
package unnamed;

import com.dorsalin.sdk.util.DorsalinGson;

import java.lang.reflect.Type;

public final class DoubleSerializer implements ValueSerializer {
    @Override
    public final JsonElement serialize(Object value, Type type, SerializationContext context) {
        // A value that is not a Double fails this cast with a ClassCastException.
        return DorsalinGson.b((Double) value, type, context);
    }
}
