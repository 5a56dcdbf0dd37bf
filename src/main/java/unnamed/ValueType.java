/*
 * Abstract value exposing an enabled flag and a count, with a static factory that returns a
 * builder whose count is already set.
 */
package unnamed;

public abstract class ValueType {

    public static abstract class Builder {
        public abstract ValueConfig build();
    }

    public static ValueTypeBuilder builder(int count) {
        ValueTypeBuilder builder = new ValueTypeBuilder();
        // The count is stored as given, with no range check.
        builder.count = count;
        // sets bits 1 and 2 of the builder's set-property mask
        builder.setMask = (byte) ((byte) (builder.setMask | 1) | 2);
        return builder;
    }

    public abstract boolean isEnabled();

    public abstract int getCount();

}
