/*
 * Navigation action that, when performed, has the host fragment start the activity for the stored
 * intent with request code 2; a null intent does nothing.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityForResultAction extends NavigationAction {

    public final Intent intent;

    public final HostFragment host;

    public StartActivityForResultAction(Intent intent, HostFragment host) {
        super();
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void perform() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
