package unnamed;

import android.view.inputmethod.InputConnection;

public interface ComposingInputConnection extends InputConnection {
    /**
     * This adds one finishComposing call on top of InputConnection.
     */
    void finishComposing();
}
