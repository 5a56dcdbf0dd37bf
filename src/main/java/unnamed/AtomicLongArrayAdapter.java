/*
 * Converts a JSON array to and from an AtomicLongArray, handing each element to the wrapped
 * element adapter in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends TypeAdapter {

    public final TypeAdapter elementAdapter;

    public AtomicLongArrayAdapter(TypeAdapter typeAdapter) {
        this.elementAdapter = typeAdapter;
    }

    @Override
    public final Object read(JsonReader2 jsonReader2) throws IOException {
        // The element count is unknown until the closing bracket, so values are buffered here and
        // the fixed-size AtomicLongArray is built after endArray; an empty JSON array gives a
        // length-0 array.
        ArrayList arrayList = new ArrayList();
        jsonReader2.beginArray();
        while (jsonReader2.hasNext()) {
            // Any Number is narrowed with longValue, so 2.9 becomes 2; a non-Number result fails
            // the cast.
            arrayList.add(Long.valueOf(((Number) this.elementAdapter.read(jsonReader2)).longValue()));
        }
        jsonReader2.endArray();
        int iSize = arrayList.size();
        AtomicLongArray atomicLongArray = new AtomicLongArray(iSize);
        for (int i10 = 0; i10 < iSize; i10++) {
            atomicLongArray.set(i10, ((Long) arrayList.get(i10)).longValue());
        }
        return atomicLongArray;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
        jsonWriter2.beginArray();
        int length = atomicLongArray.length();
        for (int i10 = 0; i10 < length; i10++) {
            this.elementAdapter.write(jsonWriter2, Long.valueOf(atomicLongArray.get(i10)));
        }
        jsonWriter2.endArray();
    }
}
