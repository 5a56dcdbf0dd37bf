/*
 * Receives wallet results; resultCode comes before requestCode, the reverse of onActivityResult.
 */
package app.metro.digital.leto.metro_android.general;

import android.content.Intent;

public interface BaseActivityListener {
    void handleWalletResponse(int resultCode, int requestCode, Intent data);
}
