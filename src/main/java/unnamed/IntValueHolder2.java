/*
 * Integer state whose boxed getValue and setValue bridge to primitive int accessors.
 */
package unnamed;

public interface IntValueHolder2 extends MutableBooleanState, BooleanState<Integer> {
    default void assignInt(int i) {
        setIntValue(i);
    }

    int getIntValue();

    @Override
    default Integer getValue() {
        return Integer.valueOf(getIntValue());
    }

    void setIntValue(int i);

    @Override
    default void setValue(Object value) {
        // A non-Number throws ClassCastException and null throws NullPointerException; fractions
        // are truncated, so 2.7 stores 2.
        assignInt(((Number) value).intValue());
    }
}
