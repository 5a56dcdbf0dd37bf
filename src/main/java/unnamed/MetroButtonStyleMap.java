/*
 * Builds a table from each MetroButton$Style ordinal to a case number from 1 to 6 for switch
 * statements; styles not listed keep 0.
 */
package unnamed;

import app.metro.ds.button.compose.MetroButton$Style;

public final class MetroButtonStyleMap {
    public static final int[] $SwitchMap$app$metro$ds$button$compose$MetroButton$Style;

    static {
        int[] map = new int[MetroButton$Style.values().length];
        // Each entry sits in its own try, so a style constant missing at run time throws
        // NoSuchFieldError only for that entry and the rest still load.
        try {
            map[MetroButton$Style.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MetroButton$Style.OUTLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MetroButton$Style.OUTLINE_WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MetroButton$Style.GHOST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MetroButton$Style.GHOST_WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[MetroButton$Style.SECONDARY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$metro$ds$button$compose$MetroButton$Style = map;
    }
}
