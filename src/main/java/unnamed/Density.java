/*
 * Converts sizes between pixels, dp and sp from the density and font scale that an implementer
 * supplies. Converting sp uses a nonlinear font-scale table when the scale is at least 1.03 and a
 * table exists for it, and otherwise multiplies or divides linearly by the font scale. Sizes are
 * two floats packed in a long, and the value 9205357640488583168L passes through both size
 * conversions unchanged.
 */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    /**
     * Converts through spToPx, which yields dp, then through toPx; for 14 sp at font scale 1.0 and
     * density 2, that gives 14 and then 28 px.
     */
    default float textUnitToPx(long sp) {
        if (!TextUnit2.isEqual(TextUnit.unpackType(sp), 4294967296L)) {
            Checks.error("Only Sp can convert to Px");
        }
        return toPx(spToPx(sp));
    }

    default long toDpSize(long size) {
        if (size != 9205357640488583168L) {
            return NavigationHelper.packFloats(floatPxToDp(Float.intBitsToFloat((int) (size >> 32))), floatPxToDp(Float.intBitsToFloat((int) (4294967295L & size))));
        }
        return 9205357640488583168L;
    }

    /**
     * Any infinite result, negative infinity included, becomes Integer.MAX_VALUE; otherwise
     * Math.round applies, so 10 dp at density 2.625 gives 26.25 and then 26, and NaN gives 0.
     */
    default int roundToPx(float f) {
        float px = toPx(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default long floatPxToSp(float f) {
        return pxToSp(floatPxToDp(f));
    }

    default float floatPxToDp(float px) {
        return px / getDensity();
    }

    /**
     * The argument is in dp: at font scale 1.0, 20 is packed as 20 sp, and a scale of 1.03 or more
     * without a table divides by the scale.
     */
    default long pxToSp(float px) {
        float[] tables = FontScaleTables.tables;
        if (getFontScale() >= 1.03f) {
            FontScaleTable forScale = FontScaleTables.forScale(getFontScale());
            return NumberUtils.packTextUnit(4294967296L, forScale != null ? forScale.convertDpToSp(px) : px / getFontScale());
        }
        return NumberUtils.packTextUnit(4294967296L, px / getFontScale());
    }

    default float pxToDp(int px) {
        return ((float) px) / getDensity();
    }

    default float spToPx(long sp) {
        if (!TextUnit2.isEqual(TextUnit.unpackType(sp), 4294967296L)) {
            Checks.error("Only Sp can convert to Px");
        }
        float[] tables = FontScaleTables.tables;
        if (getFontScale() >= 1.03f) {
            FontScaleTable forScale = FontScaleTables.forScale(getFontScale());
            return forScale != null ? forScale.convertSpToDp(TextUnit.unpackValue(sp)) : TextUnit.unpackValue(sp) * getFontScale();
        }
        return TextUnit.unpackValue(sp) * getFontScale();
    }

    default float toPx(float dp) {
        return getDensity() * dp;
    }

    /**
     * At density 2, a 100 x 50 dp size packs as 200 x 100 px.
     */
    default long toPxSize(long dpSize) {
        if (dpSize != 9205357640488583168L) {
            float width = toPx(DpSizes.getWidth(dpSize));
            float height = toPx(DpSizes.getHeight(dpSize));
            // width in the high 32 bits, height in the low 32 bits
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }
}
