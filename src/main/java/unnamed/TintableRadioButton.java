/*
 * RadioButton that adds support for button, background and compound-drawable tints, plus emoji
 * handling, through four helper objects. The constructor has each helper load its settings from
 * the same attrs and radioButtonStyle default. The overrides then pass each drawable, background,
 * caps and filter change to the matching helper, so tints are applied again. The null checks exist
 * because the superclass constructor can call these overrides before the helper fields are
 * assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import www.metro.com.R;

public class TintableRadioButton extends RadioButton implements SupportButtonTintable {

    /**
     * Null while the superclass constructor runs, which is why the overrides check it before use;
     * the same holds for the next two fields.
     */
    public final CompoundButtonTintHelper buttonHelper;
    public final BackgroundTintHelper backgroundTintHelper;
    public final TextViewHelper compoundDrawablesHelper;
    /**
     * Not final: getEmojiTextViewHelper creates it on first use, so an override that runs before
     * the constructor body still finds a helper.
     */
    public EmojiTextHelper emojiTextViewHelper;

    public TintableRadioButton(Context context, AttributeSet attrs) {
        // The default style attribute is the same radioButtonStyle that each helper reads below.
        super(checkedContext(context), attrs, R.attr.radioButtonStyle);
        ThemeUtils.checkAppCompatTheme(getContext(), this);

        this.buttonHelper = new CompoundButtonTintHelper(this);
        this.buttonHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        this.backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        this.compoundDrawablesHelper = new TextViewHelper(this);
        this.compoundDrawablesHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        getEmojiTextViewHelper().loadFromAttributes(attrs, R.attr.radioButtonStyle);
    }

    // Runs the context check before the superclass constructor and passes the context on unchanged.
    private static Context checkedContext(Context context) {
        ContextWrapperBase.checkContext(context);
        return context;
    }

    @Override
    public void setButtonDrawable(int resid) {
        // Resolves the resource to a Drawable and goes through the Drawable overload, so the tint
        // logic lives in one place.
        setButtonDrawable(ResourceUtils.getDrawable(getContext(), resid));
    }

    private EmojiTextHelper getEmojiTextViewHelper() {
        if (emojiTextViewHelper == null) {
            emojiTextViewHelper = new EmojiTextHelper(this);
        }
        return emojiTextViewHelper;
    }

    @Override
    public final void drawableStateChanged() {
        // The superclass updates the drawable state first, then the tints are applied to match it.
        super.drawableStateChanged();

        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }

        TextViewHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundDrawablesTints();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null only while the helper is still unassigned during construction; the matching
        // getters and setters below behave the same way.
        return backgroundTintHelper != null ? backgroundTintHelper.getSupportBackgroundTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundTintHelper != null ? backgroundTintHelper.getSupportBackgroundTintMode() : null;
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // The emoji helper receives the same caps setting, so its transformation matches the text.
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // After a plain drawable is set, the helper's background tint state is reset.
        super.setBackgroundDrawable(background);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.reset();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The helper receives the resource id as well as the superclass.
        super.setBackgroundResource(resId);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundResource(resId);
        }
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        if (buttonHelper != null) {
            // Every second call skips applying the tint.
            if (buttonHelper.settingButtonDrawable) {
                buttonHelper.settingButtonDrawable = false;
                return;
            }
            buttonHelper.settingButtonDrawable = true;
            buttonHelper.applyButtonTint();
        }
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        return buttonHelper != null ? buttonHelper.buttonTintList : null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return buttonHelper != null ? buttonHelper.buttonTintMode : null;
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (buttonHelper != null) {
            // Stores the tint, marks it as set explicitly, and applies it at once.
            buttonHelper.buttonTintList = tint;
            buttonHelper.hasButtonTint = true;
            buttonHelper.applyButtonTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (buttonHelper != null) {
            // Same pattern as the tint list: store, mark as set, apply.
            buttonHelper.buttonTintMode = tintMode;
            buttonHelper.hasButtonTintMode = true;
            buttonHelper.applyButtonTint();
        }
    }

    /**
     * Unlike the other accessors there is no null check, so these compound-drawable methods may be
     * used only after construction.
     */
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return compoundDrawablesHelper.getCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundDrawablesHelper.getCompoundDrawablesTintMode();
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tintList) {
        // Applying right after the update makes the new tint visible without waiting for a state
        // change.
        compoundDrawablesHelper.setCompoundDrawablesTintList(tintList);
        compoundDrawablesHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        compoundDrawablesHelper.setCompoundDrawablesTintMode(tintMode);
        compoundDrawablesHelper.applyCompoundDrawablesTints();
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // The superclass stores the new drawables first, so the tints are applied to them rather
        // than to the old ones.
        super.setCompoundDrawables(left, top, right, bottom);
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundDrawablesTints();
        }
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Filters are wrapped by the emoji helper before TextView receives them.
        super.setFilters(getEmojiTextViewHelper().wrapFilters(filters));
    }
}
