/*
 * Defines fifteen size groups, from Small through Ultimate. Each group has a FontFamilyRef, a dp
 * padding, an sp spacing, a small dp border and a FontWeightValue. Java runs static field
 * initializers and the static block in textual order. The inline initializers above therefore run
 * first, and the block then assigns the remaining groups, many of them by copying an earlier
 * group's font or weight. Any reference must point to a field assigned earlier, or it would read
 * null or 0.
 */
package unnamed;

public final class GravityTokens {
    /**
     * The font is BODY_FONT for Small through Large and for Enormous, Immense, Colossal, Maximal
     * and Ultimate. XLarge through Vast and Gigantic use PRIMARY_FONT.
     */
    public static final FontFamilyRef shapeSmall = FontConstants.BODY_FONT;
    /**
     * From Small to Large the padding drops 24, 20, 16 and the spacing drops 16, 14, 12.
     */
    public static final long paddingSmall = ComposerHelperKt.dp(24.0);
    public static final long spacingSmall = ComposerHelperKt.sp(16);
    public static final long borderSmall = ComposerHelperKt.dp(0.5);
    public static final FontWeightValue typographySmall = FontConstants.BODY_WEIGHT;
    public static final FontFamilyRef shapeMedium = GravityTokens.shapeSmall;
    public static final long paddingMedium = ComposerHelperKt.dp(20.0);
    public static final long spacingMedium = ComposerHelperKt.sp(14);
    public static final long borderMedium = ComposerHelperKt.dp(0.2);
    public static final FontWeightValue typographyMedium = GravityTokens.typographySmall;
    public static final FontFamilyRef shapeLarge = GravityTokens.shapeMedium;
    public static final long paddingLarge = ComposerHelperKt.dp(16.0);
    public static final long spacingLarge = ComposerHelperKt.sp(12);
    public static final long borderLarge = ComposerHelperKt.dp(0.4);
    public static final FontWeightValue typographyLarge = GravityTokens.typographyMedium;
    public static final FontFamilyRef shapeXLarge = FontConstants.PRIMARY_FONT;
    /**
     * From XLarge to Vast the padding falls 64, 52, 44, 40, 36, 32 and the spacing falls 57, 45,
     * 36, 32, 28, 24.
     */
    public static final long paddingXLarge = ComposerHelperKt.dp(64.0);
    public static final long spacingXLarge = ComposerHelperKt.sp(57);
    /**
     * Left blank here and assigned in the static block, so it can be derived from a packed dp
     * value.
     */
    public static final long borderXLarge;
    public static final FontWeightValue typographyXLarge;
    public static final FontFamilyRef shapeXXLarge;
    public static final long paddingXXLarge;
    public static final long spacingXXLarge;
    public static final long borderXXLarge;
    public static final FontWeightValue typographyXXLarge;
    public static final FontFamilyRef shapeHuge;
    public static final long paddingHuge;
    public static final long spacingHuge;
    public static final long borderHuge;
    public static final FontWeightValue typographyHuge;
    public static final FontFamilyRef shapeGiant;
    public static final long paddingGiant;
    public static final long spacingGiant;
    public static final long borderGiant;
    public static final FontWeightValue typographyGiant;
    public static final FontFamilyRef shapeMassive;
    public static final long paddingMassive;
    public static final long spacingMassive;
    public static final long borderMassive;
    public static final FontWeightValue typographyMassive;
    public static final FontFamilyRef shapeVast;
    public static final long paddingVast;
    public static final long spacingVast;
    public static final long borderVast;
    public static final FontWeightValue typographyVast;
    public static final FontFamilyRef shapeEnormous;
    public static final long paddingEnormous;
    public static final long spacingEnormous;
    public static final long borderEnormous;
    public static final FontWeightValue typographyEnormous;
    public static final FontFamilyRef shapeImmense;
    public static final long paddingImmense;
    public static final long spacingImmense;
    public static final long borderImmense;
    public static final FontWeightValue typographyImmense;
    public static final FontFamilyRef shapeColossal;
    public static final long paddingColossal;
    public static final long spacingColossal;
    public static final long borderColossal;
    public static final FontWeightValue typographyColossal;
    public static final FontFamilyRef shapeGigantic;
    public static final long paddingGigantic;
    public static final long spacingGigantic;
    public static final long borderGigantic;
    public static final FontWeightValue typographyGigantic;
    public static final FontFamilyRef shapeMaximal;
    public static final long paddingMaximal;
    public static final long spacingMaximal;
    public static final long borderMaximal;
    public static final FontWeightValue typographyMaximal;
    public static final FontFamilyRef shapeUltimate;
    public static final long paddingUltimate;
    public static final long spacingUltimate;
    public static final long borderUltimate;
    public static final FontWeightValue typographyUltimate;

    static {
        // negated 0.2 value, keeping the unit bits of the packed value
        long baseBorder = ComposerHelperKt.dp(0.2);
        // The static block runs after every inline initializer above, so typographyLarge and
        // shapeXLarge already hold their values when they are copied here.
        ComposerHelperKt.checkUnit(baseBorder);
        // The result is the only negative value among the fifteen border fields. Every other
        // border is 0.0, 0.1, 0.2, 0.4 or 0.5 dp.
        borderXLarge = ComposerHelperKt.pack(baseBorder & 0xff00000000L, -PackedUnits.value(baseBorder));
        typographyXLarge = typographyLarge;
        shapeXXLarge = shapeXLarge;
        paddingXXLarge = ComposerHelperKt.dp(52.0);
        spacingXXLarge = ComposerHelperKt.sp(45);
        borderXXLarge = ComposerHelperKt.dp(0.0);
        typographyXXLarge = typographyXLarge;
        shapeHuge = shapeXXLarge;
        paddingHuge = ComposerHelperKt.dp(44.0);
        spacingHuge = ComposerHelperKt.sp(36);
        borderHuge = ComposerHelperKt.dp(0.0);
        typographyHuge = typographyXXLarge;
        shapeGiant = shapeHuge;
        paddingGiant = ComposerHelperKt.dp(40.0);
        spacingGiant = ComposerHelperKt.sp(32);
        borderGiant = ComposerHelperKt.dp(0.0);
        typographyGiant = typographyHuge;
        shapeMassive = shapeGiant;
        paddingMassive = ComposerHelperKt.dp(36.0);
        spacingMassive = ComposerHelperKt.sp(28);
        borderMassive = ComposerHelperKt.dp(0.0);
        typographyMassive = typographyGiant;
        shapeVast = shapeMassive;
        paddingVast = ComposerHelperKt.dp(32.0);
        spacingVast = ComposerHelperKt.sp(24);
        borderVast = ComposerHelperKt.dp(0.0);
        typographyVast = typographyMassive;
        // Enormous takes its font from Large (BODY_FONT), not from Vast, and Immense, Colossal,
        // Maximal and Ultimate inherit it down the chain.
        shapeEnormous = shapeLarge;
        paddingEnormous = ComposerHelperKt.dp(20.0);
        spacingEnormous = ComposerHelperKt.sp(14);
        borderEnormous = ComposerHelperKt.dp(0.1);
        // HEADING_WEIGHT appears only from Enormous on, and Immense, Colossal, Maximal and
        // Ultimate copy it. Every other group's weight traces back to BODY_WEIGHT.
        typographyEnormous = FontConstants.HEADING_WEIGHT;
        shapeImmense = shapeEnormous;
        paddingImmense = ComposerHelperKt.dp(16.0);
        spacingImmense = ComposerHelperKt.sp(12);
        borderImmense = ComposerHelperKt.dp(0.5);
        typographyImmense = typographyEnormous;
        shapeColossal = shapeImmense;
        paddingColossal = ComposerHelperKt.dp(16.0);
        spacingColossal = ComposerHelperKt.sp(11);
        borderColossal = ComposerHelperKt.dp(0.5);
        typographyColossal = typographyImmense;
        // Gigantic takes its font from Vast (PRIMARY_FONT) and, on the line below, its weight from
        // Vast (BODY_WEIGHT), so it is not part of the heading chain.
        shapeGigantic = shapeVast;
        paddingGigantic = ComposerHelperKt.dp(28.0);
        spacingGigantic = ComposerHelperKt.sp(22);
        borderGigantic = ComposerHelperKt.dp(0.0);
        typographyGigantic = typographyVast;
        shapeMaximal = shapeColossal;
        // Maximal repeats Small's 24 dp, 16 sp and 0.2 dp, and Ultimate repeats Enormous's 20 dp,
        // 14 sp and 0.1 dp.
        paddingMaximal = ComposerHelperKt.dp(24.0);
        spacingMaximal = ComposerHelperKt.sp(16);
        borderMaximal = ComposerHelperKt.dp(0.2);
        typographyMaximal = typographyColossal;
        shapeUltimate = shapeMaximal;
        paddingUltimate = ComposerHelperKt.dp(20.0);
        spacingUltimate = ComposerHelperKt.sp(14);
        borderUltimate = ComposerHelperKt.dp(0.1);
        typographyUltimate = typographyMaximal;
    }
}
