/*
 * Converts colors between XYZ and a three-component space made of a lightness axis and two signed
 * axes, using a matrix, a per-channel power step, then a second matrix. Going from XYZ,
 * forwardMatrix is applied, each channel goes through cubeRoot, then inverseMatrix. Going to XYZ,
 * inputs are clamped, inverseForwardMatrix is applied, each channel is cubed, then
 * forwardInverseMatrix. The four matrices are static and shared by every instance, and toXy, toZ
 * and xyzaToColor repeat the same steps on scalars instead of an array.
 */
package unnamed;

public final class CamLabColorSpace extends ColorSpace2 {
    /**
     * Product of a fixed 3x3 matrix and a chromatic adaptation matrix, built once in the static
     * initializer; forwardInverseMatrix holds its inverse.
     */
    public static final float[] forwardMatrix;
    public static final float[] forwardInverseMatrix;
    /**
     * This is the second-stage matrix applied after cubeRoot, not the inverse of forwardMatrix;
     * inverseForwardMatrix holds its inverse.
     */
    public static final float[] inverseMatrix;
    public static final float[] inverseForwardMatrix;

    public CamLabColorSpace(int id, String name, long model) {
        super(id, name, model);
    }

    @Override
    public final float[] fromXyz(float[] values) {
        // Works in place: the caller's array is overwritten and returned, so pass a copy if the
        // input is still needed. Unlike toXyz, nothing is clamped here.
        ColorSpaceAdaptation.transformVector(forwardMatrix, values);
        values[0] = ExceptionFactory.cubeRoot(values[0]);
        values[1] = ExceptionFactory.cubeRoot(values[1]);
        values[2] = ExceptionFactory.cubeRoot(values[2]);
        ColorSpaceAdaptation.transformVector(inverseMatrix, values);
        return values;
    }

    @Override
    public final float getMaxValue(int component) {
        if (component == 0) {
            return 1.0f;
        }
        return 0.5f;
    }

    @Override
    public final float getMinValue(int component) {
        if (component == 0) {
            return 0.0f;
        }
        return -0.5f;
    }

    @Override
    public final long toXy(float lightness, float a, float b) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float[] matrix = inverseForwardMatrix;
        // Element (row r, column c) sits at index 3*c + r, so l combines indices 0, 3 and 6.
        float l = (matrix[0] * lightness) + (matrix[3] * a) + (matrix[6] * b);
        float m = (matrix[1] * lightness) + (matrix[4] * a) + (matrix[7] * b);
        float s = (matrix[2] * lightness) + (matrix[5] * a) + (matrix[8] * b);
        // Cubing reverses the cubeRoot step of the other direction; for example, a channel value
        // of 0.5 becomes 0.125.
        float pow = l * l * l;
        float pow2 = m * m * m;
        float pow3 = s * s * s;
        float[] inverse = forwardInverseMatrix;
        // x goes into the high 32 bits, y into the low 32 bits
        return ((long) Float.floatToRawIntBits((inverse[0] * pow) + (inverse[3] * pow2) + (inverse[6] * pow3)) << 32) | (Float.floatToRawIntBits((inverse[1] * pow) + (inverse[4] * pow2) + (inverse[7] * pow3)) & 4294967295L);
    }

    @Override
    public final float[] toXyz(float[] values) {
        float lightness = values[0];
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        // Clamped values are written back into the caller's array. An input of {1.5, -0.7, 0.2}
        // reads {1.0, -0.5, 0.2} before the matrix is applied.
        values[0] = lightness;
        float a = values[1];
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        values[1] = a;
        float b = values[2];
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        values[2] = b;
        ColorSpaceAdaptation.transformVector(inverseForwardMatrix, values);
        float first = values[0];
        values[0] = first * first * first;
        float second = values[1];
        values[1] = second * second * second;
        float third = values[2];
        values[2] = third * third * third;
        ColorSpaceAdaptation.transformVector(forwardInverseMatrix, values);
        return values;
    }

    /**
     * Computes only the third XYZ component, the row that toXy leaves out, so the two together
     * give all of x, y and z.
     */
    @Override
    public final float toZ(float lightness, float a, float b) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float[] matrix = inverseForwardMatrix;
        float l = (matrix[0] * lightness) + (matrix[3] * a) + (matrix[6] * b);
        float m = (matrix[1] * lightness) + (matrix[4] * a) + (matrix[7] * b);
        float s = (matrix[2] * lightness) + (matrix[5] * a) + (matrix[8] * b);
        float[] inverse = forwardInverseMatrix;
        return (inverse[2] * (l * l * l)) + (inverse[5] * (m * m * m)) + (inverse[8] * (s * s * s));
    }

    /**
     * Runs the fromXyz steps on scalars without clamping, then hands the three results and alpha
     * to ViewFinder.packColor with the given colorSpace.
     */
    @Override
    public final long xyzaToColor(float x, float y, float z, float alpha, ColorSpace2 colorSpace) {
        float[] matrix = forwardMatrix;
        float l = (matrix[0] * x) + (matrix[3] * y) + (matrix[6] * z);
        float m = (matrix[1] * x) + (matrix[4] * y) + (matrix[7] * z);
        float s = (matrix[2] * x) + (matrix[5] * y) + (matrix[8] * z);
        float rootL = ExceptionFactory.cubeRoot(l);
        float rootM = ExceptionFactory.cubeRoot(m);
        float rootS = ExceptionFactory.cubeRoot(s);
        float[] inverse = inverseMatrix;
        float first = (inverse[0] * rootL) + (inverse[3] * rootM) + (inverse[6] * rootS);
        float second = (inverse[1] * rootL) + (inverse[4] * rootM) + (inverse[7] * rootS);
        return ViewFinder.packColor(first, second, (inverse[2] * rootL) + (inverse[5] * rootM) + (inverse[8] * rootS), alpha, colorSpace);
    }

    static {
        float[] multiply3x3 = ColorSpaceAdaptation.multiply3x3(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f}, ColorSpaceAdaptation.chromaticAdaptationMatrix(ChromaticAdaptation.STANDARD.matrix, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
        forwardMatrix = multiply3x3;
        float[] secondMatrix = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
        inverseMatrix = secondMatrix;
        // Both inverses are computed once here, so converting toward XYZ never inverts a matrix at
        // call time.
        forwardInverseMatrix = ColorSpaceAdaptation.invert3x3(multiply3x3);
        inverseForwardMatrix = ColorSpaceAdaptation.invert3x3(secondMatrix);
    }
}
