// Stand-in for Google Pay's wallet API (play-services-wallet), which no registry here serves: only the
// members this program calls. Google Pay is a payment service that is not rebuilt: every request
// answers that the API is not available.
package com.google.android.gms.wallet;

/** A request to save a loyalty object to the user's wallet. */
public final class CreateWalletObjectsRequest {
    public final LoyaltyWalletObject loyaltyWalletObject;

    public CreateWalletObjectsRequest(LoyaltyWalletObject loyaltyWalletObject) {
        this.loyaltyWalletObject = loyaltyWalletObject;
    }
}
