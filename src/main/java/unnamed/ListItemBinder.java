/*
 * Binds list rows for two adapter delegates, chosen by id. Each runs with the payload list of one
 * bind, and that list is only null-checked. Branch 0 fills a shopping-list row from an
 * AddToShoppingListItem: title, icon, the visibility of its indicators, checkbox, divider and
 * progress, and a title width cap. The other branch tints a badge background from a color string
 * and loads the badge image with Glide. Both read the holder's current binding and item.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.load.DecodeFormat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ListItemBinder implements Function1 {
    public final int id;
    /**
     * The view holder that gives the binding, context and current item. Its binding must be of the
     * type the chosen branch casts to.
     */
    public final AdapterDelegateViewBindingViewHolder provider;

    public ListItemBinder(AdapterDelegateViewBindingViewHolder provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        AdapterDelegateViewBindingViewHolder provider = this.provider;
        List list = (List) obj;
        switch (i) {
            case 0:
                list.getClass();
                ViewBindingBase viewBinding = provider.binding;
                Context context = provider.context;
                AddToShoppingListItemBinding itemBinding = (AddToShoppingListItemBinding) viewBinding;
                TextView textView = itemBinding.title;
                CheckBox checkBox = itemBinding.checkBox;
                textView.setText(((AddToShoppingListItem) provider.getItem()).name);
                itemBinding.icon.setImageResource(((AddToShoppingListItem) provider.getItem()).iconRes);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no space
                // in the row.
                itemBinding.activeIndicator.setVisibility(((AddToShoppingListItem) provider.getItem()).isActive ? 0 : 8);
                itemBinding.sharedIcon.setVisibility(((AddToShoppingListItem) provider.getItem()).isShared ? 0 : 8);
                // The checkbox is shown only for checkable items that are not loading, so the
                // progress view appears in its place while loading.
                checkBox.setVisibility(((AddToShoppingListItem) provider.getItem()).isCheckable && !((AddToShoppingListItem) provider.getItem()).isLoading ? 0 : 8);
                checkBox.setChecked(((AddToShoppingListItem) provider.getItem()).isChecked);
                itemBinding.divider.setVisibility(((AddToShoppingListItem) provider.getItem()).isDividerVisible ? 0 : 8);
                itemBinding.progress.setVisibility(((AddToShoppingListItem) provider.getItem()).isLoading ? 0 : 8);
                // The cap starts at the full display width minus the size_136 dimension, and it
                // loses one more dimension for each of the active and shared icons. For example,
                // with width 1080, 136 and 24, an active shared item gets 1080 − 136 − 24 − 24 =
                // 896.
                int i2 = Resources.getSystem().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelSize(www.metro.com.R.dimen.size_136);
                if (((AddToShoppingListItem) provider.getItem()).isActive) {
                    i2 -= context.getResources().getDimensionPixelSize(2131166086);
                }
                if (((AddToShoppingListItem) provider.getItem()).isShared) {
                    i2 -= context.getResources().getDimensionPixelSize(2131166086);
                }
                itemBinding.title.setMaxWidth(i2);
                break;
            default:
                list.getClass();
                ItemIconBadgeBinding itemIconBadgeBinding = (ItemIconBadgeBinding) provider.binding;
                String badgeBgColors = ((ViewItem.BadgeViewItem) provider.getItem()).badgeBgColors;
                // The color string is parsed only when it is non-null and StringsKt.P returns
                // false for it. Color.parseColor throws IllegalArgumentException for strings it
                // cannot read, and the catch keeps the current tint. The image load below runs in
                // every case.
                if (badgeBgColors != null && !StringsKt.P(badgeBgColors)) {
                    try {
                        int parseColor = Color.parseColor(badgeBgColors);
                        // SRC_ATOP paints the color over the background's existing pixels and
                        // keeps their alpha, so its shape stays the same.
                        itemIconBadgeBinding.badgeBackground.getBackground().setColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) com.bumptech.glide.a.c(((ItemIconBadgeBinding) provider.binding).root.getContext()).o(((ViewItem.BadgeViewItem) provider.getItem()).imageUrl).u())
                        .k(DecodeFormat.PREFER_RGB_565)).j()).T(itemIconBadgeBinding.icon);
                break;
        }
        return Unit.INSTANCE;
    }
}
