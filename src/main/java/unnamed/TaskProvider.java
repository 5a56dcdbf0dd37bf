/*
 * Supplies a Task on demand through get().
 */
package unnamed;

public interface TaskProvider {
    Task get();
}
