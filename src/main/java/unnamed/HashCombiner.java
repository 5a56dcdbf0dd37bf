package unnamed;

/**
 * The hash step of the value classes' hashCode: folds one more field's hash into the running
 * hash, (hash + field's hash) times the multiplier (a null field counts 0).
 */
public final class HashCombiner {

    public static int combine(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
