/*
 * A one-argument Kotlin function over a shared ref-counted Flowable, with behaviour chosen by
 * kind. Kind 0 ignores its Unit argument and returns the source unchanged. Any other kind returns
 * a new flowable.b built over the source and functions made from the given Cardholder.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import io.reactivex.internal.operators.flowable.FlowableRefCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefCountMapper implements Function1 {
    public final int kind;
    public final FlowableRefCount source;

    public RefCountMapper(FlowableRefCount source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        FlowableRefCount flowableRefCount = source;
        switch (kind) {
            case 0:
                ((Unit) p1).getClass();
                return flowableRefCount;
            default:
                Cardholder cardholder = (Cardholder) p1;
                // A null cardholder fails here with a NullPointerException before anything is
                // built.
                cardholder.getClass();
                return new io.reactivex.internal.operators.flowable.b(flowableRefCount, new DispatchAdapter(13, new DispatchingFunction3(10, cardholder)));
        }
    }
}
