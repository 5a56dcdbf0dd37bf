package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductStockLevel;

public final class StockLevelColors {

    public static final long getColor(ProductStockLevel level, Composer composer, int i) {
        StockColorSet colors = ComposeColors.getColors(composer);
        // Recompute when the flags in i or composer.changed on the ordinal report that level
        // differs from the last composition.
        boolean changed = (i & 0xe ^ 6) > 4 && composer.changed(level.ordinal()) || (i & 6) == 4;
        Object remembered = composer.rememberedValue();
        // Empty means nothing is remembered at this slot yet, so a color must be computed even if
        // level is unchanged.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            long color;
            switch (level) {
                case OUT_OF_STOCK:
                    color = colors.stockOutColor;
                    break;
                case ENDING:
                    color = colors.stockEndingColor;
                    break;
                case LOW:
                    color = colors.stockLowColor;
                    break;
                // SUFFICIENT and HIGH share the available color.
                case SUFFICIENT:
                    color = colors.stockAvailableColor;
                    break;
                case HIGH:
                    color = colors.stockAvailableColor;
                    break;
                // UNKNOWN uses the same color as OUT_OF_STOCK.
                case UNKNOWN:
                    color = colors.stockOutColor;
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return 0L;
            }
            // The long is boxed in ColorValue for storage in the composer and read back by the
            // cast below.
            ColorValue boxed = new ColorValue(color);
            composer.updateRememberedValue(boxed);
            remembered = boxed;
        }
        return ((ColorValue) remembered).value;
    }
}
