/*
 * Holds shared text style constants: DEFAULT_FONT is the same object as PRIMARY_FONT, and headings
 * use EMPHASIS weight while body text uses REGULAR.
 */
package unnamed;

public final class FontConstants {
    public static final FontWeight BODY_WEIGHT;
    public static final LabelledString DEFAULT_FONT;
    public static final FontWeight HEADING_WEIGHT;
    public static final LabelledString PRIMARY_FONT;

    static {
        PRIMARY_FONT = androidx.compose.ui.text.font.d.b;
        DEFAULT_FONT = PRIMARY_FONT;
        HEADING_WEIGHT = FontWeight.EMPHASIS;
        BODY_WEIGHT = FontWeight.REGULAR;
    }
}
