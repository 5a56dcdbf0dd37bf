/*
 * Wraps a TextView in a TextChangeEvents source; a null view goes to throwNullPointer with the
 * message view == null.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewAdapterFactory {
    public static TextChangeEvents wrap(TextView view) {
        if (view != null) {
            return new TextChangeEvents(view);
        }
        ToStringHelper.throwNullPointer("view == null");
        return null;
    }
}
