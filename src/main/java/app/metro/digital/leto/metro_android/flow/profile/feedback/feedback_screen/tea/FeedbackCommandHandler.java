package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.CouponsMapper;
import unnamed.MappedFunction;
import unnamed.ShopFeedbackApi;
import unnamed.CastingMapper;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;

/**
 * The Feedback base Command handler
 *
 */
public final class FeedbackCommandHandler implements Function1 {

    /**
     * Turns each FeedbackCommand into an Observable whose items are messages built from the
     * store's repository results.
     */
    public final FeedbackStore store;

    public FeedbackCommandHandler(FeedbackStore value) {
        this.store = value;
    }

    @Override
    public final Object invoke(Object p0) {

        ShopFeedbackApi api = store.repository;

        ((FeedbackCommand) p0).getClass();

        FeedbackCommand command = (FeedbackCommand) p0;
        // Each command type makes exactly one repository call, and its result is mapped through
        // that type's own function instance.
        if (command instanceof FeedbackCommand.LoadShop) {

            Single single = api.getShop();
            Observable obs = ObservableSchedulers.singleToRetryableIoNoDelay(single);

            LoadShopFunction transformer = LoadShopFunction.instance;
            Function fn = new CastingMapper(2, transformer);

            return obs.map(fn);
        }

        if (command instanceof FeedbackCommand.LoadQuestions) {

            Single single = api.getShopFeedbackStore();
            Observable obs = ObservableSchedulers.singleToRetryableIoNoDelay(single);

            LoadQuestionsFunction transformer = LoadQuestionsFunction.instance;
            Function fn = new CouponsMapper(4, transformer);

            return obs.map(fn);
        }

        if (command instanceof FeedbackCommand.SendFeedback) {

            SendFeedbackFunction transformer;

            FeedbackCommand.SendFeedback effect = (FeedbackCommand.SendFeedback) command;
            // All nine fields are passed by position, so this order must match the sendFeedback
            // parameters exactly.
            Completable compl =
                    api.sendFeedback(
                            effect.topicId,
                            effect.subTopicId,
                            effect.message,
                            effect.attachments,
                            effect.isGuest,
                            effect.guestModel,
                            effect.shopId,
                            effect.shouldSendAppInfo,
                            effect.shouldSendUserInfo);

            Observable obs = ObservableSchedulers.completableToRetryableIo(compl);
            transformer = SendFeedbackFunction.instance;
            Function fn = new MappedFunction(3, transformer);

            return obs.map(fn);
        }

        // Any other command subtype ends in throwNoWhenBranch, so a new command type needs its own
        // branch here.
        MultiAdapter2.throwNoWhenBranch();
        return (Object) null;
    }
}
