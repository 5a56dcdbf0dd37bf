/*
 * Forwards clicks on the hub screen to its presenter: case 0 dispatches HubStoreMessage into the
 * presenter's store, and every other caseId emits HubPresenterMessage on the presenter's events
 * stream.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;

import com.metro.tea.core.store.StoreImpl;

public final class HubClickListener implements View.OnClickListener {
   public final int caseId;
   public final HubFragment fragment;

   /**
    * Takes the fragment first and caseId second, the reverse of the field order.
    */
   public HubClickListener(HubFragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.caseId) {
      case 0:
         DelegatedProperty<Object>[] properties = HubFragment.presenterProperties;
         StoreImpl store = this.fragment.getPresenter().store;
         store.dispatch(HubStoreMessage.INSTANCE);
         return;
      default:
         DelegatedProperty<Object>[] hubProperties = HubFragment.presenterProperties;
         this.fragment.getPresenter().events.onNext(HubPresenterMessage.INSTANCE);
         return;
      }
   }
}
