/*
 * Creates an EditDeliveryTimePresenter for the given params. Its store factory, resource provider
 * and ContextSettings are resolved from the Koin scope given at construction. The lookups run
 * again on every create call, so whether the dependencies are shared depends on their own Koin
 * definitions.
 */
package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimePresenter;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeStoreFactory;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.ResourceProvider;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.scope.Scope;

public final class EditDeliveryTimePresenterFactory implements EditDeliveryTimePresenter.EditDeliveryTimePresenterFactory {

   public final Scope scope;

   public EditDeliveryTimePresenterFactory(Scope scope) {
      this.scope = scope;
   }

   @Override
   public final EditDeliveryTimePresenter create(EditDeliveryTimeParams params) {
      // Each lookup passes no qualifier and no parameters; a missing definition makes scope.get
      // throw instead of passing null.
      return new EditDeliveryTimePresenter(
              params,
              (EditDeliveryTimeStoreFactory) scope.get(JvmClassMappingKt.getKotlinClass(EditDeliveryTimeStoreFactory.class), null, null),
              (ResourceProvider) scope.get(JvmClassMappingKt.getKotlinClass(ResourceProvider.class), null, null),
              (ContextSettings) scope.get(JvmClassMappingKt.getKotlinClass(ContextSettings.class), null, null)
      );
   }
}
