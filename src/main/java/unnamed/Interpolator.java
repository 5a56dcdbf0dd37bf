/*
 * Abstract interpolator over control points, with a factory that picks the concrete kind by type
 * code. create maps 0 to a spline, 2 to a constant and 1 or any other code to a linear
 * interpolator. A single position forces the constant kind whatever code is given. The constant
 * kind returns the first row of y for every x and reports zero derivatives.
 */
package unnamed;

public abstract class Interpolator {
    public abstract double interpolate(double x);
    public abstract void getValues(double x, double[] vals);
    public abstract void getValuesFloat(double x, float[] vals);
    public abstract void getDerivatives(double x, double[] vals);

    /**
     * Create an interpolator for this data.
     *
     * @param type     type of interpolator; a single point always gives a constant one
     * @param x        positions of the control points
     * @param y        control points
     */
    public static Interpolator create(int type, double[] x, double[][] y) {
        if (x.length == 1) {
            // With one point there is nothing to interpolate between, so the constant branch runs;
            // for example x = {0.5} with type 0 still yields a ConstantInterpolator.
            type = 2;
        }
        switch (type) {
            case 0:
                return new SplineInterpolator(x, y);
            case 2:
                double first = x[0];
                ConstantInterpolator res = new ConstantInterpolator();
                // The row is referenced, not copied, so later changes to y[0] show up in the
                // interpolator's output.
                res.mValues = y[0];
                return res;
            case 1:
            default:
                LinearInterpolator sp = new LinearInterpolator();
                // Scratch buffer sized to the number of values per point, taken from the first row
                // of y.
                sp.buffer = new double[y[0].length];
                sp.times = x;
                // times and values share the caller's arrays rather than copies.
                sp.values = y;
                if (y[0].length > 2) {
                    double last = (y[0][0]);
                    for (int j = 0; j < x.length; j++) {
                        double eval = (y[j][0]);
                        if (j > 0) {
                            double dlast = eval - last;
                            double dx = eval - last;
                            double rl = Math.hypot(dx, dlast);
                        }
                        last = eval;
                    }
                }
                return sp;
        }

    }
    public static final class ConstantInterpolator extends Interpolator {
        public double[] mValues;

        @Override
        public final double interpolate(double v) {
            // Returns only the first component, whatever x is.
            return mValues[0];
        }
        @Override
        public final void getValues(double v, double[] values) {
            // values must hold at least mValues.length entries, or arraycopy throws.
            System.arraycopy(mValues, 0, values, 0, mValues.length);
        }

        @Override
        public final void getValuesFloat(double v, float[] values) {
            for (int i = 0; i < mValues.length; i++) {
                values[i] = (float) mValues[i];
            }
        }

        @Override
        public final void getDerivatives(double v, double[] values) {
            for (int i = 0; i < mValues.length; i++) {
                // A constant curve has zero slope in every component.
                values[i] = 0;
            }
        }
    }
}
