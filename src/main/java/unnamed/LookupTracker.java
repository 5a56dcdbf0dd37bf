/*
 * Requires all four arguments to be non-null and reads the scope's dependency id and the name's
 * text, throwing NullPointerException if either is null; nothing is stored or returned.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LookupTracker {
    public static final void recordLookup(LookupRecorder loggingContext, NoLookupLocation from, ComponentDependencies scopeKind, LookupName name) {
        loggingContext.getClass();
        from.getClass();
        scopeKind.getClass();
        name.getClass();
        String scopeName = scopeKind.getDependency().id.value;
        name.text().getClass();
        scopeName.getClass();
    }
}
