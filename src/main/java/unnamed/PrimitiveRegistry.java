/*
 * Process-wide registry of primitive constructors keyed by key type and primitive type, held as a
 * snapshot in an AtomicReference. registerPrimitive is synchronized: it copies the current
 * snapshot into a builder, adds the wrapper, and publishes a new snapshot with one set call.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();
    public final AtomicReference<PrimitiveSnapshot> registry = new AtomicReference<>(new PrimitiveSnapshot(new PrimitiveSnapshot.SnapshotBuilder()));

    public final synchronized void registerPrimitive(KeysetPrimitiveWrapper keysetPrimitiveWrapper) throws GeneralSecurityException {
        PrimitiveSnapshot.SnapshotBuilder snapshotBuilder = new PrimitiveSnapshot.SnapshotBuilder(this.registry.get());
        HashMap constructors = snapshotBuilder.constructors;
        PrimitiveSnapshot.PrimitiveKey key = new PrimitiveSnapshot.PrimitiveKey(keysetPrimitiveWrapper.keyType, keysetPrimitiveWrapper.primitiveType);
        if (constructors.containsKey(key)) {
            PrimitiveFactory existing = (PrimitiveFactory) constructors.get(key);
            // An existing entry passes only if it is the very same object. An equal but distinct
            // wrapper also reaches MessageHelpers.throwGeneralSecurity.
            if (!existing.equals(keysetPrimitiveWrapper) || keysetPrimitiveWrapper != existing) {
                MessageHelpers.throwGeneralSecurity(key, "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
            }
        } else {
            constructors.put(key, keysetPrimitiveWrapper);
        }
        // A new snapshot is published even when the key already held the same object.
        this.registry.set(new PrimitiveSnapshot(snapshotBuilder));
    }
}
