/*
 * RecyclerView adapter for profile menu items, built on DiffListAdapter. The list diff treats two
 * items as the same entry when the old one is an instance of the new one's class, and as unchanged
 * when equals holds. onCreateViewHolder inflates holder_profile_menu_item, checks that the
 * required child views exist and builds the binding from them. ProfileMenuViewHolder.bind then
 * fills the icon, title, alert mark and balance label and attaches a click listener. Every holder
 * receives the click callback given to the adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import www.metro.com.R;

public final class ProfileMenuAdapter extends DiffListAdapter {
    /**
     * Passed unchanged to every holder created in onCreateViewHolder.
     */
    public final Function1<ProfileMenuItem, Unit> onItemClick;
    public final Function2<ProfileMenuItem, ProfileMenuItem, Boolean> itemsSameComparator;
    public final Function2<ProfileMenuItem, ProfileMenuItem, Boolean> contentsSameComparator;

    public ProfileMenuAdapter(Function1<? super ProfileMenuItem, Unit> onItemClick) {
        this.onItemClick = (Function1<ProfileMenuItem, Unit>) onItemClick;
        // Both comparators are created once and returned on every call to itemsComparator and
        // contentsComparator.
        this.itemsSameComparator = ProfileMenuAdapter::areItemsSame;
        this.contentsSameComparator = ProfileMenuAdapter::areContentsSame;
    }

    public static final class ProfileMenuViewHolder extends BindingViewHolder<HolderProfileMenuItemBinding, ProfileMenuItem> {
        public final Function1<ProfileMenuItem, Unit> onClick;

        public ProfileMenuViewHolder(Function1<? super ProfileMenuItem, Unit> function1, HolderProfileMenuItemBinding holderProfileMenuItemBinding) {
            super(holderProfileMenuItemBinding);
            this.onClick = (Function1<ProfileMenuItem, Unit>) function1;
        }

        @Override
        public final void bind(int i, Object obj) {
            ProfileMenuItem profileMenuItem = (ProfileMenuItem) obj;
            HolderProfileMenuItemBinding binding = this.binding;
            AppCompatTextView countCard = binding.countCard;
            View root = binding.root;
            // The icon drawable is resolved through the root view's context from the item's
            // resource ID.
            binding.menuIcon.setImageDrawable(root.getContext().getDrawable(profileMenuItem.iconRes));
            binding.title.setText(profileMenuItem.titleRes);
            // The divider is made visible on every bind, so a holder never keeps it hidden.
            binding.divider.setVisibility(0);
            // The listener is built with this holder and the item being bound.
            root.setOnClickListener(new toHslString(3, this, profileMenuItem));
            boolean z;
            // Only a MyData item with isShowAlert set shows the alert icon; every other type hides
            // it.
            if (profileMenuItem instanceof ProfileMenuItem.MyData) {
                z = ((ProfileMenuItem.MyData) profileMenuItem).isShowAlert;
            } else {
                z = false;
            }
            binding.alertIcon.setVisibility(z ? 0 : 8);
            ProfileMenuItem.Balance balance = null;
            int i2 = 8;
            // The count card is shown only for Balance items; for other types it is hidden and its
            // text is set to null.
            if (profileMenuItem instanceof ProfileMenuItem.Balance) {
                i2 = 0;
            }
            countCard.setVisibility(i2);
            if (profileMenuItem instanceof ProfileMenuItem.Balance) {
                balance = (ProfileMenuItem.Balance) profileMenuItem;
            }
            // Setting null for non-Balance items clears a label left by an earlier bind when the
            // holder is recycled.
            countCard.setText(balance != null ? balance.label : null);
        }
    }

    /**
     * True when the old item is an instance of the new item's class, so two Balance items match
     * even if their labels differ; contents are then checked with equals.
     */
    public static boolean areItemsSame(ProfileMenuItem oldItem, ProfileMenuItem newItem) {
        return newItem.getClass().isInstance(oldItem);
    }

    public static boolean areContentsSame(ProfileMenuItem oldItem, ProfileMenuItem newItem) {
        // Throws NullPointerException if oldItem is null.
        return oldItem.equals(newItem);
    }

    @Override
    public final Function2<ProfileMenuItem, ProfileMenuItem, Boolean> contentsComparator() {
        return this.contentsSameComparator;
    }

    @Override
    public final Function2<ProfileMenuItem, ProfileMenuItem, Boolean> itemsComparator() {
        return this.itemsSameComparator;
    }

    // Binds the holder's views by ID and fails on the first one missing
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = ParameterJsonAdapter.inflateView(parent, R.layout.holder_profile_menu_item, parent, false);
        // Holds the ID being checked, so the failure message names the first view that is absent.
        int missingId = R.id.count_card;
        AppCompatTextView countCard = (AppCompatTextView) ViewFinder.findChildViewById(R.id.count_card, view);
        if (countCard != null) {
            missingId = R.id.divider;
            View divider = ViewFinder.findChildViewById(R.id.divider, view);
            if (divider != null) {
                missingId = R.id.ic_alert;
                AppCompatImageView alertIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ic_alert, view);
                if (alertIcon != null) {
                    missingId = R.id.ic_menu;
                    AppCompatImageView menuIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ic_menu, view);
                    if (menuIcon != null) {
                        missingId = R.id.sendMessageArrow;
                        // This arrow must exist but is not kept in the binding.
                        if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.sendMessageArrow, view) != null) {
                            // The inflated root itself must be a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = R.id.title_menu;
                            AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(R.id.title_menu, view);
                            if (title != null) {
                                HolderProfileMenuItemBinding binding = new HolderProfileMenuItemBinding(root, countCard, divider, alertIcon, menuIcon, title);
                                return new ProfileMenuViewHolder(this.onItemClick, binding);
                            }
                        }
                    }
                }
            }
        }
        // Raised when any required child is absent; the message uses the full resource name of the
        // first one missing.
        ThrowHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
