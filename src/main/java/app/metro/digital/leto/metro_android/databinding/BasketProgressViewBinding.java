/*
 * Holds the five child views of basket_progress_view under its LinearLayout root: the title and
 * description texts, the icons container, the progress indicator and the promo participation
 * checkbox. inflate always inflates detached, attaches the root to the parent only when asked and
 * then calls bind. bind looks the views up in a fixed order and throws a NullPointerException
 * carrying the full resource name of the first one it can't find, so every field of a returned
 * binding is set.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for basket_progress_view, the layout that BasketProgressView inflates into itself.
 */
public final class BasketProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout iconsContainer;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final CheckBox promoParticipationCheckBox;

  @NonNull
  public final TextView titleTextView;

  private BasketProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout iconsContainer,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull CheckBox promoParticipationCheckBox, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.iconsContainer = iconsContainer;
    this.progressIndicator = progressIndicator;
    this.promoParticipationCheckBox = promoParticipationCheckBox;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.basket_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketProgressViewBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each break missingId leaves the block and skips the return; the only other way out is
    // returning a complete binding.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconsContainer;
      ConstraintLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.promoParticipationCheckBox;
      CheckBox promoParticipationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (promoParticipationCheckBox == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root itself, or this cast throws.
      return new BasketProgressViewBinding((LinearLayout) rootView, descriptionTextView,
          iconsContainer, progressIndicator, promoParticipationCheckBox, titleTextView);
    }
    // The message gives the resource name, with package, type and entry, of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
