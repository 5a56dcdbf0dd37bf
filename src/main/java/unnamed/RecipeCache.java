/*
 * Shared singleton lookup in a 20-entry BoundedCache of m16 values keyed by string. A null key
 * returns null without touching the cache.
 */
package unnamed;

public final class RecipeCache {
    public static final RecipeCache INSTANCE = new RecipeCache();
    public final BoundedCache<String, m16> cache = new BoundedCache<>(20);

    public final m16 get(String str) {
        if (str == null) {
            return null;
        }
        return cache.get(str);
    }
}
