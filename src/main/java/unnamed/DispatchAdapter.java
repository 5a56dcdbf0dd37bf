/*
 * One class implements several single-method interfaces, and the captured kind and target decide
 * what each method does. apply passes its input to the function object in target and casts the
 * result to the type that kind expects. invoke tells playback listeners about audio or
 * play-when-ready changes. transform runs a colour transfer, and onEvent turns content committed
 * by an input method into a payload for an AppCompatEditText. Each method assumes target has the
 * type its branch casts to, so a kind paired with the wrong target type throws ClassCastException
 * when the method is called.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.Pair;

import org.reactivestreams.Publisher;

public final class DispatchAdapter implements Function, ListenerHub.Event, NumericFunction, ContentCommitListener, Transformable {
    /**
     * Chooses the branch in apply and invoke; transform and onEvent ignore it.
     */
    public final int kind;
    /**
     * The one captured object: a function object for apply, an AppCompatEditText for onEvent,
     * TransferParams for transform, and AudioSettings or PlaybackState for invoke.
     */
    public final Object target;

    /**
     * Returns true only when the edit text takes all the content. It returns false when the
     * permission request fails or when receiveContent hands back a remainder.
     */
    @Override
    public boolean onEvent(InputContentHolder inputContentHolder, int i, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        // flag 1: the IME asks for read permission on the content URI
        if ((i & 1) != 0) {
            // If requestPermission throws, a warning is logged and false is returned before any
            // payload is built, so nothing is inserted.
            try {
                inputContentHolder.content.info.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = inputContentHolder.content.info;
            // The extra is added to a fresh or copied Bundle, so the caller's bundle is never
            // changed; a null bundle gets an empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentHolder.Content content = inputContentHolder.content;
        ClipDescription description = inputContentHolder.content.info.getDescription();
        Uri contentUri = content.info.getContentUri();
        // The clip holds a single item for the content URI, described by the input method's own
        // ClipDescription.
        ClipData.Item item = new ClipData.Item(contentUri);
        ClipData clipData = new ClipData(description, item);
        ContentPayload.Builder builder;
        // From API 31 the platform builder is used; older versions set the clip and source
        // directly on the compat builder. Both paths get the same clip and source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentPayload.PlatformBuilder(clipData, 2);
        } else {
            ContentPayload.CompatBuilder compatBuilder = new ContentPayload.CompatBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(content.info.getLinkUri());
        builder.setExtras(bundle);
        // receiveContent returns the part that was not consumed, so null means everything was
        // handled and the method reports true.
        return ViewContentHelper.receiveContent(appCompatEditText, builder.build()) == null;
    }

    /**
     * General constructor; the caller must give a target whose type matches the branch that kind
     * selects.
     */
    public DispatchAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The timing argument is not kept; this always creates kind 5, which invoke uses to send the
     * audio settings.
     */
    public DispatchAdapter(PlaybackListener.Timing timing, AudioSettings audioSettings) {
        this.kind = 5;
        this.target = audioSettings;
    }

    /**
     * Each case null-checks the input with getClass(), passes it to the target's invoke and casts
     * the result. A result of the wrong type fails here with ClassCastException rather than
     * further down the stream.
     */
    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                SingleActionInvoker actionInvoker = (SingleActionInvoker) obj2;
                obj.getClass();
                return (SingleSource) actionInvoker.invoke(obj);
            }
            case 1: {
                ModuleDefinitionFunction moduleDefinitionFunction = (ModuleDefinitionFunction) obj2;
                obj.getClass();
                return (ObservableSource) moduleDefinitionFunction.invoke(obj);
            }
            case 2: {
                DispatchingLambda dispatchingLambda = (DispatchingLambda) obj2;
                obj.getClass();
                return (ObservableSource) dispatchingLambda.invoke(obj);
            }
            case 3: {
                app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutCommandHandler checkoutCommandHandler = (app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutCommandHandler) obj2;
                obj.getClass();
                return (ObservableSource) checkoutCommandHandler.invoke(obj);
            }
            case 4: {
                OptionalValueMapper optionalValueMapper = (OptionalValueMapper) obj2;
                obj.getClass();
                return (Optional) optionalValueMapper.invoke(obj);
            }
            // There is no case 5 here: kind 5 belongs to invoke, and apply with kind 5 falls to
            // the default branch.
            case 6: {
                app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientCommandHandler editRecipientCommandHandler = (app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientCommandHandler) obj2;
                obj.getClass();
                return (ObservableSource) editRecipientCommandHandler.invoke(obj);
            }
            case 9: {
                ModuleDefinitionFunction moduleDefinitionFunction = (ModuleDefinitionFunction) obj2;
                obj.getClass();
                return (ModuleResult) moduleDefinitionFunction.invoke(obj);
            }
            case 10: {
                DispatchingLambda dispatchingLambda = (DispatchingLambda) obj2;
                obj.getClass();
                return (SingleSource) dispatchingLambda.invoke(obj);
            }
            case 11: {
                CompletableFactory completableFactory = (CompletableFactory) obj2;
                obj.getClass();
                return (CompletableSource) completableFactory.invoke(obj);
            }
            case 12: {
                PairMapper pairMapper = (PairMapper) obj2;
                obj.getClass();
                return (Pair) pairMapper.invoke(obj);
            }
            case 13: {
                DispatchingLambda dispatchingLambda = (DispatchingLambda) obj2;
                obj.getClass();
                return (Pair) dispatchingLambda.invoke(obj);
            }
            case 14: {
                DispatchingLambda dispatchingLambda = (DispatchingLambda) obj2;
                obj.getClass();
                return (ObservableSource) dispatchingLambda.invoke(obj);
            }
            case 16: {
                DispatchingLambda dispatchingLambda = (DispatchingLambda) obj2;
                obj.getClass();
                return (SingleSource) dispatchingLambda.invoke(obj);
            }
            case 17: {
                DispatchingLambda dispatchingLambda = (DispatchingLambda) obj2;
                obj.getClass();
                return (MetropolisCatalog) dispatchingLambda.invoke(obj);
            }
            case 22: {
                ProductsLookupFunction productsLookupFunction = (ProductsLookupFunction) obj2;
                obj.getClass();
                return (Publisher) productsLookupFunction.invoke(obj);
            }
            case 23: {
                DispatchingLambda dispatchingLambda = (DispatchingLambda) obj2;
                obj.getClass();
                return (app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent) dispatchingLambda.invoke(obj);
            }
            case 24: {
                DispatchingLambda dispatchingLambda = (DispatchingLambda) obj2;
                obj.getClass();
                return (MappedState) dispatchingLambda.invoke(obj);
            }
            case 25: {
                StringMapper stringMapper = (StringMapper) obj2;
                obj.getClass();
                return (String) stringMapper.invoke(obj);
            }
            case 27: {
                DispatchingLambda dispatchingLambda = (DispatchingLambda) obj2;
                obj.getClass();
                return (CompletableSource) dispatchingLambda.invoke(obj);
            }
            case 28: {
                SingleFactory singleFactory = (SingleFactory) obj2;
                obj.getClass();
                return (SingleSource) singleFactory.invoke(obj);
            }
            // Any kind without its own case, such as 5, 7, 8, 15, 18 to 21, 26, negative values or
            // values above 28, lands here and needs a ShoppingListSettingsCommandHandler target.
            default: {
                app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsCommandHandler shoppingListSettingsCommandHandler = (app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsCommandHandler) obj2;
                obj.getClass();
                return (ObservableSource) shoppingListSettingsCommandHandler.invoke(obj);
            }
        }
    }

    /**
     * Ignores kind and applies ColorTransfer.transfer with the captured TransferParams to d.
     */
    @Override
    public double transform(double d) {
        TransferParams transferParams = (TransferParams) this.target;
        float[] coefficients = ColorTransfer.coefficients;
        return ColorTransfer.transfer(transferParams, d);
    }

    /**
     * Kind 5 passes the captured AudioSettings to onAudioAttributesChanged. Every other kind
     * treats target as a PlaybackState and the argument as a PlaybackEngine.Listener.
     */
    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 5:
                AudioSettings audioSettings = (AudioSettings) obj2;
                ((PlaybackListener) obj).onAudioAttributesChanged(audioSettings);
                return;
            default:
                PlaybackState playbackState = (PlaybackState) obj2;
                PlaybackEngine.Listener playerListener = (PlaybackEngine.Listener) obj;
                boolean z = playbackState.playWhenReady;
                // The listener gets the change reason first and the playWhenReady flag second.
                playerListener.onPlayWhenReadyChanged(playbackState.playWhenReadyChangeReason, z);
                return;
        }
    }
}
