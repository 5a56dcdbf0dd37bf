/*
 * An ActivityResultHandler whose callback does nothing with whatever result object it is handed.
 */
package unnamed;

public final class ActivityResultListener implements ActivityResultHandler {
    public ActivityResultListener() {
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is ignored.
    }
}
