/*
 * Builds the reactive job that refreshes the stored FAQs. It takes the Single from the session
 * config's primary source and maps its item twice: first through a DelegatingCallback2 wrapped
 * around a SwitchFunction2, then through toListFaq on the shared SingletonHolder2 instance. The
 * resulting list goes to replaceFaqs on the secondary FaqLocalSource as a Completable.
 * fetchAndSaveFaqs only assembles the chain; the mapping and replace steps run when the returned
 * flowable is subscribed.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.domain;

import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleMap;

import unnamed.FaqLocalSource;
import unnamed.SessionConfig;
import unnamed.SwitchFunction2;
import unnamed.SingletonHolder2;
import unnamed.DelegatingCallback2;
import unnamed.CompletableFallbacks;

public final class FaqFetchUseCase {

    public final SessionConfig repository;

    public FaqFetchUseCase(SessionConfig repository) {
        // getClass() here and on faqsResult makes a null value throw NullPointerException at once
        // rather than later inside the chain.
        repository.getClass();
        this.repository = repository;
    }

    public final FlowableOnErrorReturn fetchAndSaveFaqs() {
        
        SessionConfig sessionConfig = repository;
        
        Single faqsResult = sessionConfig.primary.loadFaqs();
        SwitchFunction2 switchFunction2 = new SwitchFunction2(9);

        DelegatingCallback2 delegatingCallback = new DelegatingCallback2(8, switchFunction2);
        faqsResult.getClass();
        SingleMap mappedFaqs = new SingleMap(faqsResult, delegatingCallback);
        // The descriptor strings name a method that takes a List and returns a List, called on
        // SingletonHolder2.INSTANCE.
        ToListFaqReference toListFaqReference = new ToListFaqReference(1, SingletonHolder2.INSTANCE,
                SingletonHolder2.class, "toListFaq",
                "toListFaq(Ljava/util/List;)Ljava/util/List;", 0);

        ToListFaqFunction toListFaqFunction = new ToListFaqFunction(toListFaqReference);

        SingleMap faqList = new SingleMap(mappedFaqs, toListFaqFunction);
        ReplaceFaqsReference replaceFaqsReference = new ReplaceFaqsReference(1,
                sessionConfig.secondary, FaqLocalSource.class, "replaceFaqs",
                "replaceFaqs(Ljava/util/List;)Lio/reactivex/Completable;", 0);

        ReplaceFaqsFunction replaceFaqsFunction = new ReplaceFaqsFunction(replaceFaqsReference);

        // The result type is RxJava's FlowableOnErrorReturn, which can emit a substitute item in
        // place of an upstream error.
        return CompletableFallbacks.withFallback(new SingleFlatMapCompletable(faqList, replaceFaqsFunction));
    }
}
