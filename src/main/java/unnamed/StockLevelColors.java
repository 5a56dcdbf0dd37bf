/*
 * Maps a stock level to the colour resource for stock text. SUFFICIENT and HIGH share one colour,
 * and OUT_OF_STOCK, UNKNOWN and any other level share the unknown colour.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductStockLevel;

import www.metro.com.R;

public final class StockLevelColors {

    /** The colour resource of a stock text: its level's colour. */
    public static int getStockLevelColor(ProductStockLevel level) {
        // Switching on a null level throws NullPointerException.
        switch (level) {
            case ENDING:
                return R.color.stock_counter_ends;
            case LOW:
                return R.color.stock_counter_few;
            case SUFFICIENT:
            case HIGH:
                return R.color.stock_counter_many;
            case OUT_OF_STOCK:
            case UNKNOWN:
            default:
                return R.color.stock_counter_unknown;
        }
    }
}
