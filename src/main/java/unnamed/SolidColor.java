/*
 * Paints with one packed color, applying an extra alpha factor, and is compared and hashed by the
 * color value alone.
 */
package unnamed;

public final class SolidColor extends AbstractSerialEncoder {
    public final long color;

    public SolidColor(long value) {
        super(7);
        this.color = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolidColor)) {
            return false;
        }
        return PackedColor.areEqual(this.color, ((SolidColor) other).color);
    }

    @Override
    public final int hashCode() {
        int i = PackedColor.MARKER;
        PackedSize.Companion companion = PackedSize.Companion;
        return Long.hashCode(this.color);
    }

    @Override
    public final void applyScaledValue(float alpha, long size, PaintState p) {
        // Opacity is folded into the color instead of the paint: color alpha 0.8 times 0.5 gives
        // 0.4, and an alpha of exactly 1 keeps the color unchanged.
        p.setAlpha2(1.0F);
        long value = this.color;
        if (alpha != 1.0F) {
            value = PackedColor.withAlpha(value, PackedColor.alpha(value) * alpha);
        }
        p.setColor2(value);
        // A shader left from another brush is cleared so the plain color is drawn.
        if (p.getShader() != null) {
            p.setShader2(null);
        }
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + PackedColor.describe(this.color) + ")";
    }
}
