/*
 * Moxy view state over Object that is also an MvpView and adds no commands.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public final class EmptyMvpViewState extends MvpViewState<Object> implements MvpView {
}
