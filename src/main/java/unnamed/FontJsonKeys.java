/*
 * Prebuilt Lottie JsonReader options for the four font field names listed.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FontJsonKeys {
    public static final JsonReader.Options fontKeys = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
