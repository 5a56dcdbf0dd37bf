// Stand-in for AppsFlyer's optional licence-verification add-on (com.appsflyer:lvl), which no
// registry serves here: the AppsFlyer SDK asks it to check the app's licence when it logs its first
// event. As a licence server's stand-in it always refuses: the check reports a failure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    /** How the SDK hears the check's outcome. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("Licence verification is not available"));
    }
}
