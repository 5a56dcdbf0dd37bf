/*
 * Moxy view that receives FAQ entities wrapped in Resource2; AddToEndSingle keeps only the latest
 * showFaqs command for replay.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity;

import java.util.List;

import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface FaqView extends MvpView {
    @AddToEndSingle
    void showFaqs(Resource2<? extends List<FaqEntity>> resource);
}
