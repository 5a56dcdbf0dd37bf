/*
 * Adapts one stored target into several functional interfaces. apply switches on kind: it casts
 * target to the function type for that kind, null-checks the input, invokes the function and casts
 * the result to the expected reactive or model type. transformDouble ignores kind and always
 * treats target as a ColorProfile.
 */
package unnamed;

import android.location.LocationManager;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public final class MappingFunction2 implements Function, Transformable, FunctionWithThrowable {
    /**
     * Selects the branch in apply. Values 0, 1 and 3 through 8 have dedicated cases, and
     * everything else takes the default path.
     */
    public final int kind;
    public final Object target;

    public MappingFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 0:
                {
                    SingleFunction function = (SingleFunction) target;
                    // Every function-based case forces a NullPointerException on a null input
                    // before invoking.
                    value.getClass();
                    return (SingleSource) function.invoke(value);
                }
            case 1:
                {
                    ActionDispatcher dispatcher = (ActionDispatcher) target;
                    value.getClass();
                    // Same dispatcher type as case 3, but here the result is cast to a
                    // CompletableSource.
                    return (CompletableSource) dispatcher.invoke(value);
                }
            // Placed before later cases in the source, but the default still handles only kind 2
            // and values without a case of their own.
            default:
                // The only branch that passes the input, cast to a LocationManager, together with
                // the target to a static helper instead of invoking the target.
                return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) target, (LocationManager) value);
            case 3:
                {
                    ActionDispatcher dispatcher = (ActionDispatcher) target;
                    value.getClass();
                    return (Publisher) dispatcher.invoke(value);
                }
            case 4:
                {
                    ShopDataFunction function = (ShopDataFunction) target;
                    value.getClass();
                    // Cases 4 and 5 share a function type and differ only in the result cast, a
                    // List or a CompletableSource. A mismatched result fails with a
                    // ClassCastException.
                    return (List) function.invoke(value);
                }
            case 5:
                {
                    ShopDataFunction function = (ShopDataFunction) target;
                    value.getClass();
                    return (CompletableSource) function.invoke(value);
                }
            case 6:
                {
                    SwitchFunction4 function = (SwitchFunction4) target;
                    value.getClass();
                    // Cases 6 and 8 also share a function type; here the result is cast to a
                    // single ShoppingListItem.
                    return (ShoppingListItem) function.invoke(value);
                }
            case 7:
                {
                    CategoryMenuFetcher dispatcher = (CategoryMenuFetcher) target;
                    value.getClass();
                    return (SingleSource) dispatcher.invoke(value);
                }
            case 8:
                {
                    SwitchFunction4 function = (SwitchFunction4) target;
                    value.getClass();
                    return (CompletableSource) function.invoke(value);
                }
        }
    }

    @Override
    public double transformDouble(double d) {
        ColorProfile profile = (ColorProfile) target;
        float[] tables = ColorTransfers.SMPTE_ST_2084;
        // The target must be a ColorProfile whenever this transform is used, otherwise the cast
        // above fails.
        return ColorTransfers.applyTransfer(profile, d);
    }
}
