/*
 * One shared DecimalFormat with at most one fraction digit: 2.46 prints as 2.5 and 3.0 as 3.
 */
package unnamed;

import java.text.DecimalFormat;

public final class DecimalFormatHolder {
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.#");
}
