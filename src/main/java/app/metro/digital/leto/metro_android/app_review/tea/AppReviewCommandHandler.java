/*
 * Turns one AppReviewAction into an Observable of result messages, and AppReviewStore flat-maps
 * its action stream through this function. Reads and remote calls go through the store's api,
 * service and reviewSource fields. Each branch ends by mapping its raw stream through a singleton
 * function object into the value it returns. GetStoreId follows the states stream of reviewSource,
 * while the other three pass a single request to ObservableSchedulers.completableToRetryableIo.
 */
package app.metro.digital.leto.metro_android.app_review.tea;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.ActionInvoker2;
import unnamed.CallbackAdapter2;
import unnamed.CategoriesMapperFactory;
import unnamed.ClientAvailabilityMapper;
import unnamed.CouponsMapper;
import unnamed.DispatchingCallback2;
import unnamed.FeedbackRequestMapper2;
import unnamed.FlatMapFunction;
import unnamed.HubEventLog;
import unnamed.InAppStoryMapper;
import unnamed.JustSingle;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.PlainTextBodyFactory;
import unnamed.ProductSlidersMapper;
import unnamed.RatingRequest;
import unnamed.xb6;

public final class AppReviewCommandHandler implements Function1 {
    public final AppReviewStore store;

    public AppReviewCommandHandler(AppReviewStore store) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object o) {
        AppReviewStore store = this.store;
        HubEventLog api = store.api;
        // The cast throws ClassCastException for any other input type, and the getClass call that
        // follows throws NullPointerException on null.
        AppReviewAction action = (AppReviewAction) o;
        action.getClass();
        if (action instanceof AppReviewAction.GetStoreId) {
            // Unlike the other branches, this one keeps emitting for as long as getStates does,
            // and each state it emits is mapped to one returned value.
            Observable observable = store.reviewSource.getStates();
            CategoriesMapperFactory factory = new CategoriesMapperFactory(0);
            Observable observable1 = observable.map(
                    new FlatMapFunction(0, factory)
            );
            observable1.getClass();
            Observable observable2 = ObservableSchedulers.observableWithErrorFallbackIo(
                    observable1
            );
            AppReviewCommandHandler$getStoreId$2 getStoreId  =
                 AppReviewCommandHandler$getStoreId$2.INSTANCE;
            Observable observable3 = observable2.map(
                    new CouponsMapper(0, getStoreId)
            );
            observable3.getClass();
            return observable3;
        } else if (action instanceof AppReviewAction.UpdateLastReviewTimeStamp) {
            Observable observable = ObservableSchedulers.completableToRetryableIo(
                api.updateLastReviewTimeStamp(((AppReviewAction.UpdateLastReviewTimeStamp) action).timeStamp));
            AppReviewCommandHandler$updateLastReviewTimeStamp$1 updateLastReviewTimeStamp =
                AppReviewCommandHandler$updateLastReviewTimeStamp$1.INSTANCE;
            Observable observable1 = observable.map(
                new ProductSlidersMapper(0, updateLastReviewTimeStamp));
            observable1.getClass();
            return observable1;
        } else if (action instanceof AppReviewAction.SendFeedback) {
            AppReviewAction.SendFeedback sendFeedback = (AppReviewAction.SendFeedback) action;
            PlainTextBodyFactory service = store.service;
            String feedBackText = sendFeedback.feedBackText;
            // An empty list is passed to FeedbackRequestMapper2 together with the feedback text
            // and the service.
            EmptyList emptyList = EmptyList.INSTANCE;
            Integer integer = sendFeedback.storeId;
            service.getClass();
            emptyList.getClass();

            // Wraps the store id in a Single so it can be combined with the loaded source in the
            // chain below.
            JustSingle justSingle = Single.f(integer);
            xb6 source = service.client.source.load();
            ActionInvoker2 invoker = new ActionInvoker2(7, justSingle);
            DispatchingCallback2 callback = new DispatchingCallback2(13, invoker);
            // Chains the steps in order: the Single from service.client.source.load() must succeed
            // first, then the callback runs with the store id Single, and only its result reaches
            // the feedback mapper. An error at any step ends the chain before the mapper is
            // invoked.
            SingleFlatMap flatMap = new SingleFlatMap(source, callback);
            FeedbackRequestMapper2 mapper = new FeedbackRequestMapper2(feedBackText,
                    service, emptyList);
            CallbackAdapter2 adapter = new CallbackAdapter2(15, mapper);
            // SingleFlatMapCompletable waits for the Single above, then subscribes to the
            // Completable that the adapter builds from its value, so the whole feedback request
            // becomes a single Completable.
            SingleFlatMapCompletable flatMapComp = new SingleFlatMapCompletable(flatMap, adapter);
            Observable observable = ObservableSchedulers.completableToRetryableIo(flatMapComp);
            AppReviewCommandHandler$sendFeedback$1 sendFeedbackFn =
                AppReviewCommandHandler$sendFeedback$1.INSTANCE;
            Observable observable1 = observable.map(
                new ClientAvailabilityMapper(0, sendFeedbackFn));
            observable1.getClass();
            return observable1;
        } else if (action instanceof AppReviewAction.SendRating) {
            AppReviewAction.SendRating sendRating = (AppReviewAction.SendRating) action;
            Observable observable = ObservableSchedulers.completableToRetryableIo(
                api.sendRating(new RatingRequest(sendRating.rating)));
            AppReviewCommandHandler$sendRating$1 getRating =
                AppReviewCommandHandler$sendRating$1.INSTANCE;
            Observable observable1 = observable.map(
                new InAppStoryMapper(0, getRating));
            observable1.getClass();
            return observable1;
        } else {
            // Reached only by an AppReviewAction class other than the four handled above.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
    }
}
