package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import unnamed.CaseLambda;
import unnamed.DiffListFactory;
import unnamed.FunctionAdapter2;
import unnamed.InviteFriendMatcher;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class InviteFriendAdapterDelegate {
    /**
     * Delegate for the invite-friend section, matched by INVITE_FRIEND_SECTION. callback is
     * wrapped under case 9.
     */
    public static final ViewBindingDelegate inviteFriendSection(CaseLambda callback) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        InviteFriendAdapterDelegateKt$inviteFriendSection$1 inflate = InviteFriendAdapterDelegateKt$inviteFriendSection$1.INSTANCE;
        FunctionAdapter2 delegateFactory = new FunctionAdapter2(9, callback);
        InviteFriendMatcher predicate = InviteFriendMatcher.INVITE_FRIEND_SECTION;
        ViewBindingFactory viewBindingFactory = new ViewBindingFactory((Function3) inflate);
        return new ViewBindingDelegate<>(viewBindingFactory, predicate, delegateFactory);
    }
}
