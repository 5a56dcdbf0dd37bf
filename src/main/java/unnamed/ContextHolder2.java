/*
 * Holds an Android Context; the getClass call in the constructor rejects null.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        context.getClass();
        this.context = context;
    }
}
