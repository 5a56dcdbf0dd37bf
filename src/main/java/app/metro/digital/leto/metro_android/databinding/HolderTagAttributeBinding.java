/*
 * Binds the holder_tag_attribute layout: a ConstraintLayout root holding a card and a tag name
 * text view. The root is exposed twice, through getRoot and as tagBackground, because bind casts
 * the root for that field instead of searching for a child. Both inflate overloads inflate
 * detached, optionally attach, and pass the root to bind. bind throws on the first absent child
 * id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

@SuppressWarnings("UnusedDeclaration")
public final class HolderTagAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewTag;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout tagBackground;

  @NonNull
  public final AppCompatTextView tagName;

  private HolderTagAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewTag, @NonNull ConstraintLayout tagBackground,
      @NonNull AppCompatTextView tagName) {
    this.rootView = rootView;
    this.cardViewTag = cardViewTag;
    this.tagBackground = tagBackground;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTagAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTagAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; the manual addView keeps the returned
    // root the layout's ConstraintLayout.
    View root = inflater.inflate(R.layout.holder_tag_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTagAttributeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the root cast, so a missing card is reported even if the root is not a
      // ConstraintLayout.
      CardView cardViewTag = ViewBindings.findChildViewById(rootView, R.id.cardViewTag);
      if (cardViewTag == null) {
        id = R.id.cardViewTag;
        break missingId;
      }

      // No lookup is done because the root is the background, and this cast throws
      // ClassCastException if the root is another view type.
      ConstraintLayout tagBackground = (ConstraintLayout) rootView;

      AppCompatTextView tagName = ViewBindings.findChildViewById(rootView, R.id.tagName);
      if (tagName == null) {
        // Reached only when the card was found, so with both views missing the exception names
        // cardViewTag.
        id = R.id.tagName;
        break missingId;
      }

      // rootView was already cast once for tagBackground, so this second cast cannot fail here.
      return new HolderTagAttributeBinding((ConstraintLayout) rootView, cardViewTag, tagBackground,
          tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name from getResourceName, of the form package:id/tagName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
