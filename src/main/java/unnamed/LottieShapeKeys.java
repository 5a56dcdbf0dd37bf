/*
 * Precomputed selector for the five JSON keys a Lottie shape parser matches by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieShapeKeys {
    public static final JsonReader.a keys = JsonReader.a.a("nm", "c", "o", "tr", "hd");
}
