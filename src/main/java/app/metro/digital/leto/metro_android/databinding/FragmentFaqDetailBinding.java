/*
 * Connects the FAQ detail layout to typed references to its header, back image, title text and
 * list. inflate optionally attaches the inflated root to a parent before handing it to bind. bind
 * resolves the four children by ID, or throws naming the first one it could not find.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Because only bind constructs this class, and only after all four lookups succeed, each public
 * field is non-null.
 */
public final class FragmentFaqDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final RecyclerView rvFaqElements;

  @NonNull
  public final AppCompatTextView texTitle;

  private FragmentFaqDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHeader, @NonNull AppCompatImageView imageBack,
      @NonNull RecyclerView rvFaqElements, @NonNull AppCompatTextView texTitle) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.imageBack = imageBack;
    this.rvFaqElements = rvFaqElements;
    this.texTitle = texTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the root is added manually below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the failed lookup, so if both imageBack and texTitle are missing,
    // only imageBack is reported.
    missingId: {
      id = R.id.containerHeader;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.rvFaqElements;
      RecyclerView rvFaqElements = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqElements == null) {
        break missingId;
      }

      id = R.id.texTitle;
      AppCompatTextView texTitle = ViewBindings.findChildViewById(rootView, id);
      if (texTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentFaqDetailBinding((ConstraintLayout) rootView, containerHeader, imageBack,
          rvFaqElements, texTitle);
    }
    // Resolves the failing ID to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
