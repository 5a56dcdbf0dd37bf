/*
 * Wraps the Joda-style field b and exposes its value modulo a divisor, rounded toward negative
 * infinity so results stay within 0..divisor-1. Setting a value replaces only that remainder,
 * while rounding and the remaining range methods delegate to b unchanged.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public final class DividedDateField extends pe2 {
    public final uy2 durationField;
    public final int divisor;
    public final uy2 rangeDurationField;

    public DividedDateField(CenturyField centuryField, uy2 durationField, DateTimeFieldType dateTimeFieldType) {
        super(centuryField.b, dateTimeFieldType);
        this.divisor = centuryField.divisor;
        this.durationField = durationField;
        this.rangeDurationField = centuryField.durationField;
    }

    @Override
    public final long A(long j) {
        return this.b.A(j);
    }

    @Override
    public final long B(long j) {
        return this.b.B(j);
    }

    @Override
    public final long C(long j) {
        return this.b.C(j);
    }

    /**
     * Takes the wrapped field, divisor and range duration from the CenturyField, and uses b.j() as
     * the duration field.
     */
    public DividedDateField(CenturyField centuryField) {
        this(centuryField, centuryField.b.j(), centuryField.a);
    }

    /**
     * The divisor is fixed at 100 here.
     */
    public DividedDateField(nc2 field, uy2 rangeDurationField) {
        super(field, DateTimeFieldType.i);
        this.rangeDurationField = rangeDurationField;
        this.durationField = field.j();
        this.divisor = 100;
    }

    @Override
    public final long D(int i, long j) {
        int divisor = this.divisor;
        CommonHelpers.checkFieldValue(this, i, 0, divisor - 1);
        nc2 field = this.b;
        // Example with divisor 100: value 1987 keeps quotient 19, so i = 5 sets 1905. Value -1
        // floors to quotient -1, so i = 5 sets -95.
        int value = field.c(j);
        // keep the quotient of the wrapped value and replace only the remainder
        return field.D(((value >= 0 ? value / divisor : ((value + 1) / divisor) - 1) * divisor) + i, j);
    }

    @Override
    public final int c(long j) {
        int value = this.b.c(j);
        int divisor = this.divisor;
        if (value >= 0) {
            return value % divisor;
        }
        // Floor modulo for negatives: value -1 gives 0 + 99 = 99 and value -100 gives -99 + 99 =
        // 0, matching the 0..divisor-1 range that q and m report.
        return ((value + 1) % divisor) + (divisor - 1);
    }

    @Override
    public final uy2 j() {
        return this.durationField;
    }

    @Override
    public final int m() {
        return this.divisor - 1;
    }

    @Override
    public final int q() {
        return 0;
    }

    @Override
    public final uy2 s() {
        return this.rangeDurationField;
    }

    @Override
    public final long x(long j) {
        return this.b.x(j);
    }

    @Override
    public final long y(long j) {
        return this.b.y(j);
    }

    @Override
    public final long z(long j) {
        return this.b.z(j);
    }
}
