/*
 * Adapts RGB colour spaces to the sRGB white point and picks a connector between two colour
 * spaces, using 3x3 matrices stored as 9-float arrays in column-major order. adaptToSrgb tests the
 * space's model, compares white points within a tolerance, and only when they differ builds an
 * adaptation matrix with chromaticAdaptationMatrix and folds it into the space's transform. The
 * matrix helpers are shared by these steps. transformVector overwrites the vector it is given.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class ColorSpaceAdaptation {
    public static ColorSpace2 adaptToSrgb(ColorSpace2 colorSpace) {
        WhitePoint whitePoint = NavigationHelper.srgbWhitePoint;
        // Only spaces whose model passes this test are cast to Rgb below; every other space is
        // returned unchanged.
        if (!NavigationHelper.isModel(colorSpace.model, 12884901888L)) {
            return colorSpace;
        }
        Rgb rgb = (Rgb) colorSpace;
        WhitePoint whitePoint2 = rgb.d;
        // White points within tolerance need no adaptation, so the same instance is returned.
        if (isSameWhitePoint(whitePoint2, whitePoint)) {
            return colorSpace;
        }
        float[] whitePointArray = whitePoint.toArray();
        float[] fArrComputeXYZNormalizedChromaticity = whitePoint2.toArray();
        // The adaptation matrix is multiplied on the left of rgb.i, so the space's own matrix is
        // applied first and the white-point correction second. The new space carries the sRGB
        // white point.
        return new Rgb(
                rgb.a_4, rgb.h, whitePoint,
                multiply3x3(chromaticAdaptationMatrix(ChromaticAdaptation.DEFAULT.matrix, fArrComputeXYZNormalizedChromaticity, whitePointArray), rgb.i),
                rgb.k, rgb.n, rgb.e, rgb.f_3, rgb.g, -1);
    }

    /**
     * Builds inverse(M) · diag(vD/vS) · M. Both white points are mapped through M, each component
     * is scaled by its destination/source ratio, and the result is mapped back. If the source
     * white point is the destination, every ratio is 1 and the result is the identity (within
     * float error). A zero component in vS gives infinite or NaN entries.
     */
    public static final float[] chromaticAdaptationMatrix(float[] chromaticAdaptationMatrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        // transformVector writes into the passed arrays, so srcWhitePoint and dstWhitePoint hold
        // the transformed values after these calls.
        float[] vS = transformVector(chromaticAdaptationMatrix, srcWhitePoint);
        float[] vD = transformVector(chromaticAdaptationMatrix, dstWhitePoint);
        return multiply3x3(
                invert3x3(chromaticAdaptationMatrix),
                multiply3x3(
                        new float[]{
                                vD[0] / vS[0], 0.0f, 0.0f,
                                0.0f, vD[1] / vS[1], 0.0f,
                                0.0f, 0.0f, vD[2] / vS[2]}, chromaticAdaptationMatrix));
    }

    /**
     * Identical references match at once. Otherwise x and y must each differ by under 0.001:
     * 0.3127 against 0.3130 differs by 0.0003 and counts as the same.
     */
    public static final boolean isSameWhitePoint(WhitePoint whitePoint1, WhitePoint whitePoint2) {
        if (whitePoint1 == whitePoint2) {
            return true;
        }
        return Math.abs(whitePoint1.x - whitePoint2.x) < 1.0E-3f &&
                Math.abs(whitePoint1.y - whitePoint2.y) < 1.0E-3f;
    }

    /**
     * The same instance on both ends gives an identity mapping. Two spaces that both pass the RGB
     * model test get the RGB-specific connector, and any other pair gets the general transform.
     */
    public static final ColorTransform createConnector(ColorSpace2 colorSpace, ColorSpace2 to) {
        if (colorSpace == to) {
            return new IdentityMapping(colorSpace, colorSpace, 1);
        }
        return (NavigationHelper.isModel(colorSpace.model, 12884901888L) && NavigationHelper.isModel(to.model, 12884901888L))
                ? new ColorTransform.ConnectorTransform((Rgb) colorSpace, (Rgb) to)
                : new ColorTransform(colorSpace, to, 0);
    }

    /**
     * Inverts by adjugate over determinant. f5, f7 and f8 are the cofactors of the first column,
     * and f9 is the determinant expanded along it. A singular matrix makes f9 zero, so every entry
     * becomes infinite or NaN and no exception is thrown.
     */
    public static final float[] invert3x3(float[] fArr) {
        float f = fArr[4];
        float f2 = fArr[8];
        float f3 = fArr[7];
        float f4 = fArr[5];
        float f5 = (f * f2) - (f3 * f4);
        float f6 = fArr[1];
        float f7 = (f3 * fArr[2]) - (f6 * f2);
        float f8 = (f6 * f4) - (f * fArr[2]);
        float f9 = (fArr[3] * f7) + (fArr[0] * f5) + (fArr[6] * f8);
        float[] inverse = new float[fArr.length];
        inverse[0] = f5 / f9;
        inverse[1] = f7 / f9;
        inverse[2] = f8 / f9;
        inverse[3] = ((fArr[6] * f4) - (fArr[3] * f2)) / f9;
        inverse[4] = ((fArr[0] * f2) - (fArr[6] * fArr[2])) / f9;
        inverse[5] = ((fArr[3] * fArr[2]) - (f4 * fArr[0])) / f9;
        inverse[6] = ((fArr[3] * f3) - (fArr[6] * f)) / f9;
        inverse[7] = ((fArr[1] * fArr[6]) - (fArr[0] * f3)) / f9;
        inverse[8] = ((fArr[0] * f) - (fArr[3] * fArr[1])) / f9;
        return inverse;
    }

    /**
     * Returns fArr × other in column-major layout: entry [0] is row 0 of fArr dotted with column 0
     * of other. If either array has fewer than 9 entries, an all-zero matrix is returned.
     */
    public static final float[] multiply3x3(float[] fArr, float[] other) {
        float[] fArr3 = new float[9];
        if (fArr.length < 9 || other.length < 9) {
            return fArr3;
        }
        fArr3[0] = (fArr[3] * other[1]) + (other[0] * fArr[0]) + (fArr[6] * other[2]);
        fArr3[1] = (other[0] * fArr[1]) + (other[1] * fArr[4]) + (fArr[7] * other[2]);
        fArr3[2] = (other[0] * fArr[2]) + (other[1] * fArr[5]) + (fArr[8] * other[2]);
        fArr3[3] = (fArr[0] * other[3]) + (fArr[3] * other[4]) + (fArr[6] * other[5]);
        fArr3[4] = (other[3] * fArr[1]) + (other[4] * fArr[4]) + (fArr[7] * other[5]);
        fArr3[5] = (other[3] * fArr[2]) + (other[4] * fArr[5]) + (fArr[8] * other[5]);
        fArr3[6] = (fArr[0] * other[6]) + (fArr[3] * other[7]) + (fArr[6] * other[8]);
        fArr3[7] = (fArr[1] * other[6]) + (other[7] * fArr[4]) + (fArr[7] * other[8]);
        fArr3[8] = (fArr[2] * other[6]) + (other[7] * fArr[5]) + (fArr[8] * other[8]);
        return fArr3;
    }

    /**
     * Computes matrix × vector in place: the three inputs are saved first because each one is read
     * after earlier slots are overwritten. A short matrix or vector is returned untouched.
     */
    public static final float[] transformVector(float[] fArr, float[] fArr2) {
        if (fArr.length < 9 || fArr2.length < 3) {
            return fArr2;
        }
        float f = fArr2[0];
        float f2 = fArr2[1];
        float f3 = fArr2[2];
        fArr2[0] = (fArr[3] * f2) + (fArr[0] * f) + (fArr[6] * f3);
        fArr2[1] = (fArr[1] * f) + (fArr[4] * f2) + (fArr[7] * f3);
        fArr2[2] = (fArr[2] * f) + (fArr[5] * f2) + (fArr[8] * f3);
        return fArr2;
    }
}
