/*
 * One Function0 class serves five unrelated zero-argument callbacks, with caseId choosing the body
 * and first and second holding the two captured values. Each case casts those values to the types
 * it expects, so a mismatched pair fails with ClassCastException on invoke. Cases 0 to 3 run a
 * side effect and return Unit; every other caseId builds a new OrderDetailsState.
 */
package unnamed;

import ai.valdalix.gravity_sdk.utils.ContentEventService;

import app.metro.digital.leto.metro_android.application.MetroApplication;
import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsState;

import com.inappstory.sdk.InAppStoryManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function0 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchFunction(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                Function1 function1 = (Function1) this.first;
                TimeIntervalItem timeIntervalItem = (TimeIntervalItem) this.second;
                // Hands the interval item's value to the captured callback.
                function1.invoke(timeIntervalItem.value);
                return Unit.INSTANCE;
            case 1:
                CampaignContent campaignContent = (CampaignContent) this.first;
                Campaign campaign = (Campaign) this.second;
                ContentEventService.c(ContentEventService.b, campaignContent, campaign);
                return Unit.INSTANCE;
            case 2:
                HotLineFragment fragment = (HotLineFragment) this.first;
                FragmentSignupIndividualHotlineFormBinding formBinding = (FragmentSignupIndividualHotlineFormBinding) this.second;
                DelegatedProperty<Object>[] delegatedProperties = HotLineFragment.delegatedProperties;
                // The hotline input's current text is read at invoke time, not when the callback
                // was created.
                FragmentTextHelper.sendText(fragment, formBinding.input.getText().toString());
                return Unit.INSTANCE;
            case 3:
                MetroApplication application = (MetroApplication) this.first;
                StoryHost storyHost = (StoryHost) this.second;
                // The SDK is initialised with the application before the manager is built and
                // created.
                InAppStoryManager.initSDK(application);
                InAppStoryManager.Builder apiKey = new InAppStoryManager.Builder().apiKey("");
                // Every build type except "release" also sets a test key on the builder.
                if (!"release".equals(storyHost.buildType)) {
                    apiKey.testKey("");
                }
                // Each invoke replaces the manager stored on the host with a newly created one.
                storyHost.manager = apiKey.userId("").create();
                return Unit.INSTANCE;
            default:
                OrderDetailsArguments arguments = (OrderDetailsArguments) this.first;
                TabName tabName = (TabName) this.second;
                // Starting state for order details: all four remote states begin as Loading, the
                // async states as Uninitialized, activation as Inactive, and the three boolean
                // flags as false.
                return new OrderDetailsState(arguments, tabName, new RemoteState.Loading(0), new AsyncState.Uninitialized(0), new AsyncState.Uninitialized(0), new ActivationState.Inactive(null), new AsyncState.Uninitialized(0), false, new AsyncState.Uninitialized(0), false, false, new RemoteState.Loading(0), new RemoteState.Loading(0), new RemoteState.Loading(0));
        }
    }
}
