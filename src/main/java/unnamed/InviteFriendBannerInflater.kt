/*
 * Inflates the invite-friend banner layout and turns it into a ViewItemInviteFriendBinding through
 * one shared three-argument function object. invoke takes an inflater, an optional parent and an
 * attach flag. It inflates the view, adds it to the parent if asked, looks up the banner child and
 * builds the binding around the root card view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.metro.digital.leto.metro_android.customview.BannerSmallView
import app.metro.digital.leto.metro_android.databinding.ViewItemInviteFriendBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import www.metro.com.R

/**
 * Function reference to ViewItemInviteFriendBinding.inflate, used to create the invite-friend banner binding.
 */
internal class InviteFriendBannerInflater : FunctionReferenceImpl(
    3,
    ViewItemInviteFriendBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/metro/digital/leto/metro_android/databinding/ViewItemInviteFriendBinding;",
    0
), TriFunction<LayoutInflater, ViewGroup?, Boolean, ViewItemInviteFriendBinding?> {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ViewItemInviteFriendBinding? {
        // The view is always inflated unattached, and the attach flag is handled separately below;
        // the parent still supplies layout parameters.
        val view = inflater.inflate(R.layout.view_item_invite_friend, group, false)
        if (attachToParent) {
            // When attachToParent is true, group must be non-null, or the !! assertion throws.
            group!!.addView(view)
        }
        val bannerFriend = ViewBindingUtils.findChildViewById(R.id.bannerFriend, view) as BannerSmallView?
        if (bannerFriend != null) {
            // The root must be a CardView or this cast fails; it fills the first and third
            // constructor arguments.
            val cardView = view as CardView
            return ViewItemInviteFriendBinding(cardView, bannerFriend, cardView)
        }
        // A layout without the bannerFriend child is reported here, with its resource name in the
        // message.
        ThrowHelper.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.bannerFriend)
        )
        return null
    }

    companion object {
        /**
         * One shared instance is enough because the object holds no per-call state.
         */
        @JvmField
        val INSTANCE = InviteFriendBannerInflater()
    }
}
