/*
 * Work request that is built through Builder. Builder rejects two flag combinations before it
 * creates the request.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class SimpleWorkRequest extends WorkRequest {

    public static final class Builder extends WorkRequest.Builder {
        public Builder(Class workerClass) {
            super(workerClass);
        }

        @Override
        public final WorkRequest buildInternal() {
            // Fails through throwIllegalArgument when backoff criteria were set and the spec's j.c
            // flag is true.
            if (this.backoffCriteriaSet && this.workSpec.j.c) {
                ReportAdapter.throwIllegalArgument("Cannot set backoff criteria on an idle mode job");
                return null;
            } else if (!this.workSpec.q) {
                return new SimpleWorkRequest(this.uuid, this.workSpec, this.tags);
            } else {
                ReportAdapter.throwIllegalArgument("PeriodicWorkRequests cannot be expedited");
                return null;
            }
        }
    }

    public SimpleWorkRequest(UUID uuid, WorkSpec workSpec, Set set) {
        super(uuid, workSpec, set);
    }
}
