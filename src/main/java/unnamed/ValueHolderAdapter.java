/*
 * Adapter that acts as a drawable transformer, a text joiner and an indexed entry lookup, all
 * drawing on one value field.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;
import java.util.Iterator;

/**
 * The single value field is read differently per method: Resources for transform, a separator
 * String for appendJoined, LookupEntryImpl[] for get. A mismatch throws ClassCastException.
 */
@Deprecated
public final class ValueHolderAdapter implements ResourceTransformer, EntryLookup {
    public Object value;

    public ValueHolderAdapter() {
    }

    public ValueHolderAdapter(Object value) {
        this.value = value;
    }

    /**
     * getClass rejects a null string, while the Object constructor stores whatever it is given.
     */
    public ValueHolderAdapter(String str) {
        str.getClass();
        value = str;
    }

    @Override
    public DecodeResult transform(DecodeResult resource, Options options) {
        Resources resources = (Resources) value;
        // The cast runs first, so a wrong value type throws even when resource is null.
        return resource == null ? null : new ResourceDrawableResult(resources, resource);
    }

    public void appendJoined(StringBuilder sb, Iterator it) {
        try {
            // For items a, b, c and the separator ", ", this appends a, then ", b", then ", c"; an
            // empty iterator appends nothing.
            if (it.hasNext()) {
                Object next = it.next();
                // A null item throws NullPointerException here.
                next.getClass();
                Appendable append = sb.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    append.append((String) value);
                    Object next2 = it.next();
                    next2.getClass();
                    append.append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, which is why the catch is present.
            ToStringHelper.propagate(e);
        }
    }

    @Override
    public LookupEntry get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return ((LookupEntryImpl[]) value)[i];
    }
}
