/*
 * Holds a DEFAULT constant of zero; its static initializer also compiles a comma pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public final class SeparatorConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Pattern.compile(",");
    }
}
