/*
 * Routes many unrelated callbacks through one object. The kind field picks the branch in apply,
 * and target holds the object that each callback casts and uses. Every callback other than apply
 * ignores kind and assumes target has the type it casts to, so an instance works only for the
 * callbacks that match how it was built. A wrong pairing fails with ClassCastException.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments.ExchangeDialogFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.ds.radiobutton.MetroRadioGroup;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.reactivestreams.Publisher;

public final class DispatchingFunction2 implements Function, DependencyFactory.Creator, MetroRadioGroup.OnSelectedChangeListener, DeferredComponentHandler, EventDispatcher.Event, Predicate, Transformable, SwipeRefreshLayout.OnRefreshListener {
   /**
    * Selects the apply branch. Values with no case of their own, such as 8 or 11, fall to the
    * default branch.
    */
   public final int kind;
   public final Object target;

   public DispatchingFunction2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The provider argument is not kept. Kind 9 sends apply to the preferences branch with key as
    * its target.
    */
   public DispatchingFunction2(AuthTokenProvider provider, PreferenceKey key) {
      this.kind = 9;
      this.target = key;
   }

   @Override
   public void onRefresh() {
      // Turns a pull-to-refresh gesture into an OnPullToRefreshAction message on the presenter's
      // messages consumer.
      ShoppingListProductsFragment fragment = (ShoppingListProductsFragment)this.target;
      fragment.getPresenter40().messages.accept(app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage.ListingEvent.OnPullToRefreshAction.instance);
   }

   @Override
   public Object apply(Object input) {
      int which = this.kind;
      Object result = this.target;
      // Each branch calls invoke on target with the input and casts the result to the type that
      // branch expects, so kind must agree with the target's actual class.
      switch(which) {
      case 0:
         result = (ObservableSource)((app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardCommandHandler)result).invoke(input);
         break;
      case 1:
         result = (SingleSource)((MultiCaseFunction3)result).invoke(input);
         break;
      case 2:
         result = (CompletableSource)((DispatchingLambda)result).invoke(input);
         break;
      case 3:
         result = (CompletableSource)((CompletableMapper)result).invoke(input);
         break;
      case 4:
         result = (ObservableSource)((MultiCaseFunction3)result).invoke(input);
         break;
      case 5:
         result = (String)((ModuleDefinitions)result).invoke(input);
         break;
      case 6:
         result = (CompletableSource)((MultiCaseFunction3)result).invoke(input);
         break;
      case 7:
         result = (CompletableSource)((CompletableEffectMapper)result).invoke(input);
         break;
      case 9:
         // Makes a mutable copy of the incoming preferences, calls e on it with the key derived
         // from target, and emits the copy as a Single.
         Preferences preferences = (Preferences)input;
         MutablePreferences mutablePreferences = preferences.toMutablePreferences();
         mutablePreferences.e(AuthTokenProvider.preferencesKeyOf((PreferenceKey)result));
         result = Single.just(mutablePreferences);
         break;
      case 10:
         result = (DeliveryAddress)((DeliveryAddressMapper)result).invoke(input);
         break;
      case 15:
         result = (Publisher)((RefCountMapper)result).invoke(input);
         break;
      case 16:
         result = (ObservableSource)((app.metro.digital.leto.metro_android.main_activity.tea.MainCommandHandler)result).invoke(input);
         break;
      case 17:
         result = (List)((MultiCaseFunction3)result).invoke(input);
         break;
      case 18:
         result = (Boolean)((MultiCaseFunction3)result).invoke(input);
         break;
      case 19:
         result = (ObservableSource)((app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonActionHandler)result).invoke(input);
         break;
      case 20:
         result = (ObservableSource)((app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsCommandMapper)result).invoke(input);
         break;
      case 21:
         result = (app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent)((ModuleDefinitions)result).invoke(input);
         break;
      case 22:
         result = (ObservableSource)((app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommandProcessor)result).invoke(input);
         break;
      case 23:
         result = (ObservableSource)((MultiCaseFunction3)result).invoke(input);
         break;
      case 24:
         result = (SingleSource)((MultiCaseFunction3)result).invoke(input);
         break;
      case 28:
         result = (CompletableSource)((MultiCaseFunction3)result).invoke(input);
         break;
      // Covers every kind without its own case, treating target as a MultiCaseFunction3 that
      // yields a SingleSource.
      default:
         result = (SingleSource)((MultiCaseFunction3)result).invoke(input);
      }

      return result;
   }

   @Override
   public void onSelectionChanged(MetroRadioGroup group, int selectedId) {
      ViewBinding binding = ((ExchangeDialogFragment)this.target).binding;
      ((ExchangeDialogBinding)binding).actionButton.setEnabled(selectedId != 0);
   }

   @Override
   public void onNativeComponentReady(ComponentProvider provider) {
      NativeComponentProxy proxy = (NativeComponentProxy)this.target;
      // Priority 3 is Log.DEBUG, so the message is written only when debug logging is on for that
      // tag. The component is stored either way.
      if(Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable)null);
      }

      proxy.availableComponent.set((NativeComponent)provider.get());
   }

   public void registerGlobalWriteObserver() {
      Function2 observer = (Function2)this.target;
      // Reads SnapshotKt.h, derives a new value from it and observer, and writes that value back
      // while holding SnapshotKt.c. This prevents concurrent registrations from losing one
      // another's update.
      synchronized(SnapshotKt.c) {
         SnapshotKt.h = CollectionsKt.X((List)(Iterable)SnapshotKt.h, observer);
      }
   }

   public Object createDependencies() {
      Context context = (Context)this.target;
      new PlayerDefaults();
      new androidx.media3.datasource.c.a();
      context.getApplicationContext();
      PlayerDependencies dependencies = new PlayerDependencies();
      HashMap first = new HashMap();
      HashMap second = new HashMap();
      first.clear();
      second.clear();
      return dependencies;
   }

   // Inverse of the parametric transfer curve: power segment above the threshold, linear below it.
   @Override
   public double applyInverse(double value) {
      TransferCurve curve = (TransferCurve)this.target;
      double scale = curve.scale;
      double offset = curve.offset;
      double linearSlope = curve.linearSlope;
      double threshold = curve.threshold;
      double gamma = curve.gamma;
      // Values at or above threshold*linearSlope take the power branch. With scale 2, offset 1,
      // gamma 2, linearSlope 4 and threshold 0.5, the boundary is 2: input 9 gives (sqrt 9 - 1)/2
      // = 1, and input 1 gives 1/4 = 0.25.
      if(value >= threshold * linearSlope) {
         return (Math.pow(value, 1.0D / gamma) - offset) / scale;
      }

      return value / linearSlope;
   }

   /**
    * Passes the suppression reason held by target to the given listener.
    */
   @Override
   public void invoke(Object listener) {
      ((PlayerCallbacks.PlayerListener)listener).onPlaybackSuppressionReasonChanged(((PlayerStateInfo)this.target).playbackSuppressionReason);
   }

   @Override
   public boolean test(Object value) {
      // A null result from invoke would throw NullPointerException when unboxed, so the function
      // must return a Boolean for every value.
      return ((Boolean)((ModuleDefinitions)this.target).invoke(value)).booleanValue();
   }
}
