/*
 * Turns the views from a supplier into focusable items. Each view is paired with its id and a
 * click runner that passes the view to the shared click handler. The supplier is invoked again on
 * every getItems call, so the result reflects the current views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewItemsProvider implements ItemsProvider {

   public final Function0 viewsProvider;
   public final Function1 clickHandler;

   public ViewItemsProvider(Function0 viewsProvider, Function1 clickHandler) {
      this.viewsProvider = viewsProvider;
      this.clickHandler = clickHandler;
   }

   @Override
   public final List getItems() {
      Iterable views = (Iterable)this.viewsProvider.invoke();
      // The list is sized to the source's element count when it is a collection, and to 10
      // otherwise.
      ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(views, 10));
      for(View view : (Iterable<View>)views) {
         int id = view.getId();
         // Each runner binds the shared handler to this one view.
         ActionRunner runner = new ActionRunner(1, this.clickHandler, view);
         // The view's id becomes the item id, so views without an id all share View.NO_ID.
         items.add(new FocusableTarget(id, view, runner, null));
      }

      return items;
   }
}
