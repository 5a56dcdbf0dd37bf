/*
 * Repository over a SuggestionDao. It exposes the stored suggestions mapped through
 * SuggestionMapper, saves a query as a new timestamped entry and clears all entries. Each of these
 * streams is set to subscribe on the provider's scheduler.
 */
package unnamed;

import app.metro.digital.leto.metro_android.data.suggestions.source.local.service.entity.SuggestionEntity;

import io.reactivex.Flowable;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;

public final class SuggestionRepositoryImpl implements SubscribeOnFactory {

    public final SchedulerProvider scheduler;

    public final SuggestionDao dao;

    public SuggestionRepositoryImpl(SchedulerProvider scheduler, SuggestionDao dao) {
        this.scheduler = scheduler;
        this.dao = dao;
    }

    @Override
    public final FlowableSubscribeOn flowableSubscribeOn() {
        Flowable all = this.dao.getAll();
        SuggestionMapper kra1 = new SuggestionMapper(0);
        return new io.reactivex.internal.operators.flowable.b<>(all, new MappingFunction(1, kra1)).A(this.scheduler.getScheduler());
    }

    @Override
    public final EmptyCompletableObserver createCompletableObserver(String query) {
        // Each saved query becomes one entity stamped with the current wall-clock time in
        // milliseconds.
        SuggestionEntity[] entities = {new SuggestionEntity(query, System.currentTimeMillis())};
        return (EmptyCompletableObserver) this.dao.insert(entities).o(this.scheduler.getScheduler()).l();
    }

    @Override
    public final CompletableSubscribeOn completableSubscribeOn() {
        // Removes every stored suggestion, with subscription taking place on the provider's
        // scheduler.
        return this.dao.clear().o(this.scheduler.getScheduler());
    }

}
