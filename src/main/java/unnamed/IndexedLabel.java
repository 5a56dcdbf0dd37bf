/*
 * A Bundleable pair of a name and an int index. It has two static keys built once at class load.
 */
package unnamed;

public final class IndexedLabel implements Bundleable {
    public static final String INDEX_KEY_ONE;
    public static final String INDEX_KEY_ZERO;
    public final int index;
    public final String name;

    static {
        int sdkInt = PlatformUtil.SDK_INT;
        // Base-36 strings of 0 and 1 are simply "0" and "1", so the keys are those one-character
        // strings.
        INDEX_KEY_ZERO = Integer.toString(0, 36);
        INDEX_KEY_ONE = Integer.toString(1, 36);
    }

    public IndexedLabel(String str, int i) {
        this.name = str;
        this.index = i;
    }
}
