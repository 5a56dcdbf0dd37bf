/*
 * Holds a fixed boolean and returns it boxed as a Boolean through BooleanState's getValue.
 */
package unnamed;

public final class BooleanValue implements BooleanState {
    public final boolean value;

    public BooleanValue(boolean value) {
        super();
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
