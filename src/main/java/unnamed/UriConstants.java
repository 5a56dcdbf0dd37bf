/*
 * Holds a zero flags constant; the static block also parses two URIs and discards both results.
 */
package unnamed;

import android.net.Uri;

public final class UriConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Uri.parse("*");
        Uri.parse("");
    }
}
