package unnamed;

/**
 * Builds a TaskResult from a request and an environment; BUILDER is one shared builder instance.
 */
public interface TaskFactory {

    public static final TaskResult.Builder BUILDER = new TaskResult.Builder();

    TaskResult create(TaskRequest request, TaskEnvironment environment);
}
