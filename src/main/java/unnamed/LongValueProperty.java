/*
 * Long-valued state whose boxed getValue and setValue go through getLongValue and setLong;
 * setValue takes any Number and converts it with longValue, so 2.9 becomes 2.
 */
package unnamed;

public interface LongValueProperty extends MutableBooleanState, BooleanState<Long> {
    long getLongValue();

    default void setLong(long value) {
        setLongValue(value);
    }

    void setLongValue(long value);

    @Override
    default void setValue(Object obj) {
        setLong(((Number) obj).longValue());
    }

    @Override
    default Long getValue() {
        return Long.valueOf(getLongValue());
    }
}
