/*
 * Immutable float point with value equality, a matching hash and an "(x,y)" text form.
 * distanceBetween passes both points' coordinates to NumberUtils.distance.
 */
package unnamed;

public class FloatPoint {

    public final float xPosition;
    public final float yPosition;

    public FloatPoint(float x, float y) {
        this.xPosition = x;
        this.yPosition = y;
    }

    public static float distanceBetween(FloatPoint pointA, FloatPoint pointB) {
        return NumberUtils.distance(pointA.xPosition, pointA.yPosition, pointB.xPosition, pointB.yPosition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatPoint) {
            FloatPoint point2 = (FloatPoint) obj;
            // Compares with ==, so 0.0f equals -0.0f, while a NaN coordinate never matches, not
            // even on the same point.
            if (this.xPosition == point2.xPosition && this.yPosition == point2.yPosition) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f, so points that are equal under == also hash alike.
        // For example, (1,2) hashes to bits(1)*31 + bits(2).
        int hash = Float.floatToIntBits(this.xPosition + 0.0f) * 31;
        return Float.floatToIntBits(this.yPosition + 0.0f) + hash;
    }

    @Override
    public final String toString() {
        // A point at (1.5, 2) prints as (1.5,2.0).
        StringBuilder sb = new StringBuilder();
        float f = this.xPosition;
        sb.append('(');
        sb.append(f);
        sb.append(',');
        float f2 = this.yPosition;
        sb.append(f2);
        sb.append(')');
        return sb.toString();
    }
}
