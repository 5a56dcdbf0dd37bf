/*
 * A completion listener that removes its pending result from the registry's pendingResults
 * collection once the result completes.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResultBase.StatusListener {

    public final BasePendingResult pendingResult;
    public final PendingResultRegistry registry;

    public PendingResultRemover(PendingResultRegistry registry, BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
        this.registry = registry;
    }

    @Override
    public final void onComplete(Status status) {
        // The Status is not inspected, so the result is removed whether it succeeded, failed or
        // was cancelled.
        this.registry.pendingResults.remove(this.pendingResult);
    }
}
