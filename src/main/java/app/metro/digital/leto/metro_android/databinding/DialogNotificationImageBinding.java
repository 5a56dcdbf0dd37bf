/*
 * Binds the dialog_notification_image layout, a FrameLayout root with one required image view, to
 * typed fields. Both inflate methods produce the root and hand it to bind, which checks the single
 * child and throws if it is missing.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogNotificationImageBinding implements ViewBinding {
  /**
   * Returned by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView notificationImageView;

  private DialogNotificationImageBinding(@NonNull FrameLayout rootView,
                                         @NonNull AppCompatImageView notificationImageView) {
    this.rootView = rootView;
    this.notificationImageView = notificationImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; the caller attaches the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, so a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.dialog_notification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup, so on failure id is always R.id.notificationImageView.
    missingId: {
      id = R.id.notificationImageView;
      AppCompatImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogNotificationImageBinding((FrameLayout) rootView, notificationImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
