/*
 * Yields start, start + step and so on until end, in either direction. Example: start 1, end 7,
 * step 3 gives 1, 4, 7.
 */
package unnamed;

public final class IntProgressionIterator extends IntIterator {
	public final int end;
	public boolean pending;
	public final int step;
	public int next;

	public IntProgressionIterator(int start, int end, int step) {
		this.step = step;
		this.end = end;
		boolean z = true;
		// Empty when step is positive and start > end, or when step is not positive and start <
		// end; pending is then false from the start.
		if (step > 0 ? start > end : start < end) {
			z = false;
		}
		pending = z;
		next = !z ? end : start;
	}

	@Override
	public final boolean hasNext() {
		return pending;
	}

	@Override
	public final int nextInt() {
		int value = next;
		// Iteration stops only when the value equals end, so end must be reachable from start in
		// whole steps.
		if (value == end) {
			if (pending) {
				pending = false;
				return value;
			}
			FunctionAdapter.throwEmpty();
			return 0;
		}
		next = step + value;
		return value;
	}
}
