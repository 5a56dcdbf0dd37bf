/*
 * Concrete fragment controller adding nothing of its own; it forwards context, fragment host,
 * connection callback, router listener and screen-flow builder to BaseFragmentController.
 */
package unnamed;

import android.content.Context;

public final class FragmentPresenter extends BaseFragmentController {
    public FragmentPresenter(Context context, androidx.fragment.app.c fragmentHost, ConnectionResultCallback connectionResultCallback, ConnectionResultCallback.RouterListener routerListener, ScreenFlow.ScreenFlowBuilder screenFlowBuilder) {
        super(context, fragmentHost, connectionResultCallback, routerListener, screenFlowBuilder);
    }
}
