/*
 * Generic callback type with a single no-argument method, execute.
 */
package unnamed;

public interface Action2<T> {
    void execute();
}
