/*
 * Checkable contract that adds an int id and an internal listener hook typed to the implementing
 * class.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckableItem<T extends CheckableItem<T>> extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(Listener<T> listener);

    interface Listener<C> {
    }
}
