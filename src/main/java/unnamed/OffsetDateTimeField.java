/*
 * A date-time field that shifts another field's int values by a fixed, non-zero offset. c adds the
 * offset to b's value, and D checks a value against iMin..iMax before passing it to b.D minus the
 * offset. a and b take super's result and check its shifted value against the same range. iMin and
 * iMax are f.q() and f.m() plus the offset, and q and m return them.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public final class OffsetDateTimeField extends DecoratedDateTimeField {
    public final int iMax;
    public final int iMin;
    public final int iOffset;

    /**
     * The field type comes from f's t(), or is null when f is null.
     */
    public OffsetDateTimeField(nc2 f, int i) {
        this(f, f == null ? null : f.t(), i);
    }

    public OffsetDateTimeField(nc2 f, DateTimeFieldType dateTimeFieldType, int i) {
        super(f, dateTimeFieldType);
        // A zero offset is refused with the message shown, and construction stops there.
        if (i == 0) {
            ReportAdapter.throwIllegalArgument("The offset cannot be zero");
            throw null;
        }
        this.iOffset = i;
        if (Integer.MIN_VALUE < f.q() + i) {
            this.iMin = f.q() + i;
        } else {
            this.iMin = Integer.MIN_VALUE;
        }
        if (Integer.MAX_VALUE > f.m() + i) {
            this.iMax = f.m() + i;
        } else {
            this.iMax = Integer.MAX_VALUE;
        }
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

    @Override
    public final long D(int i, long j) {
        CommonHelpers.checkFieldValue(this, i, this.iMin, this.iMax);
        // Example: with f.q() 1, f.m() 12 and offset -1 the range is 0 to 11, so D(5, t) passes
        // the check and hands 6 to b.D.
        return this.b.D(i - this.iOffset, j);
    }

    @Override
    public final long a(int i, long j) {
        long a = super.a(i, j);
        CommonHelpers.checkFieldValue(this, c(a), this.iMin, this.iMax);
        return a;
    }

    @Override
    public final long b(long j, long j2) {
        long b = super.b(j, j2);
        CommonHelpers.checkFieldValue(this, c(b), this.iMin, this.iMax);
        return b;
    }

    @Override
    public final int c(long j) {
        return this.b.c(j) + this.iOffset;
    }

    @Override
    public final uy2 k() {
        return this.b.k();
    }

    @Override
    public final int m() {
        return this.iMax;
    }

    @Override
    public final int q() {
        return this.iMin;
    }

    @Override
    public final boolean u(long j) {
        return this.b.u(j);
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
