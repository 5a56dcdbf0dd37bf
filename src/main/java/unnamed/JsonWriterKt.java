/*
 * Writes a value tree to a JSON writer by recursion. Maps become objects and lists become arrays.
 * Booleans, ints, longs, doubles, JSON numbers and strings are written as scalars, and null is
 * written as JSON null. Any other type ends in an IllegalStateException that names the value and
 * its Kotlin class. At that point, any objects or arrays already begun stay open in the writer,
 * because the exception skips their end calls.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class JsonWriterKt {
    public static final void writeValue(JsonWriter3 jsonWriter3, Object obj) {
        try {
            Unit unit;
            if (obj == null) {
                jsonWriter3.writeNull();
                return;
            }
            if (obj instanceof Map) {
                jsonWriter3.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Keys are converted with String.valueOf, so a null key becomes the name
                    // "null" and the number 1 becomes "1".
                    jsonWriter3.writeName(String.valueOf(key));
                    // Each value goes back through this same method, so the nesting depth is
                    // limited only by the call stack.
                    writeValue(jsonWriter3, value);
                }
                jsonWriter3.endObject();
                unit = Unit.INSTANCE;
            } else {
                // Only a List is written as an array; a Set or any other Iterable falls through to
                // the error.
                if (obj instanceof List) {
                    jsonWriter3.beginArray();
                    Iterator it2 = ((Iterable) obj).iterator();
                    while (it2.hasNext()) {
                        writeValue(jsonWriter3, it2.next());
                    }
                    jsonWriter3.endArray();
                    unit = Unit.INSTANCE;
                } else if (obj instanceof Boolean) {
                    jsonWriter3.writeBoolean((Boolean) obj);
                    unit = Unit.INSTANCE;
                } else if (obj instanceof Integer) {
                    jsonWriter3.writeInt(((Number) obj).intValue());
                    unit = Unit.INSTANCE;
                } else if (obj instanceof Long) {
                    jsonWriter3.writeLong(((Number) obj).longValue());
                    unit = Unit.INSTANCE;
                } else if (obj instanceof Double) {
                    jsonWriter3.writeDouble(((Number) obj).doubleValue());
                    unit = Unit.INSTANCE;
                } else if (obj instanceof JsonNumber) {
                    jsonWriter3.writeNumber((JsonNumber) obj);
                    unit = Unit.INSTANCE;
                } else if (obj instanceof String) {
                    jsonWriter3.writeString((String) obj);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // unit stays null only when no branch matched, which is what separates an
                // unsupported type from a value already written.
                if (unit == null) {
                    throw new IllegalStateException(("Cannot write " + obj + " of class '" + Reflection.factory.getOrCreateKotlinClass(obj.getClass()) + "' to Json").toString());
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the writer without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
