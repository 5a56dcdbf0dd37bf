/*
 * Glide request listener that sets an image item's container visibility and click behaviour once
 * loading ends. On failure the container is hidden and cannot be clicked. On success the container
 * is shown. An expandable item gets a container handler plus an image handler built from the
 * callback and the url. Otherwise, a usable url gets a container handler built from the url, and
 * no url leaves the container unclickable.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import kotlin.text.StringsKt;

public final class ImageLoadListener implements w99<Drawable> {
    public final ItemBinding binding;
    public final AdapterDelegateViewBindingViewHolder<ViewItem.ImageViewItem, ItemBinding> itemProvider;
    public final String url;
    public final ClickCallback clickCallback;

    public ImageLoadListener(ItemBinding itemBinding, AdapterDelegateViewBindingViewHolder bindingProvider, String str, ClickCallback clickCallback) {
        this.binding = itemBinding;
        this.itemProvider = bindingProvider;
        this.url = str;
        this.clickCallback = clickCallback;
    }

    @Override
    public final void b(GlideException glideException, ImageTarget2 imageTarget) {
        imageTarget.getClass();
        // 8 is View.GONE, so a failed image takes no layout space.
        this.binding.imageContainer.setVisibility(8);
        View container = this.binding.imageContainer;
        container.setOnClickListener(null);
        container.setClickable(false);
    }

    @Override
    public final boolean f(Object obj, Object obj2, DataSource dataSource) {
        Drawable drawable = (Drawable) obj;
        obj2.getClass();
        dataSource.getClass();
        View container = this.binding.imageContainer;
        // 0 is View.VISIBLE.
        container.setVisibility(0);
        ItemBinding itemBinding = this.binding;
        // The flag is read from the item bound to the holder at the moment loading finishes.
        if (this.itemProvider.getItem().expandable) {
            View expandableContainer = itemBinding.imageContainer;
            expandableContainer.setClickable(true);
            expandableContainer.setOnClickListener(new BindingClickHandler(9, itemBinding));
            itemBinding.imageView.setOnClickListener(new CallbackClickHandler(7, this.clickCallback, this.url));
            // Returning false lets Glide still deliver the drawable to its target; each success
            // path does this.
            return false;
        }
        String str = this.url;
        // A null url, or one for which StringsKt.P is true, gets no link handler.
        if (str == null || StringsKt.P(str)) {
            View plainContainer = itemBinding.imageContainer;
            // The listener and clickable flag are cleared explicitly because a reused holder may
            // still carry them from an earlier item.
            plainContainer.setOnClickListener(null);
            plainContainer.setClickable(false);
            return false;
        }
        View linkContainer = itemBinding.imageContainer;
        linkContainer.setClickable(true);
        linkContainer.setOnClickListener(new UrlClickHandler(14, this.url));
        return false;
    }
}
