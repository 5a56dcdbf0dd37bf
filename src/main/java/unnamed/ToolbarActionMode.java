/*
 * Action mode shown inside an ActionBarContextView. Title, subtitle and custom view are read from
 * and written to that view, while menu selection and preparation go to the callback. finish
 * reports destruction only once. All fields must be set before any method runs.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends BaseActionMode implements MenuBuilder.Callback {
    public Context context;
    public ActionBarContextView actionBarView;
    public ActionModeSupport.CallbackWrapper callback;
    public WeakReference<View> customViewRef;
    /**
     * Guards finish so onDestroyActionMode fires at most once.
     */
    public boolean finished;
    public MenuBuilder menu;

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Forwards the item to the wrapped callback's onActionItemClicked.
        return callback.wrapped.onActionItemClicked(this, item);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // A menu mode change prepares the menu again, then calls n on the bar's presenter if one
        // exists.
        invalidate();
        ActionMenuPresenter actionMenuPresenter = actionBarView.d;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.n();
        }
    }

    @Override
    public final void finish() {
        if (this.finished) return;
        this.finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> v = this.customViewRef;
        // Returns null when no view was set or the weakly held view has been collected.
        return (View) (v != null ? v.get() : null);
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, from the bar's context rather than the context
        // field.
        return new CompatMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Asks the callback to prepare the current menu.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return actionBarView.s;
    }

    @Override
    public final void setCustomView(View v) {
        actionBarView.setCustomView(v);
        // The view is held weakly, and null clears the reference.
        customViewRef = (v != null) ? new WeakReference<>(v) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resolves the resource with the context field, then uses the CharSequence overload.
        setSubtitle(context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        actionBarView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        // Stores the hint in the base class and passes it on to the bar.
        super.titleOptionalHint = z;
        actionBarView.setTitleOptional(z);
    }
}
