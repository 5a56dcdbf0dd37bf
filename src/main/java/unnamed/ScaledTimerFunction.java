/*
 * Maps an integer to a one-shot RxJava timer that fires on the stored scheduler after factor times
 * that integer seconds.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.flowable.FlowableTimer;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class ScaledTimerFunction implements Function1 {
	public final double factor;
	public final Scheduler scheduler;

	public ScaledTimerFunction(double factor, Scheduler scheduler) {
		this.factor = factor;
		this.scheduler = scheduler;
	}

	@Override
	public final Object invoke(Object o) {
		Integer input = (Integer) o;
		input.getClass();
		double doubleValue = input.intValue();
		// The product is truncated toward zero and clamped at 0 below. Example: factor 1.5 and
		// input 3 give 4.5, so 4 seconds; input -2 gives 0.
		long delay = (long) (factor * doubleValue);
		int bufferSize = Flowable.BUFFER_SIZE;
		Preconditions3.requireNonNull(TimeUnit.SECONDS, "unit is null");
		return new FlowableTimer(Math.max(0L, delay), TimeUnit.SECONDS, scheduler);
	}
}
