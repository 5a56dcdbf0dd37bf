/*
 * Text foreground style holding one packed color as a long. b returns that long, a derives a float
 * from it through dm1.d, and e returns null. Equality goes through dm1.c, hashing uses the raw
 * long, and toString formats it with dm1.i.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;

public final class ColorForegroundStyle implements TextForegroundStyle {
    public final long value;

    public ColorForegroundStyle(long color) {
        this.value = color;
        // A value equal to 16 is reported through e15.a with a message pointing to
        // TextForegroundStyle.Unspecified; the field is assigned before that check.
        if (color == 16L) {
            e15.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float a() {
        return dm1.d(this.value);
    }

    @Override
    public final long b() {
        return this.value;
    }

    @Override
    public final dv0 e() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorForegroundStyle)) {
            return false;
        }
        // Two styles are equal only when both are this class and dm1.c accepts their packed
        // values; other TextForegroundStyle types never compare equal.
        return dm1.c(this.value, ((ColorForegroundStyle) obj).value);
    }

    @Override
    public final int hashCode() {
        int unused = dm1.h;
        dab.a companion = dab.b;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + dm1.i(this.value) + ')';
    }
}
