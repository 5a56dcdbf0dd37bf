/*
 * Runs one of five deferred actions chosen by kind, using the receiver and argument captured at
 * construction. invoke casts both to the types that kind expects, so a mismatched pair fails with
 * ClassCastException. Kind 0 hands a request context and an activity to the GravitySDK singleton.
 * Kinds 1 to 3 apply a captured Function1 to the argument, and every other kind may attach a
 * visibility tracker. Every Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import ai.valdalix.gravity_sdk.GravitySDK;

import android.app.Activity;
import android.view.View;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ActionRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ai.valdalix.gravity_sdk.models.RequestContext pageContext = (ai.valdalix.gravity_sdk.models.RequestContext) this.receiver;
                    Activity activity = (Activity) this.argument;
                    GravitySDK gravitySDK = GravitySDK.getInstance();
                    // Without an instance the action throws a checked Exception instead of
                    // returning, and it reaches the caller through the catch below.
                    if (gravitySDK != null) {
                        gravitySDK.k(pageContext, activity);
                        return Unit.INSTANCE;
                    }
                    throw new Exception("GravitySDK has not been initialized");
                case 1:
                    // Unboxing the function's result throws NullPointerException when it returns
                    // null; any non-null Boolean is returned boxed again.
                    Boolean valueOf = Boolean.valueOf(((Boolean) ((Function1) this.receiver).invoke((View) this.argument)).booleanValue());
                    valueOf.getClass();
                    return valueOf;
                case 2:
                    ((Function1) this.receiver).invoke((MultiCardUiCharacteristic) this.argument);
                    return Unit.INSTANCE;
                case 3:
                    ((Function1) this.receiver).invoke((ProductUi) this.argument);
                    return Unit.INSTANCE;
                default:
                    Function2 function2 = (Function2) this.receiver;
                    ViewVisibilityTracker viewVisibilityTracker = (ViewVisibilityTracker) this.argument;
                    // The function is only tested for null and never invoked; a null function
                    // leaves the tracker untouched.
                    if (function2 != null) {
                        viewVisibilityTracker.attach();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only ends the branch.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
