/*
 * Creates the root scope from a config and records its key in a concurrent set of scope keys. The
 * root uses a single static key.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RootScopeRegistry {
    /**
     * The set is backed by a ConcurrentHashMap, so concurrent adds and removes need no external
     * lock.
     */
    public final Set<ScopeKey> scopes = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final Scope rootScope;

    /**
     * Static, so every registry's root scope uses this one key instance.
     */
    public static final ScopeId ROOT_KEY = new ScopeId("_root_");

    public RootScopeRegistry(ScopeConfig scopeConfig) {
        ConcurrentHashMap<String, Scope> scopesById = new ConcurrentHashMap<>();
        rootScope = new Scope(ROOT_KEY, scopeConfig);
        scopes.add(ROOT_KEY);
        scopesById.put("_root_", rootScope);
    }
}
