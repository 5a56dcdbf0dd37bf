/*
 * Date-time field that wraps another field and reports its value as an absolute value; the shared
 * instance wraps a Gregorian chronology field. Setting a value flips its sign when the wrapped
 * value at that instant is negative, so the stored sign is kept. Rounding, adding and difference
 * calls go straight to the wrapped field. The minimum is 0 and the maximum is the wrapped field's
 * maximum.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.GregorianChronology;

public final class NegatedDateTimeField extends pe2 {

    public static final NegatedDateTimeField negatedInstance = new NegatedDateTimeField(
            GregorianChronology.A0.E, DateTimeFieldType.b);

    @Override
    public final int c(long instant) {
        int value = this.b.c(instant);
        // For example, -5 is reported as 5.
        return (value < 0) ? -value : value;
    }

    @Override
    public final long y(long instant) {
        return this.b.y(instant);
    }

    @Override
    public final long z(long instant) {
        return this.b.z(instant);
    }

    @Override
    public final long x(long instant) {
        return this.b.x(instant);
    }

    @Override
    public final long D(int i, long instant) {
        // Passes i, 0 and the wrapped maximum to a0c.O before anything is changed.
        a0c.O(this, i, 0, this.b.m());
        nc2 wrapped = this.b;
        if (wrapped.c(instant) < 0) {
            // For example, with a wrapped value of -3 and i = 7, D(-7, instant) is called, so c
            // then reports 7.
            i = -i;
        }
        return wrapped.D(i, instant);
    }

    @Override
    public final long a(int i, long instant) {
        return this.b.a(i, instant);
    }

    @Override
    public final long b(long instant, long other) {
        return this.b.b(instant, other);
    }

    @Override
    public final uy2 s() {
        return GregorianChronology.A0.l_2;
    }

    @Override
    public final int q() {
        return 0;
    }

    @Override
    public final int m() {
        return this.b.m();
    }

    public NegatedDateTimeField(nc2 field, DateTimeFieldType dateTimeFieldType) {
        super(field, dateTimeFieldType);
    }
}
