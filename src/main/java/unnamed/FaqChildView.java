/*
 * Moxy view contract for showing one FAQ child entity; only the latest showChild command is kept
 * in view state.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity;

import moxy.viewstate.strategy.alias.AddToEnd;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEnd
public interface FaqChildView extends MvpView {
    @AddToEndSingle
    void showChild(FaqChildEntity child);
}
