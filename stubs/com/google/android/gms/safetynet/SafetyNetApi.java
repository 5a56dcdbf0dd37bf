// Stand-in for Google's SafetyNet attestation API (play-services-safetynet), which no registry here serves:
// only the members this program calls. Device attestation is a Google service that is not rebuilt:
// every attestation answers that the API is not available.
package com.google.android.gms.safetynet;

public final class SafetyNetApi {
    private SafetyNetApi() {
    }

    /** The signed attestation (a JWS) of one request. */
    public static final class AttestationResponse {
        private final String jwsResult;

        public AttestationResponse(String jwsResult) {
            this.jwsResult = jwsResult;
        }

        public String getJwsResult() {
            return jwsResult;
        }
    }
}
