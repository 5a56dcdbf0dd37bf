/*
 * Builds DEFAULT_STYLE once, at class load, through TextStyleSpec.copy from TextStyleSpec.DEFAULT
 * with FontOptions.DEFAULT and a LineSpacingStyle of DEFAULT alignment and 0.
 */
package unnamed;

public final class DefaultStyles {
    public static final TextStyleSpec DEFAULT_STYLE;

    static {
        LineSpacingStyle spacing = new LineSpacingStyle(LineSpacingStyle.Alignment.DEFAULT, 0);
        DEFAULT_STYLE = TextStyleSpec.copy(TextStyleSpec.DEFAULT, 0L, 0L, null, null, 0L, 0L, FontOptions.DEFAULT, spacing, 15204351);
    }

    public DefaultStyles() {
    }
}
