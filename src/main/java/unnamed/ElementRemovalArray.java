/*
 * Holds an array of value adapters. Removing an element builds a new instance with a shorter copy
 * and a fresh 16-slot cache, leaving this one unchanged.
 */
package unnamed;

public final class ElementRemovalArray {
    public final ValueAdapter[] elements;
    public ClassAdapterEntry[] cache;

    /**
     * Pairs a class with the adapter chosen for it.
     */
    public static final class ClassAdapterEntry {
        public final Class<?> type;
        public final ValueAdapter adapter;

        public ClassAdapterEntry(Class<?> cls, ValueAdapter adapter) {
            this.type = cls;
            this.adapter = adapter;
        }
    }

    public ElementRemovalArray(ValueAdapter[] elements) {
        this.elements = elements;
        this.cache = new ClassAdapterEntry[16];
    }

    public final ElementRemovalArray removeAt(int index) {
        ValueAdapter[] elements = this.elements;
        // An index at or past the end throws IndexOutOfBoundsException; a negative index passes
        // this check and fails later with a runtime array exception.
        if (index < elements.length) {
            ValueAdapter[] newArr = new ValueAdapter[elements.length - 1];
            int i = 0;
            for (int i2 = 0; i2 < elements.length; i2++) {
                if (i2 != index) {
                    newArr[i] = elements[i2];
                    i++;
                }
            }
            return new ElementRemovalArray(newArr);
        }
        throw new IndexOutOfBoundsException();
    }
}
