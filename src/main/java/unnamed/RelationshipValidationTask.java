/*
 * Packages one relationship validation result so it can run later as a Runnable; run forwards the
 * id, uri, verified flag and extras, in that order, to owner's callback.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipValidationTask implements Runnable {
    public final ActivityDispatcher owner;
    public final int relationId;
    public final Bundle extras;
    public final Uri uri;
    public final boolean verified;

    public RelationshipValidationTask(ActivityDispatcher owner, int relationId, Uri uri, boolean verified, Bundle extras) {
        this.owner = owner;
        this.relationId = relationId;
        this.uri = uri;
        this.verified = verified;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.owner.callback.onRelationshipValidationResult(this.relationId, this.uri, this.verified, this.extras);
    }
}
