/*
 * Immutable pairing of a value with a time amount and its TimeUnit; the unit must not be null,
 * while the value may be. equals, hashCode and toString each cover all three fields.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {

    public final T value;
    public final long time;
    public final TimeUnit unit;

    public TimedValue(T value, long time, TimeUnit unit){
        this.value = value;
        this.time = time;
        Objects2.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TimedValue) {
            TimedValue<?> that = (TimedValue<?>)o;
            return Objects2.equals(value, that.value)
                    && time == that.time
                    && Objects2.equals(unit, that.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = value != null ? value.hashCode() : 0;
        long time = this.time;
        // The long time is folded into an int before the 31-based combination, and a null value
        // contributes 0.
        hash = hash * 31 + (int)(time ^ ((time >>> 31)));
        hash = hash * 31 + unit.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Timed[" + "time=" + time
                + ", unit=" + unit
                + ", value=" + value + "]";
    }

}
