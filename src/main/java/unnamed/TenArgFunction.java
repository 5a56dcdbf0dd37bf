/*
 * Types a function of ten parameters and result R, adding no methods.
 */
package unnamed;

public interface TenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends FunctionBase<R> {
}
