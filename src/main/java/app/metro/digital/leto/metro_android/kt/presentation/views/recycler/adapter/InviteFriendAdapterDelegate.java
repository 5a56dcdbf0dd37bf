/*
 * Builds the adapter delegate for the invite-friend section of the hub list; its only behaviour is
 * a click listener on the section's root.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import app.metro.digital.leto.metro_android.databinding.ViewItemHubInviteFriendSectionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.InviteFriendSectionViewItem;
import unnamed.ViewBindingFactory;
import unnamed.ViewItem2;

public final class InviteFriendAdapterDelegate {
    /**
     * Delegate for the invite-friend section, matched by InviteFriendSectionViewItem. A tap on the
     * section hands the row's user to callback.
     */
    public static final AdapterDelegate<List<ViewItem2>> inviteFriendSection(Function1 callback) {
        ViewBindingFactory viewBindingFactory = new ViewBindingFactory((Function3) InviteFriendInflater.INSTANCE);
        return new DslViewBindingListAdapterDelegate<InviteFriendSectionViewItem, ViewItem2, ViewItemHubInviteFriendSectionBinding>(
                viewBindingFactory,
                (item, items, position) -> item instanceof InviteFriendSectionViewItem,
                holder -> {
                    // The item is read at tap time, so a recycled holder passes the value of the
                    // row bound now. No bind block is set, so nothing on the view changes per
                    // item.
                    holder.getBinding().getRoot().setOnClickListener(v -> callback.invoke(holder.getItem().getValue()));
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
