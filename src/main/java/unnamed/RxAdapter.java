/*
 * Adapts one stored delegate to RxJava interfaces. test passes both non-null arguments to a
 * two-argument function and unboxes its Boolean, apply calls a mapper chosen by kind, and
 * onComplete disposes the delegate. Each method casts the delegate, so it must fit whichever
 * interface is actually used.
 */
package unnamed;

import io.reactivex.SingleSource;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;

public final class RxAdapter implements BiPredicate, Function, CompletionListener {
    public final int kind;
    public final Object delegate;

    @Override
    public void onComplete() {
        ((DisposableResource) this.delegate).dispose();
    }

    @Override // io.reactivex.functions.BiPredicate
    public boolean test(Object obj, Object other) {
        PairFunction pairFunction = (PairFunction) this.delegate;
        obj.getClass();
        other.getClass();
        return ((Boolean) pairFunction.invoke(obj, other)).booleanValue();
    }

    public RxAdapter(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        int i = this.kind;
        Object target = this.delegate;
        // Kind 1 expects a mapper that returns an Optional. Every other kind is treated as a
        // factory that returns a SingleSource. Both reject a null input.
        switch (i) {
            case 1:
                DispatchFunction13 mapper = (DispatchFunction13) target;
                obj.getClass();
                return (Optional) mapper.invoke(obj);
            default:
                DispatchFunction6 sourceFactory = (DispatchFunction6) target;
                obj.getClass();
                return (SingleSource) sourceFactory.invoke(obj);
        }
    }
}
