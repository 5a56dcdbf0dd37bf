/*
 * Sets a view's click listener to a FunctionClickListener with id 0 that wraps the given handler;
 * a null view throws on getClass first.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewClicks {
    public static boolean CLICKS_ENABLED = true;

    @Sensitive
    public static final void bindClick(View view, Function0<Unit> handler) {
        view.getClass();
        view.setOnClickListener(new FunctionClickListener(0, handler));
    }
}
