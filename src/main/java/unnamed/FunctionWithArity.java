package unnamed;

/**
 * getArity() returns the expected number of arguments of this function.
 */
public interface FunctionWithArity<R> extends FunctionBase<R> {
	public abstract int getArity();
}
