// Stand-in for Google's SafetyNet attestation API (play-services-safetynet), which no registry here serves:
// only the members this program calls. Device attestation is a Google service that is not rebuilt:
// every attestation answers that the API is not available.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SafetyNetClient {
    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    /** Fails with API_NOT_CONNECTED: there is no attestation service to sign the nonce. */
    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "SafetyNet is not available")));
    }
}
