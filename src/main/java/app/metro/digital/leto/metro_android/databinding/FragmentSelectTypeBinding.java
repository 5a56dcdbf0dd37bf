/*
 * Wraps the type-selection layout: bind locates a divider, a LinearLayout with two TextViews, an
 * included toolbar, a list and a progress bar beneath the root, then passes them to the private
 * constructor. Both inflate overloads end in bind, so every instance has passed the same lookups.
 * The first ID not found ends in an exception naming it.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentSelectTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under that ID is accepted and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Binding of the included toolbar, built in bind from the view under toolbarSelectType, not the
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarSelectType;

  @NonNull
  public final RecyclerView typesListRV;

  @NonNull
  public final ProgressBar typesPreLoaderProgressBar;

  private FragmentSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull LinearLayout bottomLayout,
      @NonNull TextView clearBtn, @NonNull TextView confirmBtn,
      @NonNull ToolbarBinding toolbarSelectType, @NonNull RecyclerView typesListRV,
      @NonNull ProgressBar typesPreLoaderProgressBar) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.clearBtn = clearBtn;
    this.confirmBtn = confirmBtn;
    this.toolbarSelectType = toolbarSelectType;
    this.typesListRV = typesListRV;
    this.typesPreLoaderProgressBar = typesPreLoaderProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; attaching is done below with
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTypeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message below.
    int id;
    missingId: {
      // The resource IDs here use underscores while the fields use camel case, so renaming a field
      // does not change which ID is looked up.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.toolbarSelectType;
      View toolbarSelectType = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectType == null) {
        break missingId;
      }
      // The toolbar is bound before typesListRV and the progress bar are checked, so an exception
      // from the nested bind takes precedence over a missing list or progress bar.
      ToolbarBinding binding_toolbarSelectType = ToolbarBinding.bind(toolbarSelectType);

      id = R.id.typesListRV;
      RecyclerView typesListRV = ViewBindings.findChildViewById(rootView, id);
      if (typesListRV == null) {
        break missingId;
      }

      id = R.id.typesPreLoaderProgressBar;
      ProgressBar typesPreLoaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (typesPreLoaderProgressBar == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a root of another type fails with
      // ClassCastException here.
      return new FragmentSelectTypeBinding((ConstraintLayout) rootView, bottomDivider, bottomLayout,
          clearBtn, confirmBtn, binding_toolbarSelectType, typesListRV, typesPreLoaderProgressBar);
    }
    // id holds the ID that failed. For example, if only typesPreLoaderProgressBar is absent, every
    // earlier lookup succeeded and the message names that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
