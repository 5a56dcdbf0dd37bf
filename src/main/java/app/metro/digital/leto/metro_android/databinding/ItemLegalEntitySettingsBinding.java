/*
 * Binds the item_legal_entity_settings layout, a FrameLayout root with an ImageView and three
 * TextView children. It has the same child ids and field types as the basket binding, but a
 * different layout and root type. inflate builds the layout and forwards the root to bind. bind
 * looks up the children in a fixed order and fails at the first missing one with a
 * NullPointerException naming its id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemLegalEntitySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconCheckbox;

  @NonNull
  public final TextView textInn;

  @NonNull
  public final TextView textKpp;

  @NonNull
  public final TextView textLegalEntityName;

  private ItemLegalEntitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconCheckbox, @NonNull TextView textInn, @NonNull TextView textKpp,
      @NonNull TextView textLegalEntityName) {
    this.rootView = rootView;
    this.iconCheckbox = iconCheckbox;
    this.textInn = textInn;
    this.textKpp = textKpp;
    this.textLegalEntityName = textLegalEntityName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalEntitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalEntitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it rather than parent. It is attached
    // only on request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_legal_entity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalEntitySettingsBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // A break leaves id holding the first child that could not be found. A full pass returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.iconCheckbox;
      // Null means no view with this id is present under rootView. A view of the wrong class
      // throws a ClassCastException at this assignment.
      ImageView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
        break missingId;
      }

      id = R.id.textInn;
      TextView textInn = ViewBindings.findChildViewById(rootView, id);
      if (textInn == null) {
        break missingId;
      }

      id = R.id.textKpp;
      TextView textKpp = ViewBindings.findChildViewById(rootView, id);
      if (textKpp == null) {
        break missingId;
      }

      id = R.id.textLegalEntityName;
      TextView textLegalEntityName = ViewBindings.findChildViewById(rootView, id);
      if (textLegalEntityName == null) {
        break missingId;
      }

      // The root must be a FrameLayout here. A ConstraintLayout root, as in the basket layout,
      // would throw a ClassCastException at this cast.
      return new ItemLegalEntitySettingsBinding((FrameLayout) rootView, iconCheckbox, textInn,
          textKpp, textLegalEntityName);
    }
    // getResourceName converts the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
