/*
 * Groups a start runnable, a task executor and a stop runnable into one immutable holder that runs
 * nothing itself.
 */
package unnamed;

public final class Tasks {

	public final Runnable onStart;
	public final TaskExecutor scheduler;
	public final Runnable onStop;

	public Tasks(Runnable onStart, TaskExecutor scheduler, Runnable onStop) {
		this.onStart = onStart;
		this.scheduler = scheduler;
		this.onStop = onStop;
	}

}
