/*
 * Holds the views of the activity_main layout: its LinearLayout root, the bottom navigation menu,
 * the fragment container for navigation and the spinner frame. Both inflate paths end in bind,
 * which finds each child by id and throws a NullPointerException if any is absent, so a binding
 * that exists always has all three views set.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main activity's layout: the navigation host, the loading spinner over it and the bottom menu.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomMenu;

  @NonNull
  public final FragmentContainerView containerNavHostFragment;

  @NonNull
  public final FrameLayout spinnerContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomMenu,
      @NonNull FragmentContainerView containerNavHostFragment,
      @NonNull FrameLayout spinnerContainer) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.containerNavHostFragment = containerNavHostFragment;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards returns the layout's own root
    // rather than the parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    BottomNavigationView bottomMenu = rootView.findViewById(R.id.bottomMenu);
    FragmentContainerView containerNavHostFragment =
        rootView.findViewById(R.id.container_nav_host_fragment);
    FrameLayout spinnerContainer = rootView.findViewById(R.id.spinnerContainer);
    if (bottomMenu == null || containerNavHostFragment == null || spinnerContainer == null) {
      throw new NullPointerException("Missing required view in activity_main");
    }
    // The root must be the LinearLayout itself; any other view here fails the cast.
    return new ActivityMainBinding((LinearLayout) rootView, bottomMenu, containerNavHostFragment,
        spinnerContainer);
  }
}
