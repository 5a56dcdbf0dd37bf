/*
 * Builds two static lookup tables keyed by the same integer error codes. One maps each code to a
 * readable explanation and the other to a symbolic name. Both are filled once, when the class
 * initializes.
 */
package unnamed;

import java.util.HashMap;

public final class PlayReviewErrorMessages {
    public static final HashMap messages;
    public static final HashMap errorCodes;

    static {
        HashMap hashMap = new HashMap();
        messages = hashMap;
        HashMap hashMap2 = new HashMap();
        errorCodes = hashMap2;


        hashMap.put(-1, "The Play Store app is either not installed or not the official version.");
        hashMap.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        hashMap.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");

        hashMap2.put(-1, "PLAY_STORE_NOT_FOUND");
        hashMap2.put(-2, "INVALID_REQUEST");
        hashMap2.put(-100, "INTERNAL_ERROR");
    }
}
