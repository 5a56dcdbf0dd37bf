/*
 * Moxy view state over Object that also implements MvpView and adds nothing.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public final class ObjectViewState extends MvpViewState<Object> implements MvpView {
}
