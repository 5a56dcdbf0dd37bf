/*
 * Completes a task source from a status callback. On success it takes the finished result out of
 * the pending result, marks it consumed and completes the task with null. Otherwise it fails the
 * task with an exception built from the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

public final class PendingResultCallback implements so7.a {
    public final so7 pendingResult;
    public final TaskSource callback;

    public PendingResultCallback(so7 pendingResults, TaskSource taskSource, CoroutineBuildersKt coroutineBuilders) {
        pendingResult = pendingResults;
        callback = taskSource;
    }

    @Override
    public final void a(Status status) {
        if (status.isSuccess()) {
            so7 pendingResult = this.pendingResult;
            BasePendingResult result = (BasePendingResult) pendingResult;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Preconditions2.checkState("Result has already been consumed.", !result.h);
            try {
                // The zero timeout makes this a non-blocking check; if the result is not there
                // yet, it is set to the timeout status.
                if (!result.c.await(0L, unit)) {
                    result.d(Status.RESULT_TIMEOUT);
                }
            } catch (InterruptedException e) {
                result.d(Status.RESULT_INTERRUPTED);
            }
            Preconditions2.checkState("Result is not ready.", result.e());
            ResultPayload payload;
            synchronized (result.a_4) {
                // The checks repeat under the lock so that reading the payload, clearing it and
                // marking it consumed happen together.
                Preconditions2.checkState("Result has already been consumed.", !result.h);
                Preconditions2.checkState("Result is not ready.", result.e());
                payload = result.f;
                result.f = null;
                result.h = true;
            }
            // getAndSet(null) detaches the holder, so the result is removed from its provider at
            // most once.
            ProviderHolder2 providerHolder2 = (ProviderHolder2) result.e.getAndSet(null);
            if (providerHolder2 != null) {
                providerHolder2.provider.results.remove(result);
            }
            Preconditions2.checkNotNull(payload);
            callback.setResult(null);
            return;
        }
        callback.setException(SparseTombstone.toException(status));
    }
}
