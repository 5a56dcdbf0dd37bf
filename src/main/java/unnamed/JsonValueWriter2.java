/*
 * Serializes Java objects into JSON text through an Android JsonWriter wrapped around the given
 * Writer. It acts both as the field context that struct encoders write named fields into and as
 * the sink that scalar encoders write bare values into. writeValue chooses an encoding from each
 * value's runtime type and recurses for arrays, collections and map entries, while writeField adds
 * the name and applies the null policy. Registered encoders call back into this same instance, so
 * every nested value lands in the one underlying JsonWriter stream.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter2 implements FieldEncodingContext, JsonWriter2 {
    public final boolean active;
    public final JsonWriter jsonWriter;
    public final Map<Class<?>, StructEncoder<?>> objectEncoders;
    public final Map<Class<?>, ScalarEncoder<?>> valueEncoders;
    public final StructEncoder<Object> fallbackEncoder;
    public final boolean ignoreNullValues;

    /**
     * The encoder maps are kept by reference, and the fallback encoder handles objects that no
     * other branch takes. ignoreNullValues decides whether null fields are dropped or written as
     * JSON null.
     */
    public JsonValueWriter2(Writer writer, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder, boolean ignoreNullValues) {
        active = true;
        jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final FieldEncodingContext add(FieldInfo field, Object obj)
        throws IOException
    {
        // Goes through writeField, so object-valued fields obey ignoreNullValues. The primitive
        // overloads below always write both the name and the value.
        writeField(obj, field.name);
        return this;
    }

    @Override
    public final JsonWriter2 add(boolean flag)
        throws IOException
    {
        checkActive();
        jsonWriter.value(flag);
        return this;
    }

    @Override
    public final JsonWriter2 add(String s)
        throws IOException
    {
        checkActive();
        jsonWriter.value(s);
        return this;
    }

    @Override
    public final FieldEncodingContext add(FieldInfo field, boolean flag)
        throws IOException
    {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(flag);
        return this;
    }

    @Override
    public final FieldEncodingContext add(FieldInfo field, int k)
        throws IOException
    {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(k);
        return this;
    }

    @Override
    public final FieldEncodingContext add(FieldInfo field, double d)
        throws IOException
    {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(d);
        return this;
    }

    @Override
    public final FieldEncodingContext add(FieldInfo field, long l)
        throws IOException
    {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(l);
        return this;
    }

    /**
     * Branch order matters: null, Number, arrays, Collection and Map are tested before the encoder
     * maps, so a registered encoder for a List or Map class is never reached. Encoder lookup uses
     * the exact runtime class, so a subclass of a registered type falls through to the enum or
     * fallback branches.
     */
    public final JsonValueWriter2 writeValue(Object obj)
        throws IOException
    {
        JsonWriter jsonWriter = this.jsonWriter;
        if (obj == null)
        {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number)
        {
            jsonWriter.value((Number)obj);
            return this;
        }
        if (obj.getClass().isArray())
        {
            // A byte array becomes one Base64 string, not a JSON array of numbers. For example,
            // bytes {1, 2, 3} are written as the string AQID.
            if (obj instanceof byte[])
            {
                byte[] bytes = (byte[])obj;
                checkActive();
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            int k;
            int l;
            if (obj instanceof int[])
            {
                int[] ints = (int[])obj;
                k = ints.length;
                for (l = 0; l < k; l++)
                {
                    jsonWriter.value(ints[l]);
                }
            } else
            if (obj instanceof long[])
            {
                long[] longs = (long[])obj;
                k = longs.length;
                for (l = 0; l < k; l++)
                {
                    long l1 = longs[l];
                    checkActive();
                    jsonWriter.value(l1);
                }
            } else
            if (obj instanceof double[])
            {
                double[] doubles = (double[])obj;
                k = doubles.length;
                for (l = 0; l < k; l++)
                {
                    jsonWriter.value(doubles[l]);
                }
            } else
            if (obj instanceof boolean[])
            {
                boolean[] booleans = (boolean[])obj;
                k = booleans.length;
                for (l = 0; l < k; l++)
                {
                    jsonWriter.value(booleans[l]);
                }
            } else
            if (obj instanceof Number[])
            {
                // Number and Object arrays recurse into writeValue for each element, so nested
                // arrays, maps and null elements go through the same branches.
                Number[] numbers = (Number[])obj;
                k = numbers.length;
                for (l = 0; l < k; l++)
                {
                    writeValue(numbers[l]);
                }
            } else
            {
                Object[] objects = (Object[])obj;
                k = objects.length;
                for (l = 0; l < k; l++)
                {
                    writeValue(objects[l]);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection)
        {
            Collection collection = (Collection)obj;
            jsonWriter.beginArray();
            for (Object item : collection)
            {
                writeValue(item);
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map)
        {
            Map map = (Map)obj;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet())
            {
                Object key = entry.getKey();
                try
                {
                    // Map keys must be Strings: a non-String key raises ClassCastException, which
                    // is rethrown as EncodingException naming the key and its class. Each entry
                    // then goes through writeField, so null values follow ignoreNullValues.
                    String s = (String)key;
                    writeField(entry.getValue(), s);
                }
                catch (ClassCastException exception)
                {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                        key, key.getClass()), exception);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        BaseEncoder encoder = objectEncoders.get(obj.getClass());
        if (encoder != null)
        {
            // Object encoders fill a JSON object, so the braces are written here around the
            // encoder's fields. The value encoders below write a bare value and get no braces.
            jsonWriter.beginObject();
            encoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        BaseEncoder valueEncoder = valueEncoders.get(obj.getClass());
        if (valueEncoder != null)
        {
            valueEncoder.encode(obj, this);
            return this;
        }
        if (obj instanceof Enum)
        {
            // Enums implementing NumberedEnum are written as their number, and other enums as
            // their constant name.
            if (obj instanceof NumberedEnum)
            {
                int l1 = ((NumberedEnum)obj).getNumber();
                checkActive();
                jsonWriter.value(l1);
                return this;
            } else
            {
                String s = ((Enum)obj).name();
                checkActive();
                jsonWriter.value(s);
                return this;
            }
        } else
        {
            jsonWriter.beginObject();
            fallbackEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
    }

    public final JsonValueWriter2 writeField(Object obj, String s)
        throws IOException
    {
        boolean ignoreNullValues = this.ignoreNullValues;
        JsonWriter jsonWriter = this.jsonWriter;
        // With ignoreNullValues set, a null value writes nothing at all, not even the name.
        // Otherwise the name is written, followed by a JSON null.
        if (ignoreNullValues)
        {
            if (obj == null)
            {
                return this;
            }
            checkActive();
            jsonWriter.name(s);
            writeValue(obj);
            return this;
        }
        checkActive();
        jsonWriter.name(s);
        if (obj == null)
        {
            jsonWriter.nullValue();
            return this;
        }
        writeValue(obj);
        return this;
    }

    /**
     * Every write first checks that this context is still active. If it is not, the message is
     * passed to ParameterJsonAdapter.throwIllegalState instead of writing.
     */
    public final void checkActive()
        throws IOException
    {
        if (active)
        {
            return;
        }
        ParameterJsonAdapter.throwIllegalState("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
