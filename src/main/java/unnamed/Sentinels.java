package unnamed;

/**
 * Holds two separate Sentinel instances, one default, one empty.
 */
public final class Sentinels {
    public static final Sentinel DEFAULT_SENTINEL = new Sentinel();
    public static final Sentinel EMPTY_SENTINEL = new Sentinel();
}
