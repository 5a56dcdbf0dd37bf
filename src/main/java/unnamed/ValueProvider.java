package unnamed;

/**
 * Exposes a single int value.
 */
public interface ValueProvider {
    int getValue();
}
