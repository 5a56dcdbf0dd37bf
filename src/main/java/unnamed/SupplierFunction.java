/*
 * Builds one of two session objects from a wrapped dependency: case 0 gives a
 * SessionTransportPublisher from a SessionsManager, and any other index gives a
 * SessionsMetadataReader from a Context.
 */
package unnamed;

import android.content.Context;

public final class SupplierFunction implements ValueSource {
    public final int caseIndex;
    public final Wrapper source;

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                SessionsManager sessionsManager = (SessionsManager) this.source.value;
                // Each get reads source.value again and creates a new instance; nothing is cached.
                return new SessionTransportPublisher(sessionsManager);
            default:
                Context context = (Context) this.source.value;
                return new SessionsMetadataReader(context);
        }
    }

    /**
     * The wrapper comes before the index here.
     */
    public SupplierFunction(Wrapper source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }
}
