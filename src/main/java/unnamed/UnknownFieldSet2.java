/*
 * Keeps unknown protocol-buffer fields as parallel tag and value arrays, in the order they were
 * added. Each tag holds the field number above its low three bits and the wire type in them, and
 * writeTo and getSerializedSize both switch on that wire type. Values are Long for types 0 and 1,
 * zzht for 2, a nested UnknownFieldSet2 for group type 3 and Integer for 5; any other type raises
 * zzjn. EMPTY_SET is immutable, so addField on it ends in ImmutableErrors.throwUnsupported, while
 * the no-argument constructor gives a mutable set with room for eight fields.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;
import com.google.android.gms.internal.vision.zzii;
import com.google.android.gms.internal.vision.zzjn;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet2 {
    public static final UnknownFieldSet2 EMPTY_SET = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores its total here and
     * returns it on every later call.
     */
    public int memoizedSize = -1;

    public UnknownFieldSet2() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet2(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    public final void addField(int tag, Object value) {
        if (this.isMutable) {
            int size = this.count;
            int[] currentTags = this.tags;
            // The arrays grow only once both are full, and they always stay the same length.
            if (size == currentTags.length) {
                // Below 4 the arrays grow by 8; otherwise they grow by half their size, so 8
                // becomes 12 and 12 becomes 18.
                int newLength = size + (size < 4 ? 8 : size >> 1);
                this.tags = Arrays.copyOf(currentTags, newLength);
                this.values = Arrays.copyOf(this.values, newLength);
            }
            int[] grownTags = this.tags;
            int index = this.count;
            grownTags[index] = tag;
            this.values[index] = value;
            // count is raised only after both slots are written, so index count is always the next
            // free slot.
            this.count = index + 1;
            return;
        }
        ImmutableErrors.throwUnsupported();
    }

    public final void writeTo(FieldWriter writer) throws IOException {
        if (this.count != 0) {
            // A null writer fails here, but only when there is at least one field to write.
            writer.getClass();
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                // Example: tag 42 gives field number 5 and wire type 2.
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType != 5) {
                                    // Wire types 4, 6 and 7 reach this branch.
                                    ExceptionUtils.rethrow(new zzjn("Protocol message tag had invalid wire type."));
                                    return;
                                }
                                ((StreamFieldWriter) writer).output.B(fieldNumber, (Integer) value);
                            } else {
                                zzii output = ((StreamFieldWriter) writer).output;
                                // The nested set's fields are written between two output.g calls
                                // for the same field number, first with 3 and then with 4, which
                                // match the start-group and end-group wire types.
                                output.g(fieldNumber, 3);
                                ((UnknownFieldSet2) value).writeTo(writer);
                                output.g(fieldNumber, 4);
                            }
                        } else {
                            ((StreamFieldWriter) writer).writeBytes(fieldNumber, (zzht) value);
                        }
                    } else {
                        ((StreamFieldWriter) writer).output.v(fieldNumber, ((Long) value).longValue());
                    }
                } else {
                    ((StreamFieldWriter) writer).output.h(fieldNumber, ((Long) value).longValue());
                }
            }
        }
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        // The cached total is returned as it is; addField does not reset it.
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                ThrowableUtils.rethrow(new zzjn("Protocol message tag had invalid wire type."));
                                return 0;
                            }
                            ((Integer) this.values[i]).getClass();
                            // For type 5 the size depends only on the field number; the getClass
                            // call above only rejects a null value.
                            total = zzii.I(fieldNumber) + total;
                        } else {
                            // start and end group tags plus the nested set
                            int groupTags = zzii.y(fieldNumber) << 1;
                            // The nested set computes and caches its own size, so a deep group is
                            // measured once per nested set.
                            total = ((UnknownFieldSet2) this.values[i]).getSerializedSize() + groupTags + total;
                        }
                    } else {
                        total = zzii.s(fieldNumber, (zzht) this.values[i]) + total;
                    }
                } else {
                    ((Long) this.values[i]).getClass();
                    total = zzii.E(fieldNumber) + total;
                }
            } else {
                // Type 0 is the only case where the value itself changes the size, since it is
                // passed along with the field number.
                total = zzii.z(fieldNumber, ((Long) this.values[i]).longValue()) + total;
            }
        }
        this.memoizedSize = total;
        return total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSet2)) {
            UnknownFieldSet2 other = (UnknownFieldSet2) obj;
            int size = this.count;
            // Sets are equal only when their counts match, their tags match position by position,
            // and then their values match by equals, so the same fields in a different order
            // compare unequal.
            if (size == other.count) {
                int[] ownTags = this.tags;
                int[] otherTags = other.tags;
                int i = 0;
                while (true) {
                    if (i >= size) {
                        Object[] ownValues = this.values;
                        Object[] otherValues = other.values;
                        int valueCount = this.count;
                        for (int j = 0; j < valueCount; j++) {
                            // A null value in this set throws here instead of comparing as
                            // unequal.
                            if (!ownValues[j].equals(otherValues[j])) {
                                return false;
                            }
                        }
                        return true;
                    } else if (ownTags[i] != otherTags[i]) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int size = this.count;
        // Example: an empty set gives (0 + 527) * 31 = 16337, then (16337 + 17) * 31 = 506974, and
        // adding the values seed 17 returns 506991.
        int countHash = (size + 527) * 31;
        int[] ownTags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < size; i++) {
            // Int arithmetic wraps silently on overflow, which is acceptable for a hash and keeps
            // it consistent with equals.
            tagsHash = (tagsHash * 31) + ownTags[i];
        }
        int combined = (countHash + tagsHash) * 31;
        Object[] ownValues = this.values;
        int valueCount = this.count;
        int valuesHash = 17;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + ownValues[i].hashCode();
        }
        return combined + valuesHash;
    }
}
