/*
 * Builds fifteen constant text styles, display through label in large, medium and small sizes,
 * once when the class is first initialized. Each one starts from DefaultStyles.DEFAULT_STYLE and
 * goes through the same pya.b call. Only the five GravityTokens values passed differ between them,
 * so callers read these shared static instances instead of building their own.
 */
package unnamed;

public final class MetroTypography {
    /**
     * Every field here is assigned exactly once in the static block below. Reading any of them
     * first runs that whole block, so all fifteen exist together.
     */
    public static final pya displayLarge;
    public static final pya displayMedium;
    public static final pya displaySmall;
    public static final pya headlineLarge;
    public static final pya headlineMedium;
    public static final pya headlineSmall;
    public static final pya titleLarge;
    public static final pya titleMedium;
    public static final pya titleSmall;
    public static final pya bodyLarge;
    public static final pya bodyMedium;
    public static final pya bodySmall;
    public static final pya labelLarge;
    public static final pya labelMedium;
    public static final pya labelSmall;

    static {
        // The base style is read into a local once, so all fifteen calls start from the same
        // value.
        pya default_style = DefaultStyles.DEFAULT_STYLE;
        // Every call passes its arguments in one fixed order: the base style and 0L, then spacing,
        // typography, shape, border and padding tokens that share one suffix, then two nulls and
        // 16645977.
        displayLarge = pya.b(default_style, 0L, GravityTokens.spacingSmall, GravityTokens.typographySmall, GravityTokens.shapeSmall, GravityTokens.borderSmall, GravityTokens.paddingSmall, null, null, 16645977);
        displayMedium = pya.b(default_style, 0L, GravityTokens.spacingMedium, GravityTokens.typographyMedium, GravityTokens.shapeMedium, GravityTokens.borderMedium, GravityTokens.paddingMedium,
                null, null, 16645977);
        // From here on the token suffixes are numbered. displaySmall uses Style2 and each later
        // field uses the next number, ending with labelSmall at Style14. A new style needs its own
        // full set of five tokens, because no two fields share a suffix.
        displaySmall = pya.b(default_style, 0L, GravityTokens.spacingStyle2, GravityTokens.typographyStyle2, GravityTokens.shapeStyle2, GravityTokens.borderStyle2, GravityTokens.paddingStyle2,
                null, null, 16645977);
        headlineLarge = pya.b(default_style, 0L, GravityTokens.spacingStyle3, GravityTokens.typographyStyle3, GravityTokens.shapeStyle3, GravityTokens.borderStyle3, GravityTokens.paddingStyle3,
                null, null, 16645977);
        headlineMedium = pya.b(default_style, 0L, GravityTokens.spacingStyle4, GravityTokens.typographyStyle4, GravityTokens.shapeStyle4, GravityTokens.borderStyle4, GravityTokens.paddingStyle4,
                null, null, 16645977);
        headlineSmall = pya.b(default_style, 0L, GravityTokens.spacingStyle5, GravityTokens.typographyStyle5, GravityTokens.shapeStyle5, GravityTokens.borderStyle5, GravityTokens.paddingStyle5,
                null, null, 16645977);
        titleLarge = pya.b(default_style, 0L, GravityTokens.spacingStyle6, GravityTokens.typographyStyle6, GravityTokens.shapeStyle6, GravityTokens.borderStyle6, GravityTokens.paddingStyle6, null,
                null, 16645977);
        titleMedium = pya.b(default_style, 0L, GravityTokens.spacingStyle7, GravityTokens.typographyStyle7, GravityTokens.shapeStyle7, GravityTokens.borderStyle7, GravityTokens.paddingStyle7, null,
                null, 16645977);
        titleSmall = pya.b(default_style, 0L, GravityTokens.spacingStyle8, GravityTokens.typographyStyle8, GravityTokens.shapeStyle8, GravityTokens.borderStyle8, GravityTokens.paddingStyle8, null, null, 16645977);
        // The body and label groups follow the same pattern, Style9 through Style14. A style's
        // size and role come only from the token set it is given, not from any other argument.
        bodyLarge = pya.b(default_style, 0L, GravityTokens.spacingStyle9, GravityTokens.typographyStyle9, GravityTokens.shapeStyle9, GravityTokens.borderStyle9, GravityTokens.paddingStyle9, null, null, 16645977);
        bodyMedium = pya.b(default_style, 0L, GravityTokens.spacingStyle10, GravityTokens.typographyStyle10, GravityTokens.shapeStyle10, GravityTokens.borderStyle10, GravityTokens.paddingStyle10,
                null, null, 16645977);
        bodySmall = pya.b(default_style, 0L, GravityTokens.spacingStyle11, GravityTokens.typographyStyle11, GravityTokens.shapeStyle11, GravityTokens.borderStyle11, GravityTokens.paddingStyle11, null, null, 16645977);
        labelLarge = pya.b(default_style, 0L, GravityTokens.spacingStyle12, GravityTokens.typographyStyle12, GravityTokens.shapeStyle12, GravityTokens.borderStyle12, GravityTokens.paddingStyle12, null, null, 16645977);
        labelMedium = pya.b(default_style, 0L, GravityTokens.spacingStyle13, GravityTokens.typographyStyle13, GravityTokens.shapeStyle13, GravityTokens.borderStyle13, GravityTokens.paddingStyle13, null,
                null, 16645977);
        labelSmall = pya.b(default_style, 0L, GravityTokens.spacingStyle14, GravityTokens.typographyStyle14, GravityTokens.shapeStyle14, GravityTokens.borderStyle14, GravityTokens.paddingStyle14,
                null, null, 16645977);
    }
}
