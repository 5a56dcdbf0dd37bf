/*
 * View binding holding a ConstraintLayout root and the MetroNavBar inside it, both fixed at
 * construction; getRoot returns the root layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.metro.ds.navbar.MetroNavBar;

public final class NavBarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MetroNavBar navBar;

    public NavBarBinding(ConstraintLayout rootLayout, MetroNavBar navBar) {
        this.rootLayout = rootLayout;
        this.navBar = navBar;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
