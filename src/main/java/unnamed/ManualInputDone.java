/*
 * Filter action carrying one double. Double.compare in equals makes NaN equal to NaN and 0.0
 * differ from -0.0, which keeps equals in step with Double.hashCode.
 */
package unnamed;

public final class ManualInputDone implements FilterAction {

    public final double value;

    public ManualInputDone(double d) {
        this.value = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualInputDone)) {
            return false;
        }
        return Double.compare(this.value, ((ManualInputDone) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ManualInputDone(value=" + this.value + ')';
    }
}
