/*
 * One callback object serves several listener and function interfaces, and each method casts
 * target to the type it expects. apply picks a branch from kind, invokes target on the input and
 * casts the result to that branch's stream or value type. The other methods ignore kind and always
 * treat target as one fixed type: a Context, a radio-group dialog, a task, an ImageZoom or a
 * FirebaseMessaging instance. A target of the wrong type for the method being called fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommandMapper;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent;
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoom;
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.RemoteLogsUploader;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.AddToBasketPresenterTea;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketType;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.ui.AddToBasketBottomSheetDialog;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListMessage;
import app.metro.ds.radiobutton.MetroRadioGroup;

import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FirebaseMessaging;
import com.metro.tea.core.store.StoreImpl;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.Serializable;

import org.reactivestreams.Publisher;

public final class DispatchingCallback implements MetroRadioGroup.OnSelectedChangeListener, Function, CancellationListener, OnSuccessListener, NavigationListener, TaskCompleteListener {

    /**
     * Selects the branch taken in apply; no other method reads it.
     */
    public final int kind;

    /**
     * Each method casts this to a different type, so the caller must pair it with the method that
     * will actually be invoked.
     */
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Lazily creates the shared instance for the given context.
    public Object getInstance() {
        // Synchronizing on AppConfig.class makes concurrent first calls build only one instance;
        // once it exists, later callers' contexts are not used.
        Context context = (Context) this.target;
        ImmutableList<Long> defaults = AppConfig.DEFAULT_VALUES;
        AppConfig instance;
        synchronized (AppConfig.class) {
            if (AppConfig.instance == null) {
                AppConfig.Builder builder = new AppConfig.Builder(context);
                AppConfig.instance = new AppConfig(builder.context, builder.defaults, builder.options, builder.timeSource, builder.autoReset);
            }
            instance = AppConfig.instance;
        }
        return instance;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object object) {
        // Kinds without a case of their own, such as 0, 6, 19 to 22, 25, negative values or
        // anything above 28, fall to the default branch, which treats target as a
        // DispatchFunction3 returning an ObservableSource.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                // object.getClass() throws NullPointerException on a null input before target is
                // invoked; every branch repeats it.
                object.getClass();
                return (ShoppingListMessage) ((MultiCaseFunction2) obj).invoke(object);
            case 2:
            case 14:
                object.getClass();
                return (Publisher) ((CardholderMapper) obj).invoke(object);
            case 3:
            case 10:
            case 13:
            case 16:
                object.getClass();
                return (ObservableSource) ((DispatchFunction3) obj).invoke(object);
            case 4:
                object.getClass();
                return (BitmapResourceWrapper) ((DispatchFunction3) obj).invoke(object);
            case 5:
                object.getClass();
                return (ObservableSource) ((CategoriesCommandMapper) obj).invoke(object);
            case 7:
                object.getClass();
                return (Resource) ((DispatchFunction3) obj).invoke(object);
            case 8:
                object.getClass();
                return (CompletableSource) ((MultiCaseFunction2) obj).invoke(object);
            case 9:
                object.getClass();
                return (String) ((SwitchFunction) obj).invoke(object);
            case 11:
            case 28:
                object.getClass();
                return (Publisher) ((MultiCaseFunction2) obj).invoke(object);
            case 12:
                object.getClass();
                return (CheckoutMapper) ((DispatchFunction3) obj).invoke(object);
            case 15:
                object.getClass();
                return (VersionInfo) ((DispatchFunction3) obj).invoke(object);
            case 17:
                object.getClass();
                return (Publisher) ((StreamProvider) obj).invoke(object);
            case 18:
                object.getClass();
                return (Resource2) ((SwitchFunction) obj).invoke(object);
            case 23:
                object.getClass();
                return (SelectedFilter) ((DispatchFunction4) obj).invoke(object);
            case 24:
                object.getClass();
                return (ProfileIntent) ((DispatchFunction3) obj).invoke(object);
            case 26:
                object.getClass();
                return (SingleSource) ((RemoteLogsUploader) obj).invoke(object);
            case 27:
                object.getClass();
                return (SingleSource) ((MultiCaseFunction2) obj).invoke(object);
            default:
                object.getClass();
                return (ObservableSource) ((DispatchFunction3) obj).invoke(object);
        }
    }

    @Override
    public final void onSelectionChanged(MetroRadioGroup metroRadioGroup, int i) {
        Object obj = this.target;
        PropertyReference<Object>[] delegatedProperties = AddToBasketBottomSheetDialog.$$delegatedProperties;
        // Only the merge and clear buttons react, and any other id is ignored; each one sends a
        // SetBasketTypeMessage with the chosen type into the presenter store's message stream.
        if (i == www.metro.com.R.id.rbMerge) {
            AddToBasketPresenterTea presenter = ((AddToBasketBottomSheetDialog) obj).getPresenter();
            AddToBasketType addToBasketType = AddToBasketType.MERGE;
            // These getClass calls make a null presenter, type or store fail with
            // NullPointerException before any message is sent.
            presenter.getClass();
            addToBasketType.getClass();
            StoreImpl storeImpl = presenter.store;
            SetBasketTypeMessage message = new SetBasketTypeMessage(addToBasketType);
            storeImpl.getClass();
            storeImpl.engine.messages.onNext(message);
        } else if (i == www.metro.com.R.id.rbClear) {
            AddToBasketPresenterTea presenter2 = ((AddToBasketBottomSheetDialog) obj).getPresenter();
            AddToBasketType addToBasketType2 = AddToBasketType.CLEAR;
            presenter2.getClass();
            addToBasketType2.getClass();
            StoreImpl storeImpl2 = presenter2.store;
            SetBasketTypeMessage message2 = new SetBasketTypeMessage(addToBasketType2);
            storeImpl2.getClass();
            storeImpl2.engine.messages.onNext(message2);
        }
    }

    @Override
    public final void subscribe(CompletionEmitter emitter) {
        // Two listeners are registered on the task, both bound to the same emitter: success
        // completes it, failure hands it the error.
        ru.rustore.sdk.core.tasks.Task<?> task = (ru.rustore.sdk.core.tasks.Task<?>) this.target;
        // The task's result value is dropped; only the fact of completion reaches the emitter.
        task.addOnSuccessListener(result -> emitter.onComplete());
        task.addOnFailureListener(emitter::onError);
    }

    @Override
    public final void openImageZoom(NavController navController) {
        ImageZoom imageZoom = (ImageZoom) this.target;
        Bundle bundle = MessageHelpers.emptyBundle(navController);
        // Parcelable is checked before Serializable, so a class implementing both is stored as a
        // Parcelable under "params"; the checks look at the class itself, so every call takes the
        // same branch.
        if (Parcelable.class.isAssignableFrom(ImageZoom.class)) {
            bundle.putParcelable("params", imageZoom);
        } else if (Serializable.class.isAssignableFrom(ImageZoom.class)) {
            bundle.putSerializable("params", (Serializable) (Object) imageZoom);
        } else {
            // With neither interface, the message goes to ResultFactory.fail and the method
            // returns without navigating.
            String name = ImageZoom.class.getName();
            ResultFactory.fail(name + " must implement Parcelable or Serializable or must be an Enum.");
            return;
        }
        // Opens the images viewer graph with the bundle and with no NavOptions.
        navController.navigate(www.metro.com.R.id.images_viewer_graph, bundle, (NavOptions) null);
    }

    @Override
    public final void onSuccess(Object object) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        SubscriptionSyncer syncer = (SubscriptionSyncer) object;
        // Proceeds only when the check on firebaseMessaging.f passes and peek() shows a queued
        // entry in syncer.operations.
        if (firebaseMessaging.f.a() && syncer.operations.peek() != null) {
            boolean syncing;
            // The syncing flag is read under the syncer's own lock, and startSync(0L) is skipped
            // while a sync is already marked as running.
            synchronized (syncer) {
                syncing = syncer.syncing;
            }
            if (syncing) {
                return;
            }
            syncer.startSync(0L);
        }
    }
}
