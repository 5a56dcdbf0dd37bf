/*
 * Holds sample positions sorted for binary search, a float value per position, tangents and a
 * basis; insert grows the arrays by one slot.
 */
package unnamed;

import java.util.Arrays;

public final class PeriodTable {
    public BasisFunction basis;
    public double[] positions;
    public float[] values;
    public double[] tangents;
    public int size;

    public final void insert(double d, float f) {
        int length = values.length + 1;
        // The arrays must be sorted ascending. A miss returns -(point) - 1, which is undone here,
        // so -3 becomes 2; an exact hit reuses the found index.
        int binarySearch = Arrays.binarySearch(positions, d);
        if (binarySearch < 0) {
            binarySearch = -binarySearch - 1;
        }
        positions = Arrays.copyOf(positions, length);
        values = Arrays.copyOf(values, length);
        // Tangents are replaced by a zeroed array of the new length.
        tangents = new double[length];
        double[] dArr = positions;
        // Shifts positions from the insert point one slot right. For example, length 4 and index 1
        // move 2 elements.
        System.arraycopy(dArr, binarySearch, dArr, binarySearch + 1, (length - binarySearch) - 1);
        positions[binarySearch] = d;
        values[binarySearch] = f;
    }

    @Override
    public final String toString() {
        return "pos =" + Arrays.toString(positions) + " period=" + Arrays.toString(values);
    }
}
