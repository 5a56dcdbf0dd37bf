/*
 * Empty Moxy view state that also serves as its own MvpView type.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public final class DefaultViewState extends MvpViewState implements MvpView {
}
