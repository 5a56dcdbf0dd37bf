/*
 * Gson adapter that reads JSON numbers as Float and writes any Number as a float, with JSON null
 * and Java null mapped to each other both ways.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Reads a double and narrows it, so 0.1 becomes the nearest float, and values beyond float
        // range become infinity.
        return Float.valueOf((float) reader.nextDouble());
    }

    @Override
    public final void write(JsonWriter2 writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
            return;
        }
        float floatValue = number.floatValue();
        // NaN and infinities are rejected before writing. Other Number types are converted, so the
        // written value is always a Float.
        Gson.checkValidFloatingPoint(floatValue);
        writer.value(!(number instanceof Float) ? Float.valueOf(floatValue) : number);
    }
}
