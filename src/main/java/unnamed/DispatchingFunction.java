/*
 * Callback object that implements an RxJava Function, an RxJava Predicate and a configuration
 * listener, each casting target to the type it needs. apply switches on kind to choose the target
 * type and the result cast; test and onConfigurationChanged ignore kind.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.retail_rocket.data.AdsListingRequest;

import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFd1dSDK;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;

public final class DispatchingFunction implements Function, Predicate, AFd1dSDK.AFa1zSDK {

    public final int kind;

    public final Object target;

    public DispatchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object object) {
        // Kind 4 and any value without a case take the default branch, a SwitchFunction1 whose
        // result is cast to SingleSource; kinds 5 and 6 both expect a RowMapper but cast its
        // result differently.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                object.getClass();
                return (Publisher) ((ProductsQueryLambda) obj).invoke(object);
            case 1:
                object.getClass();
                return (SingleSource) ((AdsListingRequest) obj).invoke(object);
            case 2:
                object.getClass();
                return (Publisher) ((SwitchFunction1) obj).invoke(object);
            case 3:
                object.getClass();
                return (Boolean) ((ModuleInitializer) obj).invoke(object);
            case 6:
                object.getClass();
                return (Boolean) ((RowMapper) obj).invoke(object);
            case 5:
                object.getClass();
                return (ObservableSource) ((RowMapper) obj).invoke(object);
            case 7:
                object.getClass();
                return (Optional) ((ResultMapper) obj).invoke(object);
            case 8:
                object.getClass();
                return (Optional) ((MappedFunction22) obj).invoke(object);
            default:
                object.getClass();
                return (SingleSource) ((SwitchFunction1) obj).invoke(object);
        }
    }

    @Override // com.appsflyer.internal.AFd1dSDK.AFa1zSDK
    public final void onConfigurationChanged(boolean z) {
        // Passes the target and the flag straight to AFb1tSDK.e.
        AFb1tSDK.e((AFb1tSDK) this.target, z);
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object object) {
        object.getClass();
        // The Boolean from target is unboxed, so a null result throws NullPointerException; case 3
        // of apply invokes the same kind of target but returns the boxed value.
        return ((Boolean) ((ModuleInitializer) this.target).invoke(object)).booleanValue();
    }
}
