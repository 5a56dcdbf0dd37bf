/*
 * Holds a CheckoutErrorSource and offers a static test for numeric strings of at least two
 * billion.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class LargeValueChecker {
    public final CheckoutErrorSource dataSource;

    public LargeValueChecker(CheckoutErrorSource dataSource) {
        this.dataSource = dataSource;
    }

    public static boolean isLargeValue(String str) {
        Long value;
        // null, non-numeric text and values below 2000000000 give false; "2000000000" gives true.
        return (str == null || (value = StringsKt.toLongOrNull(str)) == null || value.longValue() < 2000000000L) ? false : true;
    }
}
