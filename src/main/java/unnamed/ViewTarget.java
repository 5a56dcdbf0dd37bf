/*
 * BackAnimationHelper for View, constructed only with a null argument.
 */
package unnamed;

import android.view.View;

public final class ViewTarget extends BackAnimationHelper<View> {

    protected ViewTarget() {
        super(null);
    }
}
