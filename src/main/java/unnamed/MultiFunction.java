/*
 * One object that fits four call shapes, all sharing the single target field. createOpenHelper
 * reads target as a Context, execute reads it as a ResultSupplier, and evaluateCurve reads it as a
 * TransferCurve. Only apply uses kind, to choose which function type target is cast to and what
 * result type comes back. A given instance therefore works only for the interface method that
 * matches its target; calling any other method throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListProductsCommandHandler;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Triple;

import org.reactivestreams.Publisher;

public final class MultiFunction implements Function, Transformable, TaskRunner.Task2, DatabaseOpenHelper.Factory {
    public final int kind;
    public final Object target;

    public MultiFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public DatabaseOpenHelper createOpenHelper(DatabaseOpenHelper.Configuration configuration) {
        Context context = (Context) target;
        String name = configuration.name;
        DatabaseOpenHelper.Callback callback = configuration.callback;
        callback.getClass();
        if (name != null && name.length() != 0) {
            return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
        }
        ReportAdapter.throwIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public Object apply(Object input) {
        // Each case follows the same steps: cast target, reject a null input through getClass with
        // a NullPointerException, invoke, and cast the result. There is no case 5, so kind 5 falls
        // to the default ShopDataFunction branch, as does any kind above 11 or below 0. Kinds 3
        // and 11 share the ReplaceOldNumberRequestBody target but expect different result types,
        // Triple and CompletableSource.
        switch (kind) {
            case 0: {
                DispatchFunction7 fn = (DispatchFunction7) target;
                input.getClass();
                return (ProductCountInfo) fn.invoke(input);
            }
            case 1: {
                DispatchFunction7 fn = (DispatchFunction7) target;
                input.getClass();
                return (List) fn.invoke(input);
            }
            case 2: {
                ScaledTimerFunction fn = (ScaledTimerFunction) target;
                input.getClass();
                return (Publisher) fn.invoke(input);
            }
            case 3: {
                ReplaceOldNumberRequestBody fn = (ReplaceOldNumberRequestBody) target;
                input.getClass();
                return (Triple) fn.invoke(input);
            }
            case 4: {
                ViewContentOrSingleMapper fn = (ViewContentOrSingleMapper) target;
                input.getClass();
                return (SingleSource) fn.invoke(input);
            }
            case 6: {
                MultiActionFunction1 fn = (MultiActionFunction1) target;
                input.getClass();
                return (Publisher) fn.invoke(input);
            }
            case 7: {
                LambdaDispatch handler = (LambdaDispatch) target;
                input.getClass();
                return (Publisher) handler.invoke(input);
            }
            case 8: {
                PredicateFunction fn = (PredicateFunction) target;
                input.getClass();
                return (Boolean) fn.invoke(input);
            }
            case 9: {
                ShoppingListProductsCommandHandler fn = (ShoppingListProductsCommandHandler) target;
                input.getClass();
                return (ObservableSource) fn.invoke(input);
            }
            case 10: {
                SwitchFunction4 fn = (SwitchFunction4) target;
                input.getClass();
                return (ShoppingListProductsInteractionHandler.Result) fn.invoke(input);
            }
            case 11: {
                ReplaceOldNumberRequestBody fn = (ReplaceOldNumberRequestBody) target;
                input.getClass();
                return (CompletableSource) fn.invoke(input);
            }
            default: {
                ShopDataFunction fn = (ShopDataFunction) target;
                input.getClass();
                return (Publisher) fn.invoke(input);
            }
        }
    }

    @Override
    public Object execute() {
        // Runs the target's compute and returns its result unchanged.
        return ((ResultSupplier) target).compute();
    }

    @Override
    public double evaluateCurve(double value) {
        TransferCurve curve = (TransferCurve) target;
        double a = curve.scale;
        double b = curve.offset;
        double c = curve.linearSlope;
        double d = curve.threshold;
        double f = curve.gamma;
        // A two-piece curve. At or above threshold it returns (scale * value + offset) raised to
        // gamma; below threshold it returns linearSlope * value. Example: with scale 1, offset 0,
        // gamma 2, threshold 0.5 and slope 0.1, value 0.6 gives 0.36 and value 0.4 gives 0.04.
        return value >= d
                ? Math.pow(a * value + b, f)
                : c * value;
    }
}
