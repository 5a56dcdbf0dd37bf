/*
 * Holds three-element float stop arrays (hsvLow, hsvHigh and rgbSeed) and six shared presets built
 * from them. Every new instance starts with both HSV stops at {0.0, 0.5, 1.0}. The static block
 * then overwrites chosen slots for each preset.
 */
package unnamed;

public final class ColorPalette {

    /**
     * Default is built by its own initializer before the static block runs, so the block edits an
     * object that already exists. It ends with hsvLow {0.55, 0.74, 1.0} and hsvHigh {0.35, 1.0,
     * 1.0}.
     */
    public static final ColorPalette Default = new ColorPalette();
    public static final ColorPalette Dark;
    public static final ColorPalette Error;
    public static final ColorPalette Highlight;
    public static final ColorPalette Success;
    public static final ColorPalette Warning;

    public final float[] hsvHigh = new float[]{0.0f, 0.5f, 1.0f};

    public final float[] hsvLow = new float[]{0.0f, 0.5f, 1.0f};

    /**
     * No preset changes rgbSeed, so all of them keep these values.
     */
    public final float[] rgbSeed = {0.24f, 0.52f, 0.24f};

    // Presets differ only in the stops of hsvLow and hsvHigh.
    static {
        Default.hsvLow[0] = 0.55f;
        Default.hsvLow[1] = 0.74f;
        Default.hsvHigh[0] = 0.35f;
        Default.hsvHigh[1] = 1.0f;

        Dark = new ColorPalette();
        Dark.hsvLow[0] = 0.3f;
        Dark.hsvLow[1] = 0.5f;
        Dark.hsvLow[2] = 0.7f;
        Dark.hsvHigh[0] = 0.35f;
        Dark.hsvHigh[1] = 1.0f;

        Error = new ColorPalette();
        Error.hsvLow[1] = 0.26f;
        Error.hsvLow[2] = 0.45f;
        Error.hsvHigh[0] = 0.35f;
        Error.hsvHigh[1] = 1.0f;

        Highlight = new ColorPalette();
        Highlight.hsvLow[0] = 0.55f;
        Highlight.hsvLow[1] = 0.74f;
        Highlight.hsvHigh[1] = 0.3f;
        Highlight.hsvHigh[2] = 0.4f;

        Success = new ColorPalette();
        Success.hsvLow[0] = 0.3f;
        Success.hsvLow[1] = 0.5f;
        Success.hsvLow[2] = 0.7f;
        Success.hsvHigh[1] = 0.3f;
        Success.hsvHigh[2] = 0.4f;

        Warning = new ColorPalette();
        Warning.hsvLow[1] = 0.26f;
        Warning.hsvLow[2] = 0.45f;
        Warning.hsvHigh[1] = 0.3f;
        Warning.hsvHigh[2] = 0.4f;
    }

    public ColorPalette() {
    }
}
