/*
 * A ScreenFlow typed with RouterListener.Options.None; the constructor passes its five arguments
 * to ScreenFlow unchanged.
 */
package unnamed;

import android.content.Context;

public final class SelectionAdapter extends ScreenFlow<RouterListener.Options.None> {
    public SelectionAdapter(
            Context context,
            androidx.fragment.app.c fragment,
            RouterListener router,
            RouterListener.Options options,
            ScreenFlow.ScreenFlowBuilder screenBuilder) {
        super(context, fragment, router, options, screenBuilder);
    }
}
