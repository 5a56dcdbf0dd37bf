/*
 * Runs a Play Integrity token request against a remote service and reports the outcome on a task.
 * execute builds the request from the nonce and cloud project number and passes a callback stub
 * tied to completionTask. If the remote call throws RemoteException, the error is logged and
 * completionTask fails with an IntegrityServiceException with code -100. onError wraps one
 * internal exception type in code -9 before handing errors to the base class.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.play.core.integrity.IntegrityServiceException;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityTokenRequestTask extends SafeRunnable2 {
    public final IntegrityService integrityService;
    /**
     * Completed through the callback stub when the call goes through; failed here when the remote
     * call throws.
     */
    public final TaskSource completionTask;
    public final byte[] nonce;
    public final Long cloudProjectNumber;
    /**
     * Read only to describe the request in the error log.
     */
    public final IntegrityTokenRequest tokenRequest;

    public IntegrityTokenRequestTask(final IntegrityService integrityService, TaskSource taskSource, final byte[] bArr, final Long l, TaskSource taskSource2, IntegrityTokenRequest integrityTokenRequest) {
        // This first task source goes to the base class, separate from the completionTask that the
        // callback completes.
        super(taskSource);
        this.integrityService = integrityService;
        this.nonce = bArr;
        this.cloudProjectNumber = l;
        this.completionTask = taskSource2;
        this.tokenRequest = integrityTokenRequest;
    }

    @Override // unnamed.SafeRunnable2
    public final void onError(Exception exc) {
        if (exc instanceof com.google.android.play.integrity.internal.w) {
            // Errors of this internal type are wrapped with code -9; all other errors reach the
            // base class unchanged.
            super.onError(new IntegrityServiceException(-9, exc));
        } else {
            super.onError(exc);
        }
    }

    @Override // unnamed.SafeRunnable2
    public final void execute() {
        final TaskSource taskSource = this.completionTask;
        final IntegrityService integrityService = this.integrityService;
        try {
            integrityService.connectionManager.service.requestIntegrityToken(IntegrityService.createTokenRequest(integrityService, this.nonce, this.cloudProjectNumber), new IntegrityTokenCallbackStub(integrityService, taskSource));
        } catch (RemoteException e) {
            CallbackTag callbackTag = integrityService.logger;
            Object[] objArr = {this.tokenRequest};
            callbackTag.getClass();
            // Level 6 is Log.ERROR, so the message is formatted only when error logging is enabled
            // for the "PlayCore" tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", CallbackTag.format(callbackTag.tag, "requestIntegrityToken(%s)", objArr), e);
            }
            taskSource.trySetException(new IntegrityServiceException(-100, e));
        }
    }
}
