/*
 * Factory function that creates FeedbackScreenRepositoryImpl from six collaborators resolved in
 * the receiving DependencyScope. The parameters are ignored.
 */
package unnamed;

import app.metro.digital.leto.metro_android.data.api.OpvApi;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.data.FeedbackScreenRepositoryImpl;

import kotlin.jvm.functions.Function2;

public final class FeedbackRepositoryFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        DependencyScope scope = (DependencyScope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        // Collaborators are looked up in constructor order: OpvApi, ApiCartSource,
        // DeliveryDataRepository, DataSourceFactory, FeedbackJsonMapper, SchedulerProvider. Each
        // lookup passes null qualifier and null parameters, so reordering the constructor
        // arguments requires reordering these lookups.
        return new FeedbackScreenRepositoryImpl((OpvApi) scope.get(Reflection.factory.kotlinClass(OpvApi.class), null, null), (ApiCartSource) scope.get(Reflection.factory.kotlinClass(ApiCartSource.class), null, null), (DeliveryDataRepository) scope.get(Reflection.factory.kotlinClass(DeliveryDataRepository.class), null, null), (DataSourceFactory) scope.get(Reflection.factory.kotlinClass(DataSourceFactory.class), null, null), (FeedbackJsonMapper) scope.get(Reflection.factory.kotlinClass(FeedbackJsonMapper.class), null, null), (SchedulerProvider) scope.get(Reflection.factory.kotlinClass(SchedulerProvider.class), null, null));
    }
}
