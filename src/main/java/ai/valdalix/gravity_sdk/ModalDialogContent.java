/*
 * Supplies the composable body that shows a modal campaign. On a composition that is not skipped,
 * it builds a GravitySDK$showModal$2$1 from the SDK, content, campaign and window insets handler.
 * It passes that object, together with a composable lambda wrapping GravityContent (campaign,
 * content, state, insets handler, SDK, activity), to the call in androidx.compose.ui.window on the
 * same composer. Every field is fixed at construction and read on each composition.
 */
package ai.valdalix.gravity_sdk;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Campaign;
import unnamed.CampaignContent;
import unnamed.ComposableLambdas2;
import unnamed.GravityContent;
import unnamed.GravityState;
import unnamed.WindowInsetsHandler;

public final class ModalDialogContent implements Function2 {
    public final GravitySDK gravitySDK;
    public final CampaignContent campaignContent;
    public final Campaign campaign;
    public final WindowInsetsHandler windowInsetsHandler;
    public final GravityState gravityState;
    public final Activity activity;

    public ModalDialogContent(Campaign campaign, CampaignContent campaignContent, GravityState gravityState, WindowInsetsHandler windowInsetsHandler, GravitySDK gravitySDK, Activity activity) {
        this.gravitySDK = gravitySDK;
        this.campaignContent = campaignContent;
        this.campaign = campaign;
        this.windowInsetsHandler = windowInsetsHandler;
        this.gravityState = gravityState;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The second argument is the change-flag Number that Compose passes to a Composer/Int
        // lambda. Masking it with 11 keeps bits 0, 1 and 3: 2 & 11 = 2 can skip, while 3 & 11 = 3
        // or 10 & 11 = 10 always recompose.
        Composer composer = (Composer) obj;
        // Skip when the composer reports nothing has changed
        if ((((Number) changed).intValue() & 11) == 2 && composer.h()) {
            composer.D();
        } else {
            GravitySDK gravitySDK = this.gravitySDK;
            CampaignContent campaignContent = this.campaignContent;
            Campaign campaign = this.campaign;
            WindowInsetsHandler windowInsetsHandler = this.windowInsetsHandler;
            // A new dismiss-request object is created on every composition that is not skipped. It
            // captures the insets handler as well as the SDK, content and campaign.
            GravitySDK$showModal$2$1 onDismissRequest = new GravitySDK$showModal$2$1(gravitySDK, campaignContent, campaign, windowInsetsHandler);
            // The key -1147522622 is a fixed constant, so every composition passes the same key to
            // ComposableLambdas2.create. The trailing 384 and 2 are passed as constants.
            androidx.compose.ui.window.a.a(onDismissRequest, null, ComposableLambdas2.create(-1147522622, new GravityContent(campaign, campaignContent, this.gravityState, windowInsetsHandler, gravitySDK, this.activity), composer), composer, 384, 2);
        }
        return Unit.INSTANCE;
    }
}
