/*
 * A DataSource that creates its own InMemoryStore and ValueRegistry for each instance. getStore
 * and getRegistry return those same objects on every call, and getName always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class StubDataSource implements DataSource {

    public final InMemoryStore store;
    public final ValueRegistry registry;

    public StubDataSource() {
        this.store = new InMemoryStore();
        new ConcurrentHashMap<>();
        this.registry = new ValueRegistry();
    }

    @Override
    public final DataStore getStore() {
        return this.store;
    }

    @Override
    public final String getName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final KeyValueStore getRegistry() {
        return this.registry;
    }
    
}
