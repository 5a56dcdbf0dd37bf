/*
 * Passes a switch's checked state to the registration dialog's store. Each change is wrapped in a
 * CheckedChangedMessage and emitted through the store runtime's message subject. The fragment is
 * kept as the general bottom-sheet type and is cast back only when an event arrives.
 */
package unnamed;

import android.widget.CompoundButton;

import app.metro.digital.leto.metro_android.metropolia_new.ui.registration.MetropoliaRegistrationDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.metro.tea.core.store.StoreImpl;


/**
 * Checked-change listener of the registration bottom sheet (switchId 0).
 */
public final class CheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {

   public final int switchId;
   public final BottomSheetDialogFragment fragment;


   public CheckedChangeListener3(BottomSheetDialogFragment fragment, int switchId) {
      this.switchId = switchId;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Only switchId 0 is handled, so a listener built with any other id does nothing.
      switch(this.switchId) {
         case 0: {
            // If switchId 0 is paired with a fragment of another type, this cast throws
            // ClassCastException.
            MetropoliaRegistrationDialogFragment registrationFragment = (MetropoliaRegistrationDialogFragment)this.fragment;
            PropertyReference<Object>[] properties = MetropoliaRegistrationDialogFragment.delegatedProperties;
            StoreImpl store = registrationFragment.getViewModel().store;
            CheckedChangedMessage message = new CheckedChangedMessage(isChecked);
            // The message goes straight into the runtime's subject, and the store's subscribers
            // receive it on the thread that fired the callback.
            store.runtime.messageSubject.onNext(message);
            return;
         }
      }
   }
}
