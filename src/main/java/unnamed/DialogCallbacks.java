/*
 * Contract for an object whose visibility can be read and set; listener registration for
 * DialogEvent callbacks is optional, since both default methods ignore the listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DialogCallbacks {

    default void addListener(Function1<? super DialogEvent, Unit> listener) {
    }

    default void removeListener(Function1<? super DialogEvent, Unit> listener) {
    }

    boolean isVisible();

    void setVisible(boolean visible);
}
