/*
 * Compose content lambda that hands a campaign to the Gravity SDK's UI entry point
 * ai.valdalix.gravity_sdk.ui.c.a. Field names differ from the constructor parameters: uiState
 * holds the campaign content, callbacks the campaign, theme the item, and config the window-insets
 * handler.
 */
package unnamed;

import ai.valdalix.gravity_sdk.GravitySDK;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GravityContent implements Function2 {

    public final CampaignContent uiState;
    public final Campaign callbacks;
    public final Item theme;
    public final GravitySDK sdk;
    public final Activity activity;
    public final WindowInsetsHandler config;

    public GravityContent(Campaign campaign, CampaignContent campaignContent, Item item, WindowInsetsHandler windowInsetsHandler, GravitySDK gravitySDK, Activity activity) {
        this.uiState = campaignContent;
        this.callbacks = campaign;
        this.theme = item;
        this.sdk = gravitySDK;
        this.activity = activity;
        this.config = windowInsetsHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked bits of the second argument equal 2 and composer.h() returns true, only
        // composer.D() runs and the SDK call is skipped.
        if ((((Number) obj2).intValue() & 11) == 2) {
            if (composer.h()) {
                composer.D();
                return Unit.INSTANCE;
            }
        }
        // A new ai.valdalix.gravity_sdk.c is built on every call from the SDK, content, campaign,
        // activity and insets handler.
        ai.valdalix.gravity_sdk.ui.c.a(this.uiState, this.callbacks, new ai.valdalix.gravity_sdk.c(this.sdk, this.uiState, this.callbacks, this.activity, this.config), this.theme, composer, 4168);
        return Unit.INSTANCE;
    }
}
