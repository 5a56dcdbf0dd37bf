package unnamed;

public final class DecimalParts {
    public static final DecimalParts MAX = new DecimalParts(4611686018427387903L, true);

    // The quotient of value by ten.
    public final long quotient;

    // The remainder of value by ten.
    public final long remainder;

    // The flag is not used.
    public DecimalParts(long value, boolean flag) {
        // Java truncates toward zero, so negative values give negative parts: -17 yields quotient
        // -1 and remainder -7.
        quotient = value / 10L;
        remainder = value % 10L;
    }
}
