/*
 * Reads two numbers, optionally wrapped in a JSON array, treats them as percentages, scales each
 * by f, and skips any further array items.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PercentPairParser implements JsonValueParser {
    public static final PercentPairParser INSTANCE = new PercentPairParser();

    @Override
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        boolean z = jsonReader.t() == JsonReader.Token.BEGIN_ARRAY;
        if (z) {
            jsonReader.a();
        }
        float nextDouble = (float) jsonReader.nextDouble();
        float nextDouble2 = (float) jsonReader.nextDouble();
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (z) {
            jsonReader.c();
        }
        // For example, [50, 200] with f = 2 gives ScalePair(1.0, 4.0), since 50 / 100 * 2 = 1 and
        // 200 / 100 * 2 = 4.
        return new ScalePair((nextDouble / 100.0f) * f, (nextDouble2 / 100.0f) * f);
    }
}
