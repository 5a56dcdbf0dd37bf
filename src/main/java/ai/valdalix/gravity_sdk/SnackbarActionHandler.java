package ai.valdalix.gravity_sdk;

import ai.valdalix.gravity_sdk.models.OnClickModel;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.Campaign;
import unnamed.CampaignContent;
import unnamed.WindowInsetsHandler;

/**
 * Click handler for snackbar content. Each click goes to GravitySDK.performAction with the
 * campaign, content and activity fixed when this handler was built.
 */
public final class SnackbarActionHandler implements Function1 {
    public final GravitySDK gravitySDK;
    public final CampaignContent campaignContent;
    public final Campaign campaign;
    public final Activity activity;
    public final WindowInsetsHandler windowInsetsHandler;

    public SnackbarActionHandler(GravitySDK gravitySDK, CampaignContent campaignContent, Campaign campaign, Activity activity, WindowInsetsHandler windowInsetsHandler) {
        this.gravitySDK = gravitySDK;
        this.campaignContent = campaignContent;
        this.campaign = campaign;
        this.activity = activity;
        this.windowInsetsHandler = windowInsetsHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        OnClickModel onClickModel = (OnClickModel) obj;
        CampaignContent campaignContent = this.campaignContent;
        Campaign campaign = this.campaign;
        GravitySDK gravitySDK = this.gravitySDK;
        // The follow-up callback gets the insets handler but not the activity.
        gravitySDK.performAction(onClickModel, campaignContent, campaign, this.activity, new GravitySDK$showSnackbar$onClickCallback$1$1(gravitySDK, campaignContent, campaign, this.windowInsetsHandler));
        return Unit.a;
    }
}
