/*
 * Builds an AdapterDelegate for the invite-friend banner view type from a view-binding factory and
 * a MultiLambdaFunction that wraps the caller's callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class InviteFriendBannerDelegate {

    public static final AdapterDelegate inviteFriendBannerDelegate(Function2 callback) {

        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        InviteFriendBannerAdapterDelegateKt$inviteFriendBanner$1 bindingLambda = InviteFriendBannerAdapterDelegateKt$inviteFriendBanner$1.a;
        return new AdapterDelegate(new ViewBindingFactory((BindingInflater) bindingLambda), InviteFriendBannerViewType.VIEW_TYPE, new MultiLambdaFunction(7, callback));
    }
}
