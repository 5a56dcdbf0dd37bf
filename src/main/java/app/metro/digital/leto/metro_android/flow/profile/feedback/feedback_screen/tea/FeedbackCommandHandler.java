/*
 * Turns each feedback command into an Observable of result messages by calling the store's
 * ShopFeedbackApi. For LoadShop and LoadQuestions, a Single becomes an Observable, passes through
 * observableWithErrorFallbackIo to yield Resource2 values, and each value is mapped by the
 * command's own result mapper. For SendFeedback, a Completable goes through
 * completableToRetryableIo and each Resource is mapped to a Determinate event before
 * SendFeedbackResultMapper. FeedbackStore calls invoke inside a flatMap, so the observables
 * returned here are merged into its event stream.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import unnamed.Determinate;
import unnamed.ShopFeedbackApi;
import unnamed.ObservableSchedulers;
import unnamed.Resource;
import unnamed.Resource2;

/**
 * The Feedback base Command handler
 *
 */
public final class FeedbackCommandHandler implements Function1 {

    public final FeedbackStore store;

    public FeedbackCommandHandler(FeedbackStore value) {
        this.store = value;
    }

    @Override
    public final Object invoke(Object p0) {

        // The api is taken from the store that built this handler, so every command uses the same
        // repository.
        ShopFeedbackApi api = store.repository;

        ((FeedbackCommand) p0).getClass();

        FeedbackCommand command = (FeedbackCommand) p0;
        if (command instanceof FeedbackCommand.LoadShop) {

            Single<ShopModel> single = api.getShop();
            Observable<Resource2<ShopModel>> obs = ObservableSchedulers.observableWithErrorFallbackIo(single.toObservable());

            // Every Resource2 the observable emits, not only the last, is passed to
            // LoadShopResultMapper.
            return obs.map(LoadShopResultMapper.INSTANCE::invoke);
        }

        if (command instanceof FeedbackCommand.LoadQuestions) {

            Single<List<FeedbackTopic>> single = api.getShopFeedbackStore();
            Observable<Resource2<List<FeedbackTopic>>> obs = ObservableSchedulers.observableWithErrorFallbackIo(single.toObservable());

            return obs.map(LoadQuestionsResultMapper.INSTANCE::invoke);
        }

        if (command instanceof FeedbackCommand.SendFeedback) {

            FeedbackCommand.SendFeedback effect = (FeedbackCommand.SendFeedback) command;
            // The nine command fields are passed in this order; changing the order must match
            // sendFeedback's parameters, since several of them may share a type and would not fail
            // to compile.
            Completable compl =
                    api.sendFeedback(
                            effect.getTopicId(),
                            effect.getSubTopicId(),
                            effect.getMessage(),
                            effect.getAttachments(),
                            effect.isGuest(),
                            effect.getGuestModel(),
                            effect.getShopId(),
                            effect.getShouldSendAppInfo(),
                            effect.getShouldSendUserInfo());

            // Unlike the two loads, sending goes through completableToRetryableIo and yields
            // Resource<Unit>, not Resource2.
            Observable<Resource<Unit>> obs = ObservableSchedulers.completableToRetryableIo(compl);

            // The request's progress: under way, done or failed.
            return obs.map(resource -> SendFeedbackResultMapper.INSTANCE.invoke(
                    resource instanceof Resource.Success ? new Determinate.RefreshEvent()
                            : resource instanceof Resource.Failure ? new Determinate.ErrorEvent(((Resource.Failure) resource).getThrowable())
                            : new Determinate.ClearEvent()));
        }

        // Any other command subtype ends in NoWhenBranchMatchedException, so a new command type needs its own
        // branch here.
        throw new NoWhenBranchMatchedException();
    }
}
