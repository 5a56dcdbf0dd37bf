/*
 * Moxy view state over Object that is also an MvpView itself and adds no members.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public final class MvpViewStateImpl extends MvpViewState<Object> implements MvpView {
}
