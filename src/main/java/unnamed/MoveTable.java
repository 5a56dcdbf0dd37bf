/*
 * Builds a map once, at class load, from packed pairs of colour space ids to transforms between
 * sRGB and Display P3, including an identity entry from sRGB to itself.
 */
package unnamed;

public final class MoveTable {
    public static final IntMap<ColorTransform> moveTable;

    static {
        ColorSpace2 srgb = ColorTransfers.SRGB;
        int srgbId = srgb.id;
        IdentityMapping identity = new IdentityMapping(srgb, srgb, 1);
        int srgbIdAgain = srgb.id;
        ColorSpace2 displayP3 = ColorTransfers.DISPLAY_P3;
        // keys pack two colour space ids, six bits each
        int srgbToP3Key = displayP3.id << 6 | srgbIdAgain;
        ColorTransform srgbToP3 = new ColorTransform(srgb, displayP3, 0);
        int p3ToSrgbKey = srgbIdAgain << 6 | displayP3.id;
        ColorTransform p3ToSrgb = new ColorTransform(displayP3, srgb, 0);
        IntMap emptyMap = EmptyTables.EMPTY;
        IntMap<ColorTransform> map = new IntMap<>();
        // For the identity entry, source and destination are the same id, so operand order does
        // not matter.
        map.set(srgbId | srgbId << 6, identity);
        map.set(srgbToP3Key, srgbToP3);
        map.set(p3ToSrgbKey, p3ToSrgb);
        moveTable = map;
    }
}
