/*
 * Holds a single static table of twelve int values, shared by every reader.
 */
package unnamed;

public final class ThemeAttrs {
    public static final int[] ATTR_IDS = {2130970202, 2130970203, 2130970204, 2130970205, 2130970206, 2130970207, 2130970208,
            2130970209, 2130970210, 2130970211, 2130970212, 2130970213};
}
