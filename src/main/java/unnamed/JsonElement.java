/*
 * Base type for the JSON tree with checked downcasts and serialization. The two getAs methods
 * return this object when it has the requested subtype and otherwise pass it, with a message, to
 * throwIllegalState. getAsString throws unless a subclass overrides it. toString writes the
 * element leniently through Gson's Streams into a string buffer.
 */
package unnamed;

import com.google.gson.internal.Streams;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    @Deprecated
    public JsonElement() {
    }

    public final JsonArrayNode getAsJsonArray() {
        if (this instanceof JsonArrayNode) {
            return (JsonArrayNode)this;
        } else {
            // The message prefix goes with the element itself; the null return below is reached
            // only if this call returns normally.
            FunctionAdapter.throwIllegalState(this, "Not a JSON Array: ");
            return null;
        }
    }

    public final ShoppingBag getAsJsonObject() {
        if (this instanceof ShoppingBag) {
            return (ShoppingBag)this;
        } else {
            FunctionAdapter.throwIllegalState(this, "Not a JSON Object: ");
            return null;
        }
    }

    /**
     * The exception message is the runtime class's simple name, so it shows which subclass lacks a
     * string form.
     */
    public String getAsString() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        String result;
        try {
            StringWriter writer = new StringWriter();
            JsonWriter2 jsonWriter = new JsonWriter2(writer);
            // Lenient mode lets the writer accept values that strict JSON output would refuse.
            jsonWriter.setLenient(true);
            Streams.write(this, jsonWriter);
            result = writer.toString();
        } catch (IOException e) {
            // A StringWriter does not throw IOException itself, so this path is reached only if
            // the writer chain does.
            ComposeUtils.rethrow(e);
            result = null;
        }

        return result;
    }
}
