/*
 * Contract for running a Task2 and handing back a result of its type T.
 */
package unnamed;

public interface TaskRunner {

    interface Task2<T> {
        T execute();
    }

    <T> T runTask(Task2<T> task2);
}
