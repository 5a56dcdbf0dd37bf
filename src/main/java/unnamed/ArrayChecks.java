/*
 * Checks that the first count slots of an array are non-null and fails at the first null with a
 * message naming its index.
 */
package unnamed;

public final class ArrayChecks {
    public static void requireNonNullElements(int count, Object[] items) {
        for (int i = 0; i < count; i++) {
            if (items[i] == null) {
                int length = String.valueOf(i).length();
                // The builder is sized for the 9-character prefix plus the digits of the index.
                Failures.fail(Outlines.concat(i, "at index ", new StringBuilder(length + 9)));
                break;
            }
        }
    }
}
