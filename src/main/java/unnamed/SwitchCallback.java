/*
 * No-argument callback whose behavior is chosen by the id given at construction, with target and
 * arg as two untyped values that each branch casts to its own types. Ids 0, 1, 6 and 7 forward arg
 * to a function held in target. Id 2 picks the enabled or disabled footer click handler, 3 passes
 * campaign content and a campaign to ContentEventService, 4 copies hot-line input text, 5 opens a
 * link, and any other id runs a regex search. Types that do not fit the id fail with
 * ClassCastException on invoke.
 */
package unnamed;

import ai.valdalix.gravity_sdk.utils.ContentEventService;

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;

import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class SwitchCallback implements Function0 {
    public final int id;
    public final Object target;
    public final Object arg;

    public SwitchCallback(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Object obj = this.arg;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((ActionInvoker2) obj2).invoke(((CategoryItem) obj).value);
                return Unit.INSTANCE;
            case 1:
                ((Function1) obj2).invoke((RknInfo) obj);
                return Unit.INSTANCE;
            case 2:
                BasketUiState.Footer footer = (BasketUiState.Footer) obj2;
                FooterActions.Callbacks callbacks = (FooterActions.Callbacks) obj;
                // The enabled state is read when the callback runs, not when it is built.
                if (footer.orderButton.isEnabled) {
                    callbacks.onEnabledClick.invoke();
                } else {
                    callbacks.onDisabledClick.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                CampaignContent campaignContent = (CampaignContent) obj2;
                Campaign campaign = (Campaign) obj;
                // The getClass calls throw NullPointerException for null content or a null
                // campaign before the service call.
                campaignContent.getClass();
                campaign.getClass();
                ContentEventService.c(ContentEventService.b, campaignContent, campaign);
                return Unit.INSTANCE;
            case 4:
                HotLineFragment hotLineFragment = (HotLineFragment) obj2;
                HotLineFormBinding hotLineFormBinding = (HotLineFormBinding) obj;
                PropertyRef<Object>[] properties = HotLineFragment.delegatedProperties;
                // Copies the text in the input at the moment of the call.
                FragmentTextHelper.copyText(hotLineFragment, hotLineFormBinding.textInput.getText().toString());
                return Unit.INSTANCE;
            case 5:
                HotLineFragment hotLineFragment2 = (HotLineFragment) obj2;
                String str = (String) obj;
                PropertyRef<Object>[] properties2 = HotLineFragment.delegatedProperties;
                // The link string in arg is handed to the fragment.
                hotLineFragment2.openLink(str);
                return Unit.INSTANCE;
            case 6:
                ((Function1) obj2).invoke((ProductUi) obj);
                return Unit.INSTANCE;
            case 7:
                ((Function1) obj2).invoke((String) obj);
                return Unit.INSTANCE;
            default:
                // Any id from 8 up or below 0 lands here. The search starts at index 0 and returns
                // null when nothing matches, otherwise a MatcherResult. For example, pattern \d+
                // on ab12 matches 12 at index 2. This is the only branch that does not return
                // Unit.
                Regex regex = (Regex) obj2;
                CharSequence charSequence = (CharSequence) obj;
                Regex.Companion companion = Regex.Companion;
                regex.getClass();
                charSequence.getClass();
                Matcher matcher = regex.nativePattern.matcher(charSequence);
                matcher.getClass();
                if (!matcher.find(0)) {
                    return null;
                }
                return new MatcherResult(matcher, charSequence);
        }
    }
}
