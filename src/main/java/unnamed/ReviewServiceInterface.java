/*
 * Binder interface with one remote call that launches the review flow and reports back through the
 * given callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewServiceInterface extends IInterface {
    void launchReviewFlow(String name, Bundle bundle, com.google.android.play.core.review.c callback)
            throws RemoteException;
}
