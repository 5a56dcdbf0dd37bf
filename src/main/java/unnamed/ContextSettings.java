/*
 * Pairs an Android Context with a CardHolderTracker; the constructor's getClass() calls throw
 * NullPointerException if either is null.
 */
package unnamed;

import android.content.Context;

public final class ContextSettings {
    public final Context context;
    public final CardHolderTracker settings;

    public ContextSettings(Context context, CardHolderTracker settings) {
        context.getClass();
        settings.getClass();
        this.context = context;
        this.settings = settings;
    }
}
