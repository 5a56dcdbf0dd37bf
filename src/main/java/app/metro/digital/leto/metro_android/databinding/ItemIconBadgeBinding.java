/*
 * Binds the item_icon_badge layout, a ConstraintLayout root with a single AppCompatImageView
 * child. inflate builds the layout and passes the root to bind. bind finds imageBadge by id and
 * casts the root, exposing that root both through getRoot and as layoutBackground. If imageBadge
 * is absent, bind throws a NullPointerException naming the missing id. A root of the wrong type
 * gives a ClassCastException instead.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemIconBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBadge;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutBackground;

  private ItemIconBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBadge, @NonNull ConstraintLayout layoutBackground) {
    this.rootView = rootView;
    this.imageBadge = imageBadge;
    this.layoutBackground = layoutBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root keeps the binding pointed at the layout rather than at parent.
    // Attaching happens afterwards, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_icon_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBadgeBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // imageBadge is the only lookup, so on a break id always holds R.id.imageBadge.
    missingId: {
      id = R.id.imageBadge;
      AppCompatImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      // The background is the root itself, so it is cast rather than searched for.
      ConstraintLayout layoutBackground = (ConstraintLayout) rootView;

      return new ItemIconBadgeBinding((ConstraintLayout) rootView, imageBadge, layoutBackground);
    }
    // The resource id is turned into its full package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
