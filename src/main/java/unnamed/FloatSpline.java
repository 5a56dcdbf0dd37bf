/*
 * Collects time and value keyframes, then sorts them by time, drops repeated times and builds an
 * Interpolator that evaluate samples. Add all points before calling computeSpline. evaluate needs
 * computeSpline to have run, because spline stays null until then.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

public abstract class FloatSpline {
    public String label;
    public Interpolator spline;
    /**
     * size counts the used slots. times and values are parallel arrays that grow together, with
     * times[k] paired with values[k].
     */
    public int size = 0;
    public int[] times = new int[10];
    public float[] values = new float[10];

    public final float evaluate(float f) {
        return (float) this.spline.interpolate(f);
    }

    public void addPoint(float f, int i) {
        int[] iArr = this.times;
        // Doubles both arrays when full, so the eleventh point grows capacity from 10 to 20.
        if (iArr.length < this.size + 1) {
            this.times = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.values;
            this.values = Arrays.copyOf(fArr, fArr.length * 2);
        }
        int[] iArr2 = this.times;
        int i2 = this.size;
        iArr2[i2] = i;
        this.values[i2] = f;
        this.size = i2 + 1;
    }

    public void computeSpline(int i) {
        int i2 = this.size;
        // With no points, any earlier spline is kept.
        if (i2 == 0) {
            return;
        }
        int[] iArr = this.times;
        float[] fArr = this.values;
        // Explicit stack of high and low index pairs for an in-place sort, with room beyond the
        // array length.
        int[] iArr2 = new int[iArr.length + 10];
        iArr2[0] = i2 - 1;
        iArr2[1] = 0;
        int i3 = 2;
        // Quicksort by time that uses each range's last element as the pivot and swaps values
        // along with times, so pairs stay aligned.
        while (i3 > 0) {
            int i4 = iArr2[i3 - 1];
            int i5 = iArr2[i3 - 2];
            if (i4 < i5) {
                int i6 = iArr[i5];
                int i7 = i4;
                for (int i8 = i7; i8 < i5; i8++) {
                    if (iArr[i8] <= i6) {
                        int i9 = iArr[i7];
                        iArr[i7] = iArr[i8];
                        iArr[i8] = i9;
                        float f = fArr[i7];
                        fArr[i7] = fArr[i8];
                        fArr[i8] = f;
                        i7++;
                    }
                }
                int i10 = iArr[i7];
                iArr[i7] = iArr[i5];
                iArr[i5] = i10;
                float f2 = fArr[i7];
                fArr[i7] = fArr[i5];
                fArr[i5] = f2;
                // Replaces the popped range with the left part (low to pivot-1) and pushes the
                // right part (pivot+1 to high). Empty ranges are dropped on a later pass.
                iArr2[i3 - 2] = i7 - 1;
                iArr2[i3 - 1] = i4;
                iArr2[i3] = i5;
                i3 += 2;
                iArr2[i3 - 1] = i7 + 1;
            } else {
                i3 -= 2;
            }
        }
        // Counts distinct times in the sorted array; for example 0, 50, 50, 100 gives 3.
        int i11 = 1;
        for (int i12 = 1; i12 < this.size; i12++) {
            if (iArr[i12 - 1] != iArr[i12]) {
                i11++;
            }
        }
        double[] dArr = new double[i11];
        // Each knot gets a one-element value row.
        double[][] dArr2 = (double[][]) Array.newInstance(Double.TYPE, i11, 1);
        int i13 = 0;
        for (int i14 = 0; i14 < this.size; i14++) {
            // Keeps only the first point of each run of equal times and scales times by 0.01, so
            // 50 becomes 0.5.
            if (i14 <= 0 || iArr[i14] != iArr[i14 - 1]) {
                dArr[i13] = iArr[i14] * 0.01d;
                dArr2[i13][0] = fArr[i14];
                i13++;
            }
        }
        this.spline = Interpolator.create(i, dArr, dArr2);
    }

    public final String toString() {
        String str = this.label;
        NumberFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.size; i++) {
            // Appends each pair as [time , value] with at most two decimals, for example [50 ,
            // 1.5].
            str = FunctionAdapter.newBuilder(str, "[").append(this.times[i]).append(" , ").append(decimalFormat.format(this.values[i])).append("] ").toString();
        }
        return str;
    }
}
