/*
 * Delivers a finished Task to a listener holder. Kind 0 treats owner as a completion holder and
 * calls onComplete; any other kind treats it as a failure holder and passes the task's exception
 * to onFailure.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final
class TaskCompletionRunnable implements Runnable {

	public final int kind;

	public final Task task;

	public final CompleteListener owner;

	public TaskCompletionRunnable(CompleteListener owner,
	                              Task task,
	                              int kind) {
		this.kind = kind;
		this.task = task;
		this.owner = owner;
	}

	@
	Override public final
	void run() {
		switch (kind) {
			// callback
			case 0 -> {
				var callback = (CompletionListenerHolder) owner;
				// The listener is read and called while the holder's lock is held, and a null
				// listener means nothing is delivered.
				synchronized (callback.lock) {
					OnCompleteListener listener = callback.listener;
					if (listener != null) listener.onComplete(task);
				}
			}
			// failureCallback
			default -> {
				var callback = (FailureListenerHolder) owner;
				synchronized (callback.lock) {
					if (callback.listener != null) {
						Exception e = task.getException();
						// The failure path expects the task to carry an exception and passes it
						// through Preconditions2.checkNotNull before the call.
						Preconditions2.checkNotNull(e);
						callback.listener.onFailure(e);
					}
				}
			}
		}
	}
}
