/*
 * Holds one shared CallbackTag created with the tag string "PhoneskyVerificationUtils".
 */
package unnamed;

public final class VerificationLogHolder {

    public static final CallbackTag LOGGER = new CallbackTag("PhoneskyVerificationUtils");
}
