/*
 * Passes a product slot, campaign content and campaign unchanged to MenuWrapperBase, adding
 * nothing of its own.
 */
package unnamed;

public final class CampaignMenuWrapper extends MenuWrapperBase {
    public CampaignMenuWrapper(ProductSlot productSlot, CampaignContent campaignContent, Campaign campaign) {
        super(productSlot, campaignContent, campaign);
    }
}
