/*
 * Pairs a long time with a float dataPoint, with value-based equality and hashing.
 */
package unnamed;

public final class DataPointAtTime {
    /**
     * Both fields are public and mutable. Changing either while the object sits in a hash-based
     * collection changes its hashCode.
     */
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataPointAtTime)) {
            return false;
        } else {
            DataPointAtTime that = (DataPointAtTime) other;
            if (this.time != that.time) {
                return false;
            } else {
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
                // matches Float.hashCode, so equal objects hash alike.
                return Float.compare(this.dataPoint, that.dataPoint) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DataPointAtTime(time=");
        builder.append(this.time).append(", dataPoint=");
        return ToStringFloatHelper.appendAndClose(builder, this.dataPoint, ')');
    }
}
