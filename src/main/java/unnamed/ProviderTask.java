/*
 * Holds two untyped objects that two unrelated callbacks read in different ways. As a Callable it
 * builds an IntegrityService from a wrapped Context and a provider of a BasicComplianceService. As
 * a Task completion listener it removes a TaskSource from its owner's pending tasks while holding
 * the owner's lock.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Shared by several call sites; the meaning of the two fields depends on which method is used.
public final class ProviderTask implements Callable, OnCompleteListener {
    public final Object source;
    public final Object dependency;

    public ProviderTask(Object source, Object dependency) {
        this.source = source;
        this.dependency = dependency;
    }

    /**
     * This form fills the fields with a four-element int array and an empty StringBuilder; the
     * casts in get and onComplete expect the objects passed to the two-argument constructor.
     */
    public ProviderTask() {
        this.source = new int[4];
        this.dependency = new StringBuilder();
    }

    @Override
    public Object get() {
        // source must be a TaggedWrapper holding a Context and dependency a ValueProvider4
        // yielding a BasicComplianceService, or these casts throw.
        Context context = (Context) ((TaggedWrapper) this.source).value;
        BasicComplianceService basicComplianceService = (BasicComplianceService) ((ValueProvider4) this.dependency).get();
        return new IntegrityService(context, basicComplianceService);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        TaskOwner taskOwner = (TaskOwner) this.source;
        TaskSource taskSource = (TaskSource) this.dependency;
        synchronized (taskOwner.lock) {
            taskOwner.pendingTasks.remove(taskSource);
        }
    }
}
