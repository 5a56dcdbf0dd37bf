/*
 * Exposes a fixed array of twelve integer ids for shared read access.
 */
package unnamed;

public final class AttrIds {
   public static final int[] ids = new int[]{16842948, 16842987, 16842993, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969381, 2130969786, 2130969918, 2130969959};
}
