/*
 * Holds WorkRequestId, a nested value type that exposes the UUID passed to its constructor as id.
 */
package unnamed;

import java.util.UUID;

public final class WorkRequestIds {

    public static final class WorkRequestId {
        public final UUID id;

        public WorkRequestId(UUID uuid, int i, byte[] bytes) {
            this.id = uuid;
        }
    }
}
