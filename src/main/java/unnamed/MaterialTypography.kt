/*
 * Builds thirteen pya values, one per role from h1 to overline, once in the constructor, and keeps
 * them in read-only fields. Each value is made in two steps: pya.b derives it from
 * TypographyKt.a_4 with role-specific arguments, then TypographyKt.a combines the result with
 * androidx.compose.ui.text.font.d.a. Equality, hashing and toString all cover the thirteen fields
 * in declaration order.
 */
package unnamed

import androidx.compose.material.TypographyKt

/**
 * Takes no arguments, so every instance is built from the same inputs, and its fields never change
 * after init.
 */
class MaterialTypography() {
    val h1: pya
    val h2: pya
    val h3: pya
    val h4: pya
    val h5: pya
    val h6: pya
    val subtitle1: pya
    val subtitle2: pya
    val body1: pya
    val body2: pya
    val button: pya
    val caption: pya
    val overline: pya

    init {
        val default = androidx.compose.ui.text.font.d.a
        // Every pya.b call starts from this base and keeps 0L, null and 16646009 in the same
        // positions. Only the third, fourth, sixth and seventh arguments vary between roles.
        val defaultTextStyle = TypographyKt.a_4

        // Copies of the base style for each text role
        val h1 = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(96),
            TypographyWeight.display,
            null,
            NumberUtils.fromDouble(-1.5),
            NumberUtils.fromInt(112),
            null, null, 16646009
        )
        // Only h1 and h2 use TypographyWeight.display. h6, subtitle2 and button use emphasis, and
        // all the other roles use regular.
        val h2 = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(60),
            TypographyWeight.display,
            null,
            NumberUtils.fromDouble(-0.5),
            NumberUtils.fromInt(72),
            null, null, 16646009
        )
        // Only h3 and h5 pass fromInt(0) as the sixth argument; every other role uses fromDouble
        // there, for example -1.5 for h1.
        val h3 = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(48),
            TypographyWeight.regular,
            null,
            NumberUtils.fromInt(0),
            NumberUtils.fromInt(56),
            null, null, 16646009
        )
        val h4 = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(34),
            TypographyWeight.regular,
            null,
            NumberUtils.fromDouble(0.25),
            NumberUtils.fromInt(36),
            null, null, 16646009
        )
        // h5 passes 24 as both the third and the seventh argument. Every other role has a larger
        // seventh value than third, for example 96 and 112 for h1.
        val h5 = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(24),
            TypographyWeight.regular,
            null,
            NumberUtils.fromInt(0),
            NumberUtils.fromInt(24),
            null, null, 16646009
        )
        val h6 = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(20),
            TypographyWeight.emphasis,
            null,
            NumberUtils.fromDouble(0.15),
            NumberUtils.fromInt(24),
            null, null, 16646009
        )
        // subtitle1 and body1 differ only in the sixth argument, 0.15 against 0.5.
        val subtitle1 = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(16),
            TypographyWeight.regular,
            null,
            NumberUtils.fromDouble(0.15),
            NumberUtils.fromInt(24),
            null, null, 16646009
        )
        val subtitle2 = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(14),
            TypographyWeight.emphasis,
            null,
            NumberUtils.fromDouble(0.1),
            NumberUtils.fromInt(24),
            null, null, 16646009
        )
        val body1 = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(16),
            TypographyWeight.regular,
            null,
            NumberUtils.fromDouble(0.5),
            NumberUtils.fromInt(24),
            null, null, 16646009
        )
        val body2 = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(14),
            TypographyWeight.regular,
            null,
            NumberUtils.fromDouble(0.25),
            NumberUtils.fromInt(20),
            null, null, 16646009
        )
        val button = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(14),
            TypographyWeight.emphasis,
            null,
            NumberUtils.fromDouble(1.25),
            NumberUtils.fromInt(16),
            null, null, 16646009
        )
        val caption = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(12),
            TypographyWeight.regular,
            null,
            NumberUtils.fromDouble(0.4),
            NumberUtils.fromInt(16),
            null, null, 16646009
        )
        val overline = pya.b(
            defaultTextStyle, 0L,
            NumberUtils.fromInt(10),
            TypographyWeight.regular,
            null,
            NumberUtils.fromDouble(1.5),
            NumberUtils.fromInt(16),
            null, null, 16646009
        )

        // Each field takes TypographyKt.a of the local with the same name. The this. prefix is
        // required because those locals shadow the fields inside init, and reassigning the local
        // val would not compile.
        this.h1 = TypographyKt.a(h1, default)
        this.h2 = TypographyKt.a(h2, default)
        this.h3 = TypographyKt.a(h3, default)
        this.h4 = TypographyKt.a(h4, default)
        this.h5 = TypographyKt.a(h5, default)
        this.h6 = TypographyKt.a(h6, default)
        this.subtitle1 = TypographyKt.a(subtitle1, default)
        this.subtitle2 = TypographyKt.a(subtitle2, default)
        this.body1 = TypographyKt.a(body1, default)
        this.body2 = TypographyKt.a(body2, default)
        this.button = TypographyKt.a(button, default)
        this.caption = TypographyKt.a(caption, default)
        this.overline = TypographyKt.a(overline, default)
    }

    /**
     * Stops at the first field that differs and relies on pya's own equals for each one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialTypography) return false
        if (h1 != other.h1) return false
        if (h2 != other.h2) return false
        if (h3 != other.h3) return false
        if (h4 != other.h4) return false
        if (h5 != other.h5) return false
        if (h6 != other.h6) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (body1 != other.body1) return false
        if (body2 != other.body2) return false
        if (button != other.button) return false
        if (caption != other.caption) return false
        if (overline != other.overline) return false
        return true
    }

    /**
     * Folds the hashes with multiplier 31, starting from h1. For example, two fields would give 31
     * * h1.hashCode() + h2.hashCode(), and overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = h1.hashCode()
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + h5.hashCode()
        result = 31 * result + h6.hashCode()
        result = 31 * result + subtitle1.hashCode()
        result = 31 * result + subtitle2.hashCode()
        result = 31 * result + body1.hashCode()
        result = 31 * result + body2.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + overline.hashCode()
        return result
    }

    /**
     * Prints the prefix Typography rather than the class name, followed by every field.
     */
    override fun toString(): String {
        return "Typography(h1=$h1, h2=$h2, h3=$h3, h4=$h4, h5=$h5, h6=$h6, subtitle1=$subtitle1, subtitle2=$subtitle2, body1=$body1, body2=$body2, button=$button, caption=$caption, overline=$overline)"
    }
}
