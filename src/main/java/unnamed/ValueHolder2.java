/*
 * A Result2 variant that carries a value and an index alongside the status passed to the parent.
 */
package unnamed;

public final class ValueHolder2<T> extends Result2<T> {
    public final T value;
    public final int index;

    public ValueHolder2(int index, int status, Object value) {
        super(status);
        // The cast is unchecked because of erasure, so a wrong type only fails later where value
        // is used as T.
        this.value = (T) value;
        this.index = index;
    }
}
