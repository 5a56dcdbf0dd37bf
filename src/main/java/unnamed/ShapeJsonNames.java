/*
 * Holds a Lottie JsonReader option set for the keys "nm", "hd" and "it", created once when the
 * class loads.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonNames {
    public static final JsonReader.a OPTIONS;

    static {
        JsonReader.a options = JsonReader.a.a("nm", "hd", "it");
        OPTIONS = options;
    }
}
