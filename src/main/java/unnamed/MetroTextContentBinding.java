/*
 * Binds the metro_text_content layout, whose root is a single TextView, so the same view serves as
 * both the root and textMessage. inflate inflates the layout and passes the root to bind, which
 * only casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.metro.com.R;

/** Holds the views of metro_text_content that its code reads. */
public final class MetroTextContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textMessage;

  private MetroTextContentBinding(@NonNull TextView rootView, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetroTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetroTextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating; attachToParent true with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.metro_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id is looked up, so there is no missing-id error; a root that is not a TextView fails the
   * cast instead.
   */
  @NonNull
  public static MetroTextContentBinding bind(@NonNull View rootView) {
    // The layout's root is its only view, the message.
    return new MetroTextContentBinding((TextView) rootView, (TextView) rootView);
  }
}

