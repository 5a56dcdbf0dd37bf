/*
 * Base type for WorkManager requests, each carrying an id, its WorkSpec and a tag set. The nested
 * Builder starts from a random UUID, a WorkSpec keyed by that id and naming the worker class, and
 * a tag set holding the class name. build asks the subclass for the request and runs the two
 * expedited-job checks. It then gives the builder a new UUID and a new WorkSpec assembled from the
 * old one's fields, so a later build from the same builder starts from its own id.
 */
package unnamed;

import androidx.work.WorkInfo$State;
import androidx.work.impl.model.WorkSpec;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {

    public final UUID uuid;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    /**
     * All three arguments are null-checked through getClass before being stored.
     */
    public WorkRequest(UUID uUID, WorkSpec wS, Set<String> tags3) {
        super();
        uUID.getClass();
        wS.getClass();
        tags3.getClass();
        this.uuid = uUID;
        this.workSpec = wS;
        this.tags = tags3;
    }


    public static abstract class Builder<B extends Builder<B, ?>, W extends WorkRequest> {

        public boolean backoffCriteriaSet;
        public UUID uuid;
        public WorkSpec workSpec;
        public final Set<String> tags;

        public Builder(Class<? extends androidx.work.d> cls) {
            super();
            UUID randomUUID = UUID.randomUUID();
            randomUUID.getClass();
            this.uuid = randomUUID;
            // The spec's id is the builder's UUID string and its worker class name is
            // cls.getName().
            this.workSpec = new WorkSpec(Objects.requireNonNull(this.uuid.toString()), null, cls.getName(), null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, 8388602);
            // The tag set starts with the worker class name.
            tags = SetBuilders.setOf(new String[]{cls.getName()});
        }

        public abstract W buildInternal();


        public final W build() {
            // buildInternal runs before the checks and before uuid and workSpec are replaced, so
            // it sees the builder's current id and spec; if a check then fires, that request is
            // not returned.
            W request = buildInternal();
            boolean z;
            WorkConstraints c = workSpec.j;
            // These four constraints (content URI triggers, battery not low, charging, device
            // idle) are the ones the expedited check rejects; network and storage are not tested
            // here.
            if (!((Collection) c.contentUriTriggers).isEmpty() || c.requiresBatteryNotLow || c.requiresCharging || c.requiresDeviceIdle) {
                z = true;
            } else {
                z = false;
            }
            WorkSpec wS = workSpec;
            // When workSpec.q is true, any of those constraints or a g value above 0 leads to
            // Checks.throwIllegalArgument with the matching message.
            if (wS.q) {
                if (z) {
                    Checks.throwIllegalArgument("Expedited jobs only support network and storage constraints");
                    return null;
                } else if (wS.g > 0L) {
                    Checks.throwIllegalArgument("Expedited jobs cannot be delayed");
                    return null;
                }
            }
            // A fresh UUID replaces the builder's id, so a later build from this builder starts
            // from a different id.
            UUID randomUUID = UUID.randomUUID();
            randomUUID.getClass();
            this.uuid = randomUUID;
            String id = randomUUID.toString();
            id.getClass();
            WorkSpec wS2 = this.workSpec;
            wS2.getClass();
            String str = wS2.c;
            WorkInfo$State state = wS2.state;
            String str2 = wS2.d;
            androidx.work.b inputData2 = wS2.e;
            androidx.work.b bVar2 = new androidx.work.b(inputData2);
            androidx.work.b outputData2 = wS2.f;
            androidx.work.b bVar3 = new androidx.work.b(outputData2);
            long l = wS2.g;
            long l2 = wS2.h;
            long l3 = wS2.i;
            WorkConstraints constraints = new WorkConstraints(wS2.j);
            // The rebuilt spec takes the new id and the old spec's other fields, with new
            // androidx.work.b and WorkConstraints objects constructed from the old ones, and
            // becomes the builder's workSpec for later calls.
            this.workSpec = new WorkSpec(id, state, str, str2, bVar2, bVar3, l, l2, l3, constraints, wS2.k, wS2.backoffPolicy, wS2.m, wS2.n, wS2.o, wS2.p, wS2.q, wS2.r, wS2.s, wS2.u, wS2.v, wS2.w, 524288);
            return request;
        }
    }
}
