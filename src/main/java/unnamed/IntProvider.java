/*
 * Supplies an integer looked up by key within a MatchContext, with a caller-given default.
 */
package unnamed;

public interface IntProvider {
    public int getDefaultValue();

    public int resolveInt(MatchContext context, String key, int defaultValue);
}
