/*
 * Holds two shared font defaults, created once when the class first loads.
 */
package unnamed;

public final class FontDefaults {
    public static final ReflectionVisitor defaultFontLoader = new ReflectionVisitor(5);
    public static final androidx.compose.ui.text.font.c fontFamilyCompat = new androidx.compose.ui.text.font.c();
}
