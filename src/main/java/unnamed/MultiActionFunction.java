/*
 * Holds five no-argument actions behind one Function0, and switchId picks which one runs. first
 * and second carry that action's inputs. The cases reset basket quantity input, forward a counter
 * value, check a filter condition, delegate a view callback, or open a link.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState;
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment;
import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function0 {

   public final int switchId;
   public final Object first;
   public final Object second;


   public MultiActionFunction(int switchId, Object first, Object second) {
      this.switchId = switchId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch(this.switchId) {
         case 0: {
            BasketProductQuantityManualInputState state = (BasketProductQuantityManualInputState)this.first;
            ((MutableBooleanState)this.second).setValue(null);
            state.reset();
            return Unit.INSTANCE;
         }
         // The counter's current value is passed to the callback.
         case 1:
            ((Function1)this.first).invoke(((CounterState.Counter)this.second).value);
            return Unit.INSTANCE;
         case 2: {
            Fragment fragment = (ProductsFilterFragment)this.first;
            TaggedFunction0 condition = (TaggedFunction0)this.second;
            // The condition is evaluated only while the fragment is added; otherwise the result is
            // false without calling it.
            return fragment.isAdded() && (Boolean)condition.invoke();
         }
         case 3:
            // The Boolean result of the view callback is returned as the action's result.
            return (Boolean)((Function1)this.first).invoke((View)this.second);
         default: {
            Uri source = (Uri)this.first;
            Fragment fragment = (RulesInfoDialogFragment)this.second;
            // Each builder step is null-checked, and any null leaves uri null. A source with no
            // query gains show_search=false as its only query parameter.
            Uri uri = null;
            if(source != null) {
               Uri.Builder builder = source.buildUpon();
               if(builder != null) {
                  Uri.Builder withQuery = builder.appendQueryParameter("show_search", "false");
                  if(withQuery != null) {
                     uri = withQuery.build();
                  }
               }
            }

            Intent intent = new Intent("android.intent.action.VIEW");
            // If the rewrite failed, the original source is used, and if source was null the
            // intent carries no data.
            intent.setData(uri != null ? uri : source);
            // startActivity goes through the fragment, so the fragment must be attached when this
            // runs.
            fragment.startActivity(intent);
            return Unit.INSTANCE;
         }
      }
   }
}
