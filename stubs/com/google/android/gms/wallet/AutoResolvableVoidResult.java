// Stand-in for Google Pay's wallet API (play-services-wallet), which no registry here serves: only the
// members this program calls. Google Pay is a payment service that is not rebuilt: every request
// answers that the API is not available.
package com.google.android.gms.wallet;

/** The empty result of a wallet call that may need the user's resolution. */
public final class AutoResolvableVoidResult {
}
