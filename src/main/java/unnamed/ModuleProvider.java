/*
 * Dependency factory whose variant, fixed at construction, decides what to build from the scope.
 * Variants 0, 1 and 2 build an ObservableOwnerB, a DependentService and a SchedulerProvider4; any
 * other value builds an AuthTokenProvider. Dependencies come from scope.get by class, and two of
 * them pass an ErrorCode as the third argument.
 */
package unnamed;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

public final class ModuleProvider implements Function2 {
    public final int variant;

    public ModuleProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Scope3 scope = (Scope3) obj;
        InjectionParameters parameters = (InjectionParameters) obj2;
        switch (i) {
            case 0:
                scope.getClass();
                parameters.getClass();
                ShoppingListRepository shoppingListRepository = (ShoppingListRepository) scope.get(ClassReferences.factory.create(ShoppingListRepository.class), null, null);
                SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(ClassReferences.factory.create(SchedulerProvider.class), null, null);
                // Only the DisposableBag lookup passes this ErrorCode; the repository and
                // scheduler lookups pass null there.
                ErrorCode errorCode = new ErrorCode("GLOBAL");
                // The constructor takes scheduler, repository and disposable bag, which is not the
                // order of the lookups above.
                return new ObservableOwnerB(schedulerProvider, shoppingListRepository, (DisposableBag) scope.get(ClassReferences.factory.create(DisposableBag.class), null, errorCode));
            case 1:
                scope.getClass();
                parameters.getClass();
                return new DependentService((ServiceDependency) scope.get(ClassReferences.factory.create(ServiceDependency.class), null, null));
            case 2:
                scope.getClass();
                parameters.getClass();
                return new SchedulerProvider4();
            // Every variant other than 0, 1 and 2, including negative ones, lands here.
            default:
                scope.getClass();
                parameters.getClass();
                ErrorCode dataStoreName = new ErrorCode("metro_datastore");
                // The RxDataStore is fetched with the datastore-named ErrorCode, and Gson with
                // null as its third argument.
                return new AuthTokenProvider((androidx.datastore.rxjava2.RxDataStore) scope.get(ClassReferences.factory.create(androidx.datastore.rxjava2.RxDataStore.class), null, dataStoreName), (Gson) scope.get(ClassReferences.factory.create(Gson.class), null, null));
        }
    }
}
