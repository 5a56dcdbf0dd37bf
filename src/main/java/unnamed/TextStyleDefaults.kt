package unnamed

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextForegroundStyle

object TextStyleDefaults {
    /**
     * The default font size.
     */
    val DefaultFontSize = 14.sp

    /**
     * The default letter spacing.
     */
    val ZeroLetterSpacing = 0.sp

    /**
     * Default color that indicates that color is not specified.
     */
    val UnspecifiedColor = Color.Unspecified

    /**
     * Foreground style for black text, or unspecified when that color is not specified.
     */
    val DefaultTextForegroundStyle: TextForegroundStyle =
        Color.Black.let { color ->
            if (color.isSpecified) {
                // Color.Black is always specified, so this always yields a ColorForegroundStyle.
                ColorForegroundStyle(color)
            } else {
                TextForegroundStyle.Unspecified
            }
        }

    /**
     * Merges the given attributes into [base]. Returns [base] itself when none of them would
     * change it; unspecified or null attributes keep the value of [base].
     */
    fun mergeTextStyle(
        base: SpanStyle,
        color: Color,
        brush: Brush?,
        alpha: Float,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: TextUnit,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Color,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        platformStyle: PlatformSpanStyle?,
        drawStyle: DrawStyle?,
    ): SpanStyle {
        // Returns base only when every argument is unspecified, null or equal to base's value. The
        // brush must equal base's brush, and both being null counts as equal. The font family is
        // compared by identity, so an equal but separate instance still builds a new style. The
        // alpha is checked only when a brush is given. The platform style is checked like the
        // other nullable attributes.
        if (
            (fontSize.isUnspecified || fontSize == base.fontSize) &&
            (brush != null || color.isUnspecified || color == base.textForegroundStyle.color) &&
            (fontStyle == null || fontStyle == base.fontStyle) &&
            (fontWeight == null || fontWeight == base.fontWeight) &&
            (fontFamily == null || fontFamily === base.fontFamily) &&
            (letterSpacing.isUnspecified || letterSpacing == base.letterSpacing) &&
            (textDecoration == null || textDecoration == base.textDecoration) &&
            brush == base.textForegroundStyle.brush &&
            (brush == null || alpha == base.textForegroundStyle.alpha) &&
            (fontSynthesis == null || fontSynthesis == base.fontSynthesis) &&
            (fontFeatureSettings == null || fontFeatureSettings == base.fontFeatureSettings) &&
            (baselineShift == null || baselineShift == base.baselineShift) &&
            (textGeometricTransform == null ||
                textGeometricTransform == base.textGeometricTransform) &&
            (localeList == null || localeList == base.localeList) &&
            (background.isUnspecified || background == base.background) &&
            (shadow == null || shadow == base.shadow) &&
            (platformStyle == null || platformStyle == base.platformStyle) &&
            (drawStyle == null || drawStyle == base.drawStyle)
        ) {
            return base
        }

        // Foreground from the brush when given, otherwise from the color
        val foregroundStyle: TextForegroundStyle = if (brush != null) {
            when (brush) {
                is SolidColor -> {
                    // The alpha is applied to the solid color itself, and a result that is
                    // unspecified gives an unspecified foreground.
                    brush.value.modulate(alpha)
                        .let { color ->
                            if (color.isSpecified) {
                                ColorForegroundStyle(color)
                            } else {
                                TextForegroundStyle.Unspecified
                            }
                        }
                }

                is ShaderBrush -> BrushStyle(brush, alpha)
            }
        } else if (color.isSpecified) {
            ColorForegroundStyle(color)
        } else {
            TextForegroundStyle.Unspecified
        }

        // All unspecified or null values, the platform style included, keep base's value.
        return SpanStyle(
            base.textForegroundStyle.merge(foregroundStyle),
            if (fontSize.isUnspecified) base.fontSize else fontSize,
            fontWeight ?: base.fontWeight,
            fontStyle ?: base.fontStyle,
            fontSynthesis ?: base.fontSynthesis,
            fontFamily ?: base.fontFamily,
            fontFeatureSettings ?: base.fontFeatureSettings,
            if (letterSpacing.isUnspecified) base.letterSpacing else letterSpacing,
            baselineShift ?: base.baselineShift,
            textGeometricTransform ?: base.textGeometricTransform,
            localeList ?: base.localeList,
            if (background.isUnspecified) base.background else background,
            textDecoration ?: base.textDecoration,
            shadow ?: base.shadow,
            platformStyle ?: base.platformStyle,
            drawStyle ?: base.drawStyle,
        )
    }
}
