/*
 * Callback object that registers itself under the integrity service callback interface descriptor
 * and keeps the service, a fixed callback tag and the task source it was given.
 */
package unnamed;

public final class IntegrityTokenCallbackStub extends Multiston {

    public final IntegrityService service;

    public final CallbackTag callbackName;

    public final TaskSource tokenListener;

    public IntegrityTokenCallbackStub(IntegrityService service, TaskSource tokenListener) {
        super(0);
        this.service = service;
        // Registration uses this object and the descriptor string, so the descriptor must match
        // what the calling side expects.
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
        callbackName = new CallbackTag("OnRequestIntegrityTokenCallback");
        this.tokenListener = tokenListener;
    }
}
