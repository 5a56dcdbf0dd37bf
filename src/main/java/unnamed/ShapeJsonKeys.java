/*
 * Prebuilt Lottie reader options for the keys "nm", "mm" and "hd", matched by index 0, 1 and 2.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonKeys {
  public static final JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("nm", "mm", "hd");
}
