/*
 * Wraps a float dp value as an object with ordering, hashing and a readable form, where NaN prints
 * as the unspecified size.
 */
package unnamed;

@InlineValueClass
public final class Dp implements Comparable {
    public final float value;

    public static final boolean isSameFloat(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static String toDebugString(float dp) {
        if (Float.isNaN(dp)) {
            return "Dp.Unspecified";
        }
        // For example, 4.5f gives 4.5.dp.
        return dp + ".dp";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Float.hashCode.
        if (!(obj instanceof Dp) || Float.compare(value, ((Dp) obj).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return toDebugString(value);
    }

    public Dp(float f) {
        this.value = f;
    }

    @Override
    public final int compareTo(Object obj) {
        // Any argument that is not a Dp throws ClassCastException.
        float dp = ((Dp) obj).value;
        return Float.compare(this.value, dp);
    }
}
