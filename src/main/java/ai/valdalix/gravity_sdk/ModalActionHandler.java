/*
 * Turns a click on modal campaign content into an SDK action. invoke converts the OnClickModel
 * with GravityContentViewsKt.toActionData and hands it to GravitySDK.performAction, together with
 * the captured campaign content, campaign and activity. The callback it passes calls dismissModal
 * with the captured dismiss controller, so closing the modal happens only if performAction invokes
 * that callback.
 */
package ai.valdalix.gravity_sdk;

import ai.valdalix.gravity_sdk.models.OnClickModel;
import ai.valdalix.gravity_sdk.ui.DismissController;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.Campaign;
import unnamed.CampaignContent;

public final class ModalActionHandler implements Function1<OnClickModel, Unit> {
    public final GravitySDK gravitySDK;
    public final CampaignContent campaignContent;
    public final Campaign campaign;
    public final Activity activity;
    public final DismissController dismissHolder;

    public ModalActionHandler(GravitySDK gravitySDK, CampaignContent campaignContent, Campaign campaign, Activity activity, DismissController dismissHolder) {
        this.gravitySDK = gravitySDK;
        this.campaignContent = campaignContent;
        this.campaign = campaign;
        this.activity = activity;
        this.dismissHolder = dismissHolder;
    }

    @Override
    public final Unit invoke(OnClickModel onClickModel) {
        CampaignContent campaignContent = this.campaignContent;
        Campaign campaign = this.campaign;
        GravitySDK gravitySDK = this.gravitySDK;
        // The dismiss callback gets the dismiss holder but not the activity.
        DismissController dismissHolder = this.dismissHolder;
        // The lambda captures the copied locals rather than this handler. invoke returns Unit
        // whatever the action does.
        gravitySDK.performAction(GravityContentViewsKt.toActionData(onClickModel), campaignContent, campaign, this.activity, () -> {
            gravitySDK.dismissModal(campaignContent, campaign, dismissHolder);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
