/*
 * Static long arithmetic that detects or absorbs overflow: checked addition, division with a
 * RoundingMode, binary gcd and saturating multiplication.
 */
package unnamed;

import java.math.RoundingMode;

public final class LongMath {

    public static long checkedAdd(long a, long b) {
        long result = a + b;
        // Overflow needs a and b of one sign and a sum of the other; Long.MAX_VALUE + 1 wraps to
        // Long.MIN_VALUE and fails both tests, so it throws.
        boolean fitsInLong =
                ((a ^ b) < 0L) | ((a ^ result) >= 0L);
        if (fitsInLong == false) {
            throw new ArithmeticException(ReportAdapter.appendLongAndString(b, ")", StringHelpers.concatLong(a, "overflow: checkedAdd(", ", ")));
        }
        return result;
    }

    public static long divideRounded(long a, long b, RoundingMode mode) {
        mode.getClass();
        // Java division truncates toward zero, so div is already the DOWN answer; b == 0 throws
        // ArithmeticException here.
        long div = a / b;
        long rem = a - b * div;

        if (rem != 0) {
            // signum is -1 when a and b differ in sign, else 1, the step away from zero. For -7 /
            // 2: div -3, rem -1, signum -1, so FLOOR and UP give -4 and CEILING -3.
            int signum = ((int) ((a ^ b) >> (Long.SIZE - 1))) | 1;
            switch (mode) {
                case UNNECESSARY:
                    if (rem != 0L) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    return div;
                case DOWN:
                    return div;
                case FLOOR:
                    if (signum < 0) {
                        return div + signum;
                    } else {
                        return div;
                    }
                case UP:
                    return div + signum;
                case CEILING:
                    if (signum > 0) {
                        return div + signum;
                    } else {
                        return div;
                    }
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    long absRem = Math.abs(rem);
                    // The sign of 2|rem| - |b| is found without doubling rem; for -7 / 2 it is 0,
                    // a tie, so HALF_UP and HALF_EVEN (div -3 is odd) give -4 and HALF_DOWN keeps
                    // -3.
                    long cmpRem = absRem - (Math.abs(b) - absRem);
                    boolean increment;
                    if (cmpRem == 0) {
                        increment =
                                (mode == RoundingMode.HALF_UP)
                                        | ((mode == RoundingMode.HALF_EVEN) & ((div & 1L) != 0L));
                    } else {
                        increment = cmpRem > 0;
                    }
                    return increment ? div + signum : div;
                default:
                    throw new AssertionError();
            }
        }
        return div;
    }

    public static long gcd(long a, long b) {
        App.checkNonNegative(a, "a");
        App.checkNonNegative(b, "b");
        if (a == 0L) {
            return b;
        } else if (b == 0L) {
            return a;
        }
        // Shared factors of two are stripped here and restored by the final shift; gcd(12, 18)
        // starts with a = 3 (aTwos 2) and b = 9 (bTwos 1).
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos;
        while (a != b) {
            long delta = a - b;
            // minDeltaOrZero is delta if negative, else 0, so a becomes |a - b| and b becomes
            // min(a, b): 3 and 9 give 6, shifted to 3, equal to b, and 3 << 1 = 6.
            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            a = delta - minDeltaOrZero - minDeltaOrZero;
            b += minDeltaOrZero;
            a >>= Long.numberOfTrailingZeros(a);
        }
        return a << Math.min(aTwos, bTwos);
    }

    // Returns the product, or the limit of the product's sign when it overflows.
    public static long saturatedMultiply(long a, long b) {
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        // Above 65 total leading bits the product surely fits; below 64 it surely overflows, as
        // for 2^32 * 2^32 with a total of 62; 64 and 65 need the checks below.
        if (leadingZeros <= 65) {
            long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
            boolean overflow = leadingZeros < 64;
            // For a = -1 and b = Long.MIN_VALUE the total is 65 and a * b wraps to MIN_VALUE,
            // which also passes the division check, so this case is flagged and returns
            // Long.MAX_VALUE.
            overflow |= (b == Long.MIN_VALUE) & (a < 0);
            if (overflow == false) {
                long result = a * b;
                if (a == 0 || result / a == b) {
                    return result;
                }
            }
            return limit;
        } else {
            return a * b;
        }
    }
}
