/*
 * Acts as one two-argument factory whose variant, fixed at construction, selects what invoke
 * builds. Variants 0, 1 and 3 resolve dependencies from the Scope3 passed as the first argument
 * and construct a store, an interactor or a presenter. Variant 2 pairs the first argument with the
 * first two list entries in a StateTransition. Any other variant returns a PreferenceStore fetched
 * from the scope.
 */
package unnamed;

import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter;
import app.metro.digital.leto.metro_android.silentpush.SilentTokenStore;
import app.metro.digital.leto.metro_android.sliders.data.datasource.SlidersRemoteDataSourceImpl;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ServiceFactory2 implements Function2 {
   public final int variant;

   public ServiceFactory2(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.variant) {
      case 0: {
         Scope3 scope = (Scope3)first;
         TypeQualifierFactory factory = Reflection.factory;
         // The CompositeDisposable is requested with an ErrorCode of GLOBAL as the third argument,
         // while the other two lookups pass null.
         return new SilentTokenStore((SchedulerProvider)scope.get(factory.kClassOf(SchedulerProvider.class), null, null), (CompositeDisposable)scope.get(factory.kClassOf(CompositeDisposable.class), null, new ErrorCode("GLOBAL")), (DataSourceWrapper)scope.get(factory.kClassOf(DataSourceWrapper.class), null, null));
      }
      case 1: {
         Scope3 scope = (Scope3)first;
         SlidersRemoteDataSourceImpl dataSource = (SlidersRemoteDataSourceImpl)scope.get(Reflection.factory.kClassOf(SlidersRemoteDataSourceImpl.class), null, null);
         return new SlidersInteractor(dataSource);
      }
      case 2: {
         // The second argument must be a List with at least two entries, or get throws
         // IndexOutOfBoundsException; entry 0 becomes from and entry 1 becomes to.
         List states = (List)second;
         Object from = states.get(0);
         Object to = states.get(1);
         return new StateTransition<>(first, from, to);
      }
      case 3: {
         Scope3 scope = (Scope3)first;
         TypeQualifierFactory factory = Reflection.factory;
         return new FasolPresenter((UserInteractor)scope.get(factory.kClassOf(UserInteractor.class), null, null), (AddressRepository)scope.get(factory.kClassOf(AddressRepository.class), null, null));
      }
      default: {
         Scope3 scope = (Scope3)first;
         TypeQualifierFactory factory = Reflection.factory;
         ValueHolder3 holder = new ValueHolder3(factory.kClassOf(TaskChain.class));
         return (PreferenceStore)scope.get(factory.kClassOf(PreferenceStore.class), null, holder);
      }
      }
   }
}
