/*
 * Gives a count, an enabled flag and a state object.
 */
package unnamed;

public interface ViewStateProvider2 {
    int getCount();

    boolean isEnabled();

    ClearcutBuilderProvider getState();
}
