/*
 * Measured width per IntPairOperation and height, plus extra data that defaults to null.
 */
package unnamed;

public interface Measurable {
    int getMeasuredWidth(IntPairOperation operation);

    int getMeasuredHeight();

    default Object getExtraData() {
        return null;
    }
}
