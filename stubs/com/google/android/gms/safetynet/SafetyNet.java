// Stand-in for Google's SafetyNet attestation API (play-services-safetynet), which no registry here serves:
// only the members this program calls. Device attestation is a Google service that is not rebuilt:
// every attestation answers that the API is not available.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
