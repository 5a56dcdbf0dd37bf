/*
 * Holds the TaskSource for a phone-number hint reply and passes the callback interface descriptor
 * to its superclass.
 */
package unnamed;

public final class PhoneNumberHintCallbackStub extends StatusCallbackStub {
    public final TaskSource callback;

    public PhoneNumberHintCallbackStub(TaskSource taskSource) {
        super("com.google.android.gms.auth.api.identity.internal.IGetPhoneNumberHintIntentCallback");
        this.callback = taskSource;
    }
}
