/*
 * Animates packed ARGB colors passed as Integer objects and returns a new Integer for each
 * fraction.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class GammaColorEvaluator implements TypeEvaluator {
    /**
     * One shared instance; evaluate keeps no state between calls.
     */
    public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

    // Interpolates the color channels in linear light (gamma 2.2) and converts the result back.
    @Override
    public final Object evaluate(float v, Object object, Object object2) {
        Integer startColor = (Integer) object;
        Integer endColor = (Integer) object2;
        int intValue = startColor;
        // The shift is arithmetic, so an opaque color is a negative int, but the 0xff mask still
        // yields 0 to 255; 0xFF000000 gives alpha 1.0.
        float startAlpha = (intValue >> 24 & 0xff) / 255.0F;
        int intValue2 = endColor;
        float powR = (float) Math.pow((intValue >> 16 & 0xff) / 255.0F, 2.2);
        float powG = (float) Math.pow((intValue >> 8 & 0xff) / 255.0F, 2.2);
        float powB = (float) Math.pow((intValue & 0xff) / 255.0F, 2.2);
        float powR2 = (float) Math.pow((intValue2 >> 16 & 0xff) / 255.0F, 2.2);
        float powG2 = (float) Math.pow((intValue2 >> 8 & 0xff) / 255.0F, 2.2);
        float powB2 = (float) Math.pow((intValue2 & 0xff) / 255.0F, 2.2);
        // Alpha is blended without the 2.2 power; each channel passes end, start, the fraction and
        // start again to scaleAndShift.
        float a0 = FirebaseCompatHelper.scaleAndShift((intValue2 >> 24 & 0xff) / 255.0F, startAlpha, v, startAlpha);
        float a = FirebaseCompatHelper.scaleAndShift(powR2, powR, v, powR);
        float a3 = FirebaseCompatHelper.scaleAndShift(powG2, powG, v, powG);
        float a4 = FirebaseCompatHelper.scaleAndShift(powB2, powB, v, powB);
        // 0.4545... is 1/2.2 and undoes the earlier power: channel 128 maps to about 0.2196 and
        // back to about 128.
        float red = (float) Math.pow(a, 0.45454545454545453) * 255.0F;
        float green = (float) Math.pow(a3, 0.45454545454545453) * 255.0F;
        float blue = (float) Math.pow(a4, 0.45454545454545453) * 255.0F;
        int alphaBits = Math.round(a0 * 255.0F) << 24;
        int redGreenBits = Math.round(red) << 16 | alphaBits | Math.round(green) << 8;
        return Math.round(blue) | redGreenBits;
    }
}
