/*
 * Converts colors between packed ARGB ints and the CAM16 appearance model with its CAM16-UCS
 * coordinates. fromArgb goes forward under ViewingEnvironment.DEFAULT: sRGB channels are
 * linearized, mapped to XYZ and then to CAM16 RGB through the NumberUtils matrices, adapted and
 * compressed, and then reduced to hue, chroma, lightness and UCS values. fromJch builds an
 * instance directly from lightness, chroma and hue. toArgb runs the chain backwards under the
 * conditions it is given and ends in ColorConversions.xyzToArgb.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color
{
    /**
     * aStar and bStar split the UCS colorfulness mStar along the hue angle: the cosine goes to
     * aStar and the sine to bStar.
     */
    public final float aStar;
    public final float bStar;
    public final float chroma;
    public final float hue;
    /**
     * UCS lightness derived from lightness as 1.7J/(1+0.007J); for example, J=50 gives 85/1.35,
     * about 63.0.
     */
    public final float jPrime;
    public final float lightness;
    
    /**
     * Arguments run hue, chroma, lightness, jPrime, aStar, bStar, which is not the order of the
     * fields above.
     */
    public Cam16Color(final float hue, final float chroma, final float lightness, final float jPrime, final float aStar, final float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jPrime = jPrime;
        this.aStar = aStar;
        this.bStar = bStar;
    }
    
    public static Cam16Color fromArgb(final int color) {
        final ViewingEnvironment k = ViewingEnvironment.DEFAULT;
        final float red = NumberUtils.linearized(Color.red(color));
        final float green = NumberUtils.linearized(Color.green(color));
        final float blue = NumberUtils.linearized(Color.blue(color));
        final float[][] srgbToXyz = NumberUtils.SRGB_TO_XYZ;
        final float[] array = srgbToXyz[0];
        // Row-by-row matrix products: SRGB_TO_XYZ gives x, y, z, and XYZ_TO_CAM16RGB then turns
        // those into rT, gT, bT.
        final float x = array[0] * red + array[1] * green + array[2] * blue;
        final float[] array2 = srgbToXyz[1];
        final float y = array2[0] * red + array2[1] * green + array2[2] * blue;
        final float[] array3 = srgbToXyz[2];
        final float z = red * array3[0] + green * array3[1] + blue * array3[2];
        final float[][] xyzToCam = NumberUtils.XYZ_TO_CAM16RGB;
        final float[] array4 = xyzToCam[0];
        final float rT = array4[0] * x + array4[1] * y + array4[2] * z;
        final float[] array5 = xyzToCam[1];
        final float gT = array5[0] * x + array5[1] * y + array5[2] * z;
        final float[] array6 = xyzToCam[2];
        final float bT = x * array6[0] + y * array6[1] + z * array6[2];
        final float[] rgbD = k.rgbD;
        final float flRoot = k.flRoot;
        final float c = k.c;
        final float aw = k.aw;
        final float rD = rgbD[0] * rT;
        final float gD = rgbD[1] * gT;
        final float bD = rgbD[2] * bT;
        final float fl = k.fl;
        // The pow works on the magnitude and the sign is restored afterwards, so negative channel
        // values give negative responses instead of NaN.
        final float rAF = (float)Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        final float gAF = (float)Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        final float bAF = (float)Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        final float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        final float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        final float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        final double bAWide = bA;
        // a and b are the opponent axes; u and p2 feed the chroma denominator and the lightness
        // term.
        final float a = (float)(gA * -12.0 + rA * 11.0 + bAWide) / 11.0f;
        final float b = (float)(rA + gA - bAWide * 2.0) / 9.0f;
        final float gA20 = gA * 20.0f;
        final float u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f;
        final float p2 = (rA * 40.0f + gA20 + bA) / 20.0f;
        // atan2 yields -180 to 180; for example, a=0 and b=-1 give -90, which the branch turns
        // into 270.
        float degrees = (float)Math.atan2(b, a) * 180.0f / 3.1415927f;
        if (degrees < 0.0f) {
            degrees += 360.0f;
        }
        else if (degrees >= 360.0f) {
            degrees -= 360.0f;
        }
        final float hueRadians = 3.1415927f * degrees / 180.0f;
        final float j = (float)Math.pow(p2 * k.nbb / aw, k.z * c) * 100.0f;
        Math.sqrt(j / 100.0f);
        final float awPlus4 = aw + 4.0f;
        // Hues below 20.14 are shifted up by 360 before the cosine, so 10 becomes 370; t grows
        // with the a,b magnitude and shrinks as u rises.
        final float t = (float)(Math.cos((degrees < 20.14 ? 360.0f + degrees : degrees) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * k.nc * k.ncb * (float)Math.sqrt(b * b + a * a) / (u + 0.305f);
        final float alpha = (float)Math.pow(1.64 - Math.pow(0.29, k.n), 0.73) * (float)Math.pow(t, 0.9);
        // chroma is alpha times sqrt(J/100), so a J of 0 forces chroma to 0 whatever alpha is.
        final float chroma = alpha * (float)Math.sqrt(j / 100.0);
        Math.sqrt(alpha * c / awPlus4);
        // mStar compresses the colorfulness flRoot*chroma logarithmically; it is 0 for chroma 0
        // and grows slowly for large values.
        final float mStar = (float)Math.log(flRoot * chroma * 0.0228f + 1.0f) * 43.85965f;
        final double hueRadiansWide = hueRadians;
        final float aStar = mStar * (float)Math.cos(hueRadiansWide);
        final float bStar = mStar * (float)Math.sin(hueRadiansWide);
        return new Cam16Color(degrees, chroma, j, 1.7f * j / (0.007f * j + 1.0f), aStar, bStar);
    }
    
    /**
     * Nothing is inverted here: j, chroma and hue are stored as given, and only jPrime, aStar and
     * bStar are computed.
     */
    public static Cam16Color fromJch(final float j, final float chroma, final float hue) {
        final ViewingEnvironment k = ViewingEnvironment.DEFAULT;
        final double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        final float awPlus4 = k.aw + 4.0f;
        final float m = k.flRoot * chroma;
        Math.sqrt(chroma / (float)Math.sqrt(jRatio) * k.c / awPlus4);
        final float mStar = (float)Math.log(m * 0.0228 + 1.0) * 43.85965f;
        final double hueRadians = 3.1415927f * hue / 180.0f;
        final float aStar = mStar * (float)Math.cos(hueRadians);
        final float bStar = mStar * (float)Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), aStar, bStar);
    }
    
    /**
     * Inverts the model under the given conditions, which may differ from the DEFAULT used to
     * build the instance.
     */
    public final int toArgb(final ViewingEnvironment conditions) {
        final float chroma = this.chroma;
        final float lightness = this.lightness;
        float alpha;
        // Zero chroma or zero lightness sets alpha to 0 instead of dividing by sqrt(0).
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float)Math.sqrt(lightness / 100.0);
        }
        else {
            alpha = 0.0f;
        }
        final double alphaWide = alpha;
        final float n = conditions.n;
        final float fl = conditions.fl;
        // Reverses the forward alpha step by dividing out the n-dependent factor and raising the
        // result to the power 1/0.9.
        final float t = (float)Math.pow(alphaWide / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        final double hueRadians = hue * 3.1415927f / 180.0f;
        final float eHue = (float)(Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        final float ac = conditions.aw * (float)Math.pow(lightness / 100.0, 1.0 / conditions.c / conditions.z);
        final float p1 = eHue * 3846.1538f * conditions.nc * conditions.ncb;
        final float p2 = ac / conditions.nbb;
        final float hSin = (float)Math.sin(hueRadians);
        final float hCos = (float)Math.cos(hueRadians);
        // gamma is the a,b magnitude solved from t, p1 and p2; a and b then follow from the cosine
        // and sine of the hue.
        final float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        final float a = hCos * gamma;
        final float b = gamma * hSin;
        final float p2Scaled = p2 * 460.0f;
        final float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        final float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        final float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        // Above a magnitude of 400 the denominator turns negative, and max with 0 clamps the base
        // to 0.
        final float rCBase = (float)Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        final float signum = Math.signum(rA);
        final float flScale = 100.0f / fl;
        // The 2.38 power and the 100/fl scale undo the forward 0.42 power and fl/100 factor, and
        // signum restores the sign.
        final float rC = signum * flScale * (float)Math.pow(rCBase, 2.380952380952381);
        final float gCBase = (float)Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        final float gC = Math.signum(gA) * flScale * (float)Math.pow(gCBase, 2.380952380952381);
        final float bCBase = (float)Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        final float bC = Math.signum(bA) * flScale * (float)Math.pow(bCBase, 2.380952380952381);
        final float[] rgbD = conditions.rgbD;
        final float rF = rC / rgbD[0];
        final float gF = gC / rgbD[1];
        final float bF = bC / rgbD[2];
        final float[][] camToXyz = NumberUtils.CAM16RGB_TO_XYZ;
        final float[] array = camToXyz[0];
        final float x = array[0] * rF + array[1] * gF + array[2] * bF;
        final float[] array2 = camToXyz[1];
        final float y = array2[0] * rF + array2[1] * gF + array2[2] * bF;
        final float[] array3 = camToXyz[2];
        final float partialZ = rF * array3[0] + gF * array3[1];
        return ColorConversions.xyzToArgb(x, y, bF * array3[2] + partialZ);
    }
}
