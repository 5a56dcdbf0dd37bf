/*
 * A matcher over T that also reports a weight and a per-item score.
 */
package unnamed;

public interface ScoredMatcher<T> {

    public abstract boolean matches(T t);

    public abstract float getWeight();

    public abstract float getScore(T t);
}
