/*
 * A stateless engine-capability key with a shared INSTANCE. Equality is by type, so every
 * SseCapability equals every other. The constant hashCode keeps that consistent, and toString
 * gives "SSECapability".
 */
package unnamed;

import kotlin.Unit;

public final class SseCapability implements EngineCapability<Unit> {
    public static final SseCapability INSTANCE = new SseCapability();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SseCapability) ? false : true;
    }

    public final int hashCode() {
        return -177755299;
    }

    public final String toString() {
        return "SSECapability";
    }
}
