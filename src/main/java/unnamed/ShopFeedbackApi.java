/*
 * Reactive shop feedback contract: sending feedback yields a completion signal with no value,
 * while the shop and its feedback topics each arrive as a single emission.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import java.util.List;

public interface ShopFeedbackApi {
    /**
     * The returned Rx operator is cold, so nothing runs until it is subscribed to; the two Integer
     * ids accept null.
     */
    public SingleFlatMapCompletable sendFeedback(int code, Integer firstId, String text, List items, boolean firstFlag, FeedbackUnAuthRequestModel request, Integer secondId, boolean secondFlag, boolean thirdFlag);

    public Single<ShopModel> getShop();

    public Single<List<FeedbackTopic>> getShopFeedbackStore();
}
