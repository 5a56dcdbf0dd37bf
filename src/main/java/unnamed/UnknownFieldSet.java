/*
 * Holds unknown fields as parallel tags and values arrays, of which only the first count entries
 * are used. Mutable instances grow as storeField appends, while the shared EMPTY instance is
 * immutable and rejects stores. equals and hashCode read only the used entries. Two sets with
 * different spare capacity but the same tag and value sequence are therefore equal.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY;

    static {
        EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    }

    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public UnknownFieldSet() {
        // Mutable instances start with room for 8 entries.
        this(0, new int[8], new Object[8], true);
    }

    public final void storeField(int tag, Object val) {
        if (!this.mutable) {
            DispatchFunction11.throwUnsupported();
            return;
        }
        int count = this.count;
        if (count == tags.length) {
            // Capacity grows by half the current count, or by 8 when fewer than 4 entries are
            // stored. Full arrays therefore grow from 8 to 12, 18 and 27.
            int increment = (count < 4) ? 8 : (count >> 1);
            int newSize = count + increment;
            tags = Arrays.copyOf(tags, newSize);
            values = Arrays.copyOf(values, newSize);
        }
        tags[count] = tag;
        values[count] = val;
        this.count = count + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;

        if (this.count != other.count) {
            return false;
        }
        int count = this.count;
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            // Values are compared in order with equals, so a null stored value throws
            // NullPointerException here.
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int valuesHash;
        int count = this.count;
        // Count, tags and values are mixed in the same order equals checks them. For an empty set
        // the hash is ((0 + 527) * 31 + 17) * 31 + 17 = 506991.
        int result = ((count + 527) * 31);
        int tagsHash = 17;
        int start = 0;
        int[] tags = this.tags;
        for (int i = 0; i < count; ++i) {
            tagsHash = tagsHash * 31 + tags[i];
        }
        int partial = (result + tagsHash) * 31;
        valuesHash = 17;
        Object[] values = this.values;
        int valueCount = this.count;
        for (int i = start; i < valueCount; ++i) {
            valuesHash = valuesHash * 31 + values[i].hashCode();
        }
        result = partial + valuesHash;
        return result;
    }
}
