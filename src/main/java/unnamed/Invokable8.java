/*
 * Marker type for a function of eight parameters returning R, adding nothing to FunctionBase.
 */
package unnamed;

public interface Invokable8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends FunctionBase<R> {
}
