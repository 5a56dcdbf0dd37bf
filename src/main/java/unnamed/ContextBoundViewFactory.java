/*
 * Builds a new ContextBoundView for the inherited context on every create call.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundViewFactory extends ContextBoundViewBase {
    public ContextBoundViewFactory(Context context) {
        super(context);
    }

    @Override
    public ContextBoundView create() {
        return new ContextBoundView(context);
    }
}
