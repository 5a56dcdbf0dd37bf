/*
 * Set of int keys held in a SparseBooleanArray and built once through the nested builder; on SDK
 * 24 and later equality and hashing use the array's own methods, otherwise they compare the keys
 * in index order.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class ImmutableIntSet {
    public final SparseBooleanArray values;

    public ImmutableIntSet(SparseBooleanArray sparseBooleanArray) {
        this.values = sparseBooleanArray;
    }

    public int keyAt(int i) {
        // Index bounds are checked against the array size before keyAt is called.
        Checks2.checkElementIndex(i, this.values.size());
        return this.values.keyAt(i);
    }

    public int hashCode() {
        if (BinarySearch.sdkVersion >= 24) {
            return this.values.hashCode();
        }
        int size = this.values.size();
        for (int i = 0; i < this.values.size(); i++) {
            // Folds each key into a hash seeded by the size; for keys {2, 5}: 2*31+2 = 64, then
            // 64*31+5 = 1989.
            size = (size * 31) + keyAt(i);
        }
        return size;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableIntSet)) {
            return false;
        }
        ImmutableIntSet immutableIntSet = (ImmutableIntSet) obj;
        if (BinarySearch.sdkVersion >= 24) {
            return this.values.equals(immutableIntSet.values);
        }
        // Only keys are compared, not their booleans, which is enough because the builder stores
        // true for every key.
        if (this.values.size() != immutableIntSet.values.size()) {
            return false;
        }
        for (int i = 0; i < this.values.size(); i++) {
            if (keyAt(i) != immutableIntSet.keyAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static final class ImmutableIntSetBuilder {
        public boolean built;
        public final SparseBooleanArray flags = new SparseBooleanArray();

        public final void add(int i) {
            Checks2.checkState(!this.built);
            // SparseBooleanArray.append is fastest when keys arrive in increasing order; other
            // orders still work but take a slower insert.
            this.flags.append(i, true);
        }

        public final ImmutableIntSet build() {
            // Marks the builder as used, so any later add or build fails checkState; the flags
            // array is passed to the set itself rather than copied.
            Checks2.checkState(!this.built);
            this.built = true;
            return new ImmutableIntSet(this.flags);
        }
    }
}
