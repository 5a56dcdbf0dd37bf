/*
 * Runs one API method on a remote listener and reports the outcome to a TaskSource: remote and
 * runtime failures, and any status passed to onResult, become task exceptions, while the required
 * features, auto-resolve flag and minimum APK version come straight from the ApiMethod.
 * onCompleted records the task with its finished flag in a PendingResultRegistry and attaches a
 * completion listener to that task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Вызов API, который передает результат или ошибку в источник задачи.
 */
public final class FeatureAwareTaskCall extends BaseTaskCall {
    public final App app;
    public final ApiMethod method;
    public final TaskSource taskSource;

    public FeatureAwareTaskCall(int method, ApiMethod txnOp, TaskSource taskSource, App app) {
        super(method);
        this.taskSource = taskSource;
        this.method = txnOp;
        this.app = app;
        // Mode 2 together with an auto-resolving method is refused at construction through
        // ErrorUtils.fail.
        if ((method == 2) && txnOp.autoResolve) {
            ErrorUtils.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void onResult(Status status) {
        app.getClass();
        final ApiException apiException = SparseTombstone.toApiException(status);
        this.taskSource.trySetException(apiException);
    }

    @Override
    public final void onFailure(Exception ex) {
        this.taskSource.trySetException(ex);
    }

    @Override
    public final void onCompleted(PendingResultRegistry pendingResultRegistry, boolean isFinished) {
        Boolean valueOf = isFinished;
        // The map entry is put before the listener is attached, so it already exists if the
        // listener runs at once.
        pendingResultRegistry.pendingResults.put(this.taskSource, valueOf);
        this.taskSource.completionSource.addOnCompleteListener(new PendingResultCompletionListener(pendingResultRegistry, this.taskSource));
    }

    @Override
    public final void execute(final CallContext callContext) throws DeadObjectException {
        try {
            this.method.runner.consumer.accept(callContext.listener, this.taskSource);
        } catch (final DeadObjectException e) {
            throw e;
        } catch (final RemoteException e) {
            this.onResult(ApiCallback.statusFromRemoteException(e));
        } catch (final RuntimeException e) {
            this.taskSource.trySetException(e);
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(final CallContext callContext) {
        return method.features;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(final CallContext callContext) {
        return method.autoResolve;
    }

    @Override
    public final int getMinApkVersion(final CallContext callContext) {
        return method.minApkVersion;
    }
}
