/*
 * Holds the Lottie JSON key options matched when reading a layer.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieLayerKeys {
    public static final JsonReader.Options LAYER_KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
