/*
 * Implements several callback interfaces over one stored target: apply picks by caseId between
 * invoking a MultiCaseFunction3 and calling a static method of the target's class with a
 * LocationManager, and onSuccess hands the target and SdkResult to a static AFd1xSDK method.
 */
package unnamed;

import android.location.LocationManager;

import com.appsflyer.internal.AFd1xSDK;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.reactivex.functions.Function;

public final class SuccessDispatchFunction implements Function, SuccessListener, FunctionWithThrowable {
    public final int caseId;
    public final Object target;

    public SuccessDispatchFunction(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return (Long) ((MultiCaseFunction3) this.target).invoke(obj);
            // Any caseId except 0 takes this branch, so target must be that class and obj a
            // LocationManager.
            default:
                return io.appmetrica.analytics.location.impl.r.b((io.appmetrica.analytics.location.impl.r) this.target,
                        (LocationManager) obj);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        AFd1xSDK.a((AFd1xSDK) this.target, (SdkResult) obj);
    }
}
