/*
 * A SystemFontFamily whose only override gives it a fixed toString label.
 */
package unnamed;

public final class DefaultFontFamily extends SystemFontFamily {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
