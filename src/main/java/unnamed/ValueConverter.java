/*
 * Converter selected by type: 0 reports Long and sizes a value as its own long value, any other
 * type reports String and sizes it by a string hash; both presets pass 3 to the superclass.
 */
package unnamed;

public final class ValueConverter extends AbstractSerialEncoder implements KeyedSizeCalculator {
    public static final ValueConverter LONG_CONVERTER = new ValueConverter(0);
    public static final ValueConverter STRING_CONVERTER = new ValueConverter(1);
    public final int type;
    public ValueConverter(int i) {
        super(3);
        this.type = i;
    }

    @Override
    public final Class valueClass() {
        switch (type) {
            case 0:
                return Long.class;
            default:
                return String.class;
        }
    }

    @Override
    public final long sizeOf(Object object) {
        switch (type) {
            case 0:
                long value;
                // For example, sizeOf(42L) returns 42; a non-Long argument throws
                // ClassCastException.
                value = ((Long) object).longValue();
                return value;
            default:
                return StringHasher.DEFAULT.create(null).hash((String) object);
        }
    }
}
