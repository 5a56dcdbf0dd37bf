/*
 * Callback given an InputContentHolder, an int and a Bundle that answers with a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener2 {
    boolean onEvent(InputContentHolder inputContentHolder, int i, Bundle bundle);
}
