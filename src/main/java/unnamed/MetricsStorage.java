/*
 * One class serves several unrelated roles, chosen by kind and by which constructor ran, with
 * state holding whatever object the current role needs. It can return a Spring spec, continue a
 * Task on behalf of an AppSetIdClient, wrap a provider's value in a SuspendableHolder, and print
 * itself as a named phase. Each method casts state to the type its role expects, so calling a
 * method outside the role state was set up for throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class MetricsStorage implements ValueSource, IndexedGetter, TaskContinuation {
    public final int kind;
    /**
     * Its type depends on the constructor: a MetricsDbHelper, EmptyState.INSTANCE, a Spring, or
     * whatever the general constructor receives.
     */
    public Object state;

    @Override
    public FloatSpec get(int index) {
        // The index is ignored; every call returns the same Spring.
        return (Spring) state;
    }

    public MetricsStorage(MetricsDbHelper dbHelper, EventSerializer serializer, MetricsSettings settings, MetricsComponent.Factory factory) {
        kind = 1;
        state = dbHelper;
    }

    public MetricsStorage() {
        kind = 0;
        state = EmptyState.INSTANCE;
    }

    public MetricsStorage(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    public MetricsStorage(float dampingRatio, float stiffness) {
        kind = 6;
        // Kind 6 stores a Spring built from the two given values plus a fixed 0.01F third
        // argument.
        state = new Spring(dampingRatio, stiffness, 0.01F);
    }

    @Override
    public Object then(Task task) {
        AppSetIdClient client = (AppSetIdClient) state;

        // The status code is examined only when both task checks return false and the exception is
        // an ApiException; any other task comes back unchanged.
        if (!task.n() && !task.l()) {
            Exception exception = task.i();

            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).a.getStatusCode();

                // Codes 43001, 43002, 43003 and 17 start a fresh request on the client delegate's
                // executor and return that new task; 43000 and 15 become failed tasks with fixed
                // messages; any other code returns the original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return TaskHelpers.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else {
                        if (statusCode == 15) {
                            return TaskHelpers.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                        }

                        return task;

                    }
                } else {
                    com.google.android.gms.internal.appset.b delegate = client.delegate;
                    TaskSource source = new TaskSource();
                    delegate.b.execute(new com.google.android.gms.internal.appset.a(delegate, source));
                    return source.task;
                }
            }
        }

        return task;

    }

    @Override
    public Object get() {
        // Each call creates a new SuspendableHolder around the provider's current value.
        Suspendable value = (Suspendable) ((InstanceProvider) state).get();

        return new SuspendableHolder(value);

    }

    @Override
    public String toString() {
        // Only kind 3 has its own text form, rendering state as Phase('name'); for example state
        // "layout" gives Phase('layout').
        if (kind != 3) {
            return super.toString();
        } else {
            return CommonUtils.appendAll(new StringBuilder("Phase('"), (String) state, "')");
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
