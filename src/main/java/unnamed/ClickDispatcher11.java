/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * integer kind and a target object, and onClick switches on kind, casts target to the type that
 * branch expects and acts on it. Most branches forward the click to a fragment, its presenter, a
 * binding or a handler, then return. Kind 0 has no body of its own and falls through to the code
 * after the switch, which invokes target as a Function0 behind a static click gate. A kind paired
 * with a target of the wrong type makes the cast throw ClassCastException.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.SelectLegalEntityFragment;
import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.SelectLegalEntityPresenter;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultFragment;
import app.metro.digital.leto.metro_android.fasol.view.dialog.IWantSelectorDialogFragment;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment;
import app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view.NotificationSliderFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view.IndividualCodeFragment;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.general.InfoDialogFragment;
import app.metro.digital.leto.metro_android.map.ShopDetailsFragment;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.EditTimeIntervalResultDialogFragment;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.AttachmentClickHandler;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import www.metro.com.R;

public final class ClickDispatcher11
implements View.OnClickListener {
    /**
     * Selects the branch in onClick and so fixes which runtime type target must have.
     */
    public final int kind;
    /**
     * Receiver of the click, whose type must match the branch chosen by kind; for example, kind 6
     * needs an InfoDialogFragment.
     */
    public final Object target;

    public ClickDispatcher11(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                // Although written first, default only catches kinds outside 0 to 13; it treats
                // target as a ShopDetailsFragment and calls goBack.
                BaseBindingFragment fragment = (ShopDetailsFragment)target;
                PropertyRef<Object>[] properties = ShopDetailsFragment.delegatedProperties;
                fragment.goBack();
                return;
            }
            case 13: {
                SelectLegalEntityFragment fragment = (SelectLegalEntityFragment)target;
                PropertyRef<Object>[] properties = SelectLegalEntityFragment.delegatedProperties;
                // The presenter is read through the fragment's property delegate, then Unit is
                // pushed into its reloadSubject.
                SelectLegalEntityPresenter presenter = (SelectLegalEntityPresenter)fragment.presenterDelegate.getValue(fragment, SelectLegalEntityFragment.delegatedProperties[0]);
                presenter.reloadSubject.onNext(Unit.INSTANCE);
                return;
            }
            case 12: {
                PromotionsFragment fragment = (PromotionsFragment)target;
                PropertyRef<Object>[] properties = PromotionsFragment.delegatedProperties;
                // Sends the NoArgActionW user action into the presenter's messageSubject.
                fragment.getPresenter().messageSubject.onNext(TeaMessage.UserAction.NoArgActionW.INSTANCE);
                return;
            }
            // Calls the attachment handler with the argument 1.
            case 11: {
                ((AttachmentClickHandler)target).invoke(1);
                return;
            }
            case 10: {
                // Reaches the enclosing control view through the target's outer-instance field;
                // with no player, or when command 29 is unavailable, the click does nothing.
                androidx.media3.ui.c controlView = ((androidx.media3.ui.c.i)target).this$0$;
                PlaybackController player = controlView.C0;
                if (player == null) return;
                // 29: command for changing track selection parameters
                if (!player.isCommandAvailable(29)) return;
                // Rebuilds the current config with overrides of type 3 cleared and text flags
                // reset, applies it to the player, then calls dismiss on controlView.k.
                TrackSelectionConfig config = controlView.C0.getTrackSelectionConfig();
                controlView.C0.setTrackSelectionConfig(config.buildUpon().clearOverridesOfType(3).resetTextFlags().build());
                controlView.k.dismiss();
                return;
            }
            case 9: {
                PasswordToggleHandler handler = (PasswordToggleHandler)target;
                TextView editText = handler.editText;
                // Without a field there is nothing to toggle.
                if (editText == null) return;
                // The caret end is captured before the transformation changes so it can be put
                // back afterwards; -1, meaning no selection, is not restored.
                int selectionEnd = editText.getSelectionEnd();
                TextView current = handler.editText;
                // Masked means the field's current transformation is a
                // PasswordTransformationMethod; a click removes it, otherwise it installs the
                // shared password instance.
                boolean masked = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod;
                TextView field = handler.editText;
                if (masked) {
                    field.setTransformationMethod(null);
                } else {
                    field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    handler.editText.setSelection(selectionEnd);
                }
                // Runs after both the swap and the caret restore.
                handler.refreshState();
                return;
            }
            case 8: {
                NotificationSliderFragment fragment = (NotificationSliderFragment)target;
                // The read-all result listener is subscribed with its default key before the
                // dialog is shown.
                fragment.readAllResultListener.subscribe(fragment.readAllResultListener.getDefaultKey(), true, true, true);
                Pair[] pairs = new Pair[1];
                // Builds a SIMPLE dialog with the read-all message and yes/no buttons, its result
                // tagged with the request key read_all_notifications_dialog_result.
                InfoDialogFragment.Params.ParamsBuilder paramsBuilder = new InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE);
                String string = fragment.getString(R.string.read_push_all);
                paramsBuilder.message = string;
                paramsBuilder.positiveButtonRes = R.string.yes;
                paramsBuilder.negativeButtonRes = R.string.no;
                paramsBuilder.requestKey = "read_all_notifications_dialog_result";
                InfoDialogFragment.Params params = paramsBuilder.build();
                InfoDialogFragment dialog = new InfoDialogFragment();
                pairs[0] = new Pair<>("params", params);
                // The params travel in the arguments bundle under the key params; the dialog opens
                // in the child fragment manager with the tag InfoDialogFragment.
                dialog.setArguments(BundleUtils.bundleOf(pairs));
                dialog.show(fragment.getChildFragmentManager(), "InfoDialogFragment");
                return;
            }
            case 7: {
                MetropolisFragment fragment = (MetropolisFragment)target;
                PropertyRef<Object>[] properties = MetropolisFragment.delegatedProperties;
                MetropolisPresenter presenter = fragment.getPresenter();
                // Starts a settings load on the presenter with FunctionAdapter2 and
                // PresenterConsumer as its two callbacks, and passes the resulting observer to
                // presenter.disposables.
                ConsumerSingleObserver observer = SubscribersKt.d(presenter.settings.load().k(presenter.getSchedulers().io()).g(presenter.getSchedulers().ui()), new FunctionAdapter2(10, presenter), new PresenterConsumer(presenter, 1));
                presenter.disposables.b(observer);
                return;
            }
            // Closes the dialog with result 0.
            case 6: {
                ((InfoDialogFragment)target).dismissWithResult(0);
                return;
            }
            // Turns the fragment's loading state off.
            case 5: {
                ((IndividualCodeFragment)target).loadingDelegate.setLoading(false);
                return;
            }
            case 4: {
                IWantSelectorDialogFragment fragment = (IWantSelectorDialogFragment)target;
                // Sends the boxed selection 1 under the item-selection result key, then dismisses
                // the sheet.
                Integer selection = 1;
                BaseBottomSheetFragment.sendResult(fragment, IWantSelectorDialogFragment.ItemSelectionResult.resultKey, selection, null, 6);
                fragment.dismiss();
                return;
            }
            case 3: {
                PropertyRef<Object>[] properties = EntityInfoFragment.delegatedProperties;
                FragmentEntityInfoBinding binding = (FragmentEntityInfoBinding)target;
                View details = binding.detailsContainer;
                View expandIcon = binding.expandIcon;
                // 0 is View.VISIBLE and 8 is View.GONE. An open panel turns the icon back 180
                // degrees and closes, a closed one turns it forward and opens, and duration 0
                // makes the turn instant. Visibility is read before it flips, so both steps see
                // the same state.
                if (details.getVisibility() == 0) {
                    expandIcon.animate().rotationBy(-180.0f).setDuration(0L);
                } else {
                    expandIcon.animate().rotationBy(180.0f).setDuration(0L);
                }
                details.setVisibility(details.getVisibility() == 0 ? 8 : 0);
                return;
            }
            case 2: {
                EmptySearchResultFragment fragment = (EmptySearchResultFragment)target;
                PropertyRef<Object>[] properties = EmptySearchResultFragment.delegatedProperties;
                // Posts EmptyResultAction to the presenter's actions consumer.
                fragment.getPresenter().actions.accept(EmptyResultAction.INSTANCE);
                return;
            }
            case 1: {
                // Pops the navigation back stack of the dialog fragment.
                NavigationHelper.findNavController((EditTimeIntervalResultDialogFragment)target).popBackStack();
                return;
            }
            case 0: 
        }
        // Reached only by kind 0, so target must be a Function0.
        Function0 function = (Function0)target;
        // ignore repeated clicks for one second
        if (!ViewClicks.CLICKS_ENABLED) return;
        // CLICKS_ENABLED is static, so one accepted click blocks every listener that checks it
        // until the posted EnableFlagRunnable runs 1000 ms later; the gate closes before invoke,
        // so a click made during invoke is dropped too.
        ViewClicks.CLICKS_ENABLED = false;
        view.postDelayed(new EnableFlagRunnable(), 1000L);
        function.invoke();
    }
}
