/*
 * A singleton UuidGenerator that returns a fresh random version-4 UUID from UUID.randomUUID on
 * every call.
 */
package unnamed;

import java.util.UUID;

public final class RandomUuidGenerator implements UuidGenerator {
    public static final RandomUuidGenerator INSTANCE = new RandomUuidGenerator();

    @Override
    public final UUID next() {
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        return randomUUID;
    }
}
