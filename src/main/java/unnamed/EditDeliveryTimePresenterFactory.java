package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimePresenter;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeStoreFactory;

/**
 * Builds presenters from per-call params plus collaborators resolved from the scope captured at
 * construction.
 */
public final class EditDeliveryTimePresenterFactory implements EditDeliveryTimePresenter.Factory {

   public final Scope3 scope;

   public EditDeliveryTimePresenterFactory(Scope3 scope) {
      this.scope = scope;
   }

   @Override
   public final EditDeliveryTimePresenter create(EditDeliveryTimeParams params) {
      // A new presenter is built on every call. Only params vary; the store factory, UI mapper and
      // context settings all come from the stored scope by class alone.
      return new EditDeliveryTimePresenter(
              params,
              (EditDeliveryTimeStoreFactory) ScopeLookup.get(
                      KotlinClasses.factory,
                      EditDeliveryTimeStoreFactory.class,
                      scope, null, null
              ),
              (EditDeliveryTimeUiMapper) scope.get(
                      KotlinClasses.factory.classOf(
                              EditDeliveryTimeUiMapper.class
                      ), null, null
              ),
              (ContextSettings) scope.get(
                      KotlinClasses.factory.classOf(
                              ContextSettings.class
                      ), null, null
              )
      );
   }
}
