/*
 * Abstract Binder base combining IConnectionInfo and IInterface, with one transaction code
 * constant.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IConnectionInfo, IInterface {
    public static final int TRANSACTION_getAllOtherUserSocketConnections = 0;
}
