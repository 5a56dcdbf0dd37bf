/*
 * Shows a downloaded image as the background of an invite-friend banner's container, and puts back
 * a fixed drawable resource when that image is cleared.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.graphics.drawable.Drawable;

public final class BackgroundTarget extends ImageTarget<Drawable> {
    public final AdapterDelegateViewBindingViewHolder<InviteFriendItem, InviteFriendBannerBinding> bindingProvider;

    @Override
    public final void onResourceReady(Object obj) {
        // The cast assumes the loader delivers a Drawable, matching the ImageTarget type argument;
        // any other type throws ClassCastException here.
        Drawable drawable = (Drawable) obj;
        this.bindingProvider.binding.container.setBackground(drawable);
    }

    public BackgroundTarget(AdapterDelegateViewBindingViewHolder<InviteFriendItem, InviteFriendBannerBinding> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // The drawable argument is ignored, so the container never keeps a reference to the
        // cleared image.
        this.bindingProvider.binding.container.setBackgroundResource(www.metro.com.R.drawable.background_friend);
    }
}
