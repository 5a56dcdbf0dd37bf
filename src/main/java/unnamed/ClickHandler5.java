/*
 * One click listener class serves several screens. The constructor stores a case id and a target,
 * and onClick casts the target to what that case expects before acting. The cases toggle an
 * expandable section, go back, open a confirmation dialog, choose by row position, or forward the
 * click to a holder's callback or handler.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment;
import app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view.NotificationSliderFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view.FeedbackNameFragment;
import app.metro.digital.leto.metro_android.flow.profile.shoplist.view.ShopListFragment;
import app.metro.digital.leto.metro_android.general.BaseFragment;
import app.metro.digital.leto.metro_android.general.InfoDialogFragment;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.AttachmentClickHandler;

import kotlin.Pair;

import www.metro.com.R;

// Handles clicks for several screens, chosen by id.
public final class ClickHandler5 implements View.OnClickListener {
   /**
    * Selects the branch; any id without its own case is handled as the shop list back click.
    */
   public final int id;
   public final Object target;

   public ClickHandler5(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int caseId = this.id;
      // The value 0 is View.VISIBLE, used as the shown state when toggling.
      int visible = 0;
      Object target = this.target;
      switch (caseId) {
         case 0: {
            FragmentEntityInfoBinding binding = (FragmentEntityInfoBinding) target;
            KProperty<Object>[] properties = EntityInfoFragment.presenterProperties;
            View details = binding.detailsContainer;
            int visibility = details.getVisibility();
            View expandIcon = binding.expandIcon;
            // The icon turns back 180 degrees when the section is shown and about to close, and
            // forward otherwise; a zero duration makes the turn instant.
            if (visibility == 0) {
               expandIcon.animate().rotationBy(-180.0F).setDuration(0L);
            } else {
               expandIcon.animate().rotationBy(180.0F).setDuration(0L);
            }
            // Visibility is read again here: VISIBLE (0) becomes GONE (8), while GONE or INVISIBLE
            // becomes VISIBLE.
            details.setVisibility(details.getVisibility() == 0 ? 8 : visible);
            return;
         }
         case 1:
            ((FeedbackNameFragment) target).goBack();
            return;
         case 2: {
            BaseFragment fragment = (MetropolisFragment) target;
            KProperty<Object>[] properties = MetropolisFragment.delegatedProperties;
            fragment.goBack();
            return;
         }
         case 3: {
            NotificationSliderFragment fragment = (NotificationSliderFragment) target;
            // Subscribed before the dialog is shown, so the listener is in place before any answer
            // can arrive.
            fragment.deleteAllResultListener.subscribe(fragment.deleteAllResultListener.getDefaultKey(), true, true, true);
            Pair[] pairs = new Pair[1];
            InfoDialogFragment.Params.ParamsBuilder builder = new InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE);
            String message = fragment.getString(R.string.delete_push);
            // Null check that throws NullPointerException if the string is null.
            message.getClass();
            builder.message = message;
            builder.positiveButtonText = R.string.yes;
            builder.negativeButtonText = R.string.no;
            builder.requestKey = "delete_all_notifications_dialog_result";
            InfoDialogFragment.Params params = builder.build();
            InfoDialogFragment dialog = new InfoDialogFragment();
            pairs[0] = new Pair<>("params", params);
            // The params travel in the arguments bundle under the key "params".
            dialog.setArguments(BundleKt.bundleOf(pairs));
            dialog.show(fragment.getChildFragmentManager(), "InfoDialogFragment");
            return;
         }
         case 4: {
            androidx.media3.ui.c.f holder = (androidx.media3.ui.c.f) target;
            androidx.media3.ui.c controlView = holder.this$0;
            // Row 0 and row 1 each pass a different field, together with the same anchor, to e.
            // Any other position, including -1 (NO_POSITION) for a holder that is no longer bound,
            // takes the dismiss branch.
            int position = holder.getBindingAdapterPosition();
            View anchor = controlView.z;
            if (position == 0) {
               androidx.media3.ui.c.d firstAdapter = controlView.g;
               // Null check on the anchor before it is passed on.
               anchor.getClass();
               controlView.e(firstAdapter, anchor);
            } else if (position == 1) {
               androidx.media3.ui.c.a secondAdapter = controlView.i;
               anchor.getClass();
               controlView.e(secondAdapter, anchor);
            } else {
               controlView.k.dismiss();
            }
            return;
         }
         case 5: {
            PrizeAdapter.PrizeViewHolder holder = (PrizeAdapter.PrizeViewHolder) target;
            // requireItem supplies the bound item, whose prize is passed to the callback.
            holder.onPromoClick.invoke(holder.requireItem().getPrize());
            return;
         }
         case 6: {
            ((AttachmentClickHandler) target).invoke(0);
            return;
         }
         default: {
            BaseFragment fragment = (ShopListFragment) target;
            KProperty<Object>[] properties = ShopListFragment.propertyDelegates;
            fragment.goBack();
            return;
         }
      }
   }
}
