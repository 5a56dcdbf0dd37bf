/*
 * Defers one GravitySDK call, made with the stored events, page context and activity, until invoke
 * runs, then returns Unit.
 */
package unnamed;

import ai.valdalix.gravity_sdk.GravitySDK;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GravitySdkInvoker implements Function0 {

    public final List events;

    public final ai.valdalix.gravity_sdk.models.RequestContext pageContext;

    public final Activity activity;

    public GravitySdkInvoker(List events, ai.valdalix.gravity_sdk.models.RequestContext pageContext, Activity activity) {
        this.events = events;
        this.pageContext = pageContext;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            GravitySDK instance = GravitySDK.getInstance();
            if (instance == null) {
                // This checked exception is caught just below and rethrown as it is, so callers
                // see it without any wrapping.
                throw new Exception("GravitySDK has not been initialized");
            }
            instance.l(CollectionsKt.r0((Iterable) this.events), this.pageContext, this.activity);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so it never fails and any throwable leaves the
        // method as it is.
        throw (T) thrown;
    }
}
