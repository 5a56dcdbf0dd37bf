/*
 * Immutable value that holds a global range and a current range as doubles, with value equality,
 * hashing and a readable string.
 */
package unnamed;

public final class ManualRangeBounds {
    public final double currentMax;
    public final double currentMin;
    public final double globalMax;
    public final double globalMin;

    /**
     * Parameters come global first and then current, unlike the order of the fields; nothing ties
     * the current values to the global range.
     */
    public ManualRangeBounds(double globalMin, double globalMax, double currentMin, double currentMax) {
        this.globalMin = globalMin;
        this.globalMax = globalMax;
        this.currentMin = currentMin;
        this.currentMax = currentMax;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualRangeBounds)) {
            return false;
        }
        ManualRangeBounds manualRangeBounds = (ManualRangeBounds) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(this.globalMin, manualRangeBounds.globalMin) != 0) {
            return false;
        }
        if (Double.compare(this.globalMax, manualRangeBounds.globalMax) != 0) {
            return false;
        }
        if (Double.compare(this.currentMin, manualRangeBounds.currentMin) != 0) {
            return false;
        }
        return Double.compare(this.currentMax, manualRangeBounds.currentMax) == 0;
    }

    @Override
    public final int hashCode() {
        double d = this.globalMin;
        // Folds the fields in the order globalMin, globalMax, currentMin, currentMax, adding
        // currentMax's hash last. Double.hashCode agrees with the Double.compare equality used
        // above.
        return Double.hashCode(this.currentMax) + MultiAdapter2.hashCombine(MultiAdapter2.hashCombine(Double.hashCode(d) * 31, 31, this.globalMax), 31, this.currentMin);
    }

    @Override
    public final String toString() {
        double d = this.globalMin;
        double d2 = this.globalMax;
        double d3 = this.currentMin;
        double d4 = this.currentMax;
        StringBuilder sb = new StringBuilder("ManualRangeBounds(globalMin=");
        sb.append(d);
        sb.append(", globalMax=");
        sb.append(d2);
        sb.append(", currentMin=");
        sb.append(d3);
        sb.append(", currentMax=");
        // Gets the last value and ')' to finish a string such as ManualRangeBounds(globalMin=0.0,
        // globalMax=10.0, currentMin=2.0, currentMax=5.0).
        return MixedUtilities.appendDouble(sb, d4, ')');
    }
}
