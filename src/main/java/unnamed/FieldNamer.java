/*
 * A strategy that maps a reflected field to the name used for it.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNamer {
    String nameOf(Field field);
}
