/*
 * Executor that runs each command by posting it to the given Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor3 implements Executor {

	public final Handler handler;
	
	public HandlerExecutor3(Handler handler) {
		this.handler = handler;
	}

	@Override
	public final void execute(Runnable command) {
		command.getClass();
		// Handler.post returns false when its looper is exiting, and that case becomes a
		// RejectedExecutionException.
		if (!this.handler.post(command)) {
			throw new RejectedExecutionException(this.handler + " is shutting down");
		}
	}
}
