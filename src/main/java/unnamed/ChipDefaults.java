/*
 * Static style defaults: a line limit, two font sizes, line height and letter spacing converted by
 * NumberUtils.toSp, a medium font weight, a background colour given 0.1 alpha by applyAlpha, and
 * centred alignment.
 */
package unnamed;

public final class ChipDefaults {
    public static final int maxLines = 5;
    public static final float fontSizeSmall = 8;
    public static final float fontSizeLarge = 12;
    public static final long lineHeight = NumberUtils.toSp(14);
    public static final TextFontWeight fontWeight = TextFontWeight.MEDIUM;
    public static final long letterSpacing = NumberUtils.toSp(20);
    public static final long backgroundColor = NumberUtils.applyAlpha(4294967296L, 0.1f);
    public static final AlignmentTypes.VerticalAlignment textStyle = Alignment2.Alignments.CENTER_HORIZONTALLY;
}
