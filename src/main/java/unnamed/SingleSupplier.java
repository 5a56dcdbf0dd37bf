/*
 * Single-method interface supplying an RxJava Single to its caller.
 */
package unnamed;

public interface SingleSupplier {
    io.reactivex.Single getSingle();
}
