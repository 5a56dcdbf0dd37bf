package unnamed;

/**
 * A function that accepts six arguments.
 *
 * @param <P1> The first parameter type.
 * @param <P2> The second parameter type.
 * @param <P3> The third parameter type.
 * @param <P4> The fourth parameter type.
 * @param <P5> The fifth parameter type.
 * @param <P6> The sixth parameter type.
 * @param <R> The result of this function.
 */
public interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> extends FunctionBase<R> {}
