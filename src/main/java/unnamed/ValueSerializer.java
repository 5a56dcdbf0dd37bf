/*
 * Turns a value of type T into a JsonElement, given its Type and a SerializationContext.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueSerializer<T>
{
    JsonElement serialize(T element, Type type, SerializationContext context);
}
