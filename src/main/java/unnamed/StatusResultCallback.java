/*
 * Stub callback that passes each Status, together with the Boolean given at construction and the
 * task source, to ExceptionFactory.setResultOrException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends StatusCallback.Stub {
    public final Object flag;
    public final TaskSource completer;

    public StatusResultCallback(Boolean arg, TaskSource completer) {
        this.flag = arg;
        this.completer = completer;
    }

    @Override
    public final void onResult(Status status) {
        ExceptionFactory.setResultOrException(status, this.flag, this.completer);
    }
}
