/*
 * A Joda-Time date-time field that only ever holds the value 1, whose text form is "BE". Setting
 * the field accepts only 1, and parsing accepts "BE" or "1". Both return the instant unchanged
 * because there is no other value to move to. Several single-letter overrides return
 * Long.MIN_VALUE or Long.MAX_VALUE for any instant, and no range duration field is provided.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.field.UnsupportedDurationField;

public final class BuddhistEraField extends gd0 {
    public final String abbreviation;

    public BuddhistEraField() {
        super(DateTimeFieldType.a);
        this.abbreviation = "BE";
    }

    @Override
    public final long A(long j) {
        return Long.MIN_VALUE;
    }

    @Override
    public final long B(long j) {
        return Long.MIN_VALUE;
    }

    @Override
    public final long C(long j) {
        return Long.MIN_VALUE;
    }

    @Override
    public final long D(int i, long j) {
        // The value is checked against the bounds 1 and 1. Once it passes, the instant needs no
        // adjustment.
        CommonHelpers.checkFieldValue(this, i, 1, 1);
        return j;
    }

    @Override
    public final long E(long j, String str, Locale locale) {
        // Only the abbreviation or the digit string "1" parses. Any other text, null included,
        // raises IllegalFieldValueException.
        if (!this.abbreviation.equals(str) && !"1".equals(str)) {
            throw new IllegalFieldValueException(DateTimeFieldType.a, str);
        }
        return j;
    }

    @Override
    public final int c(long j) {
        return 1;
    }

    @Override
    public final String g(int i, Locale locale) {
        return this.abbreviation;
    }

    @Override
    public final uy2 j() {
        return UnsupportedDurationField.t(DurationFieldType.a);
    }

    @Override
    public final int l(Locale locale) {
        // The result is 2, the length of "BE", which is the only text this field produces in any
        // locale.
        return this.abbreviation.length();
    }

    @Override
    public final int m() {
        // Together with q below, both bounds are 1, matching the single accepted value.
        return 1;
    }

    @Override
    public final int q() {
        return 1;
    }

    @Override
    public final uy2 s() {
        // No duration field is given here, so callers receive null.
        return null;
    }

    @Override
    public final boolean v() {
        return false;
    }

    @Override
    public final long y(long j) {
        return Long.MAX_VALUE;
    }

    @Override
    public final long z(long j) {
        return Long.MIN_VALUE;
    }
}
