/*
 * Builds the leading part of a Material text input: a horizontal row with a checkable start icon
 * followed by a prefix text view. The constructor configures both from styled attributes, and
 * absent attributes keep the view defaults. Changes to the icon or the prefix call
 * updateVisibility, which shows the row only while at least one child is visible and then notifies
 * the owning TextInputLayout. The prefix padding is recomputed after every measure so it follows
 * the layout's edit text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import www.metro.com.R;

public final class TextInputStartIconView extends LinearLayout {

   /**
    * When set, this hides the prefix even if prefix text exists; updateVisibility reads it.
    */
   public boolean prefixSuppressed;
   public final TextInputLayout textInputLayout;
   public final CheckableImageButton startIconView;
   public final AppCompatTextView prefixTextView;
   public View.OnLongClickListener startIconOnLongClickListener;
   public ColorStateList startIconTintList;
   public PorterDuff.Mode startIconTintMode;
   /**
    * Keeps the last applied minimum size so the icon's minimum width and height are set only when
    * the size changes.
    */
   public int startIconMinSize;
   public ImageView.ScaleType startIconScaleType;
   public CharSequence prefixText;


   public TextInputStartIconView(TextInputLayout textInputLayout, StyledAttributes attributes) {
      super(textInputLayout.getContext());
      this.textInputLayout = textInputLayout;
      // 8 is View.GONE, so the row stays hidden until updateVisibility finds a visible child.
      this.setVisibility(8);
      this.setOrientation(0);
      // The row wraps its content in width, fills the parent's height, and sits at the start edge
      // (8388611 is Gravity.START).
      this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
      // The icon is inflated without attaching, and it is added below after the prefix is
      // configured so the icon comes first in the row.
      this.startIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
      this.prefixTextView = new AppCompatTextView(this.getContext());
      // At large font scales the icon's end margin is dropped.
      if(AttributeResolver.isFontScaleLarge(this.getContext())) {
         ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).setMarginEnd(0);
      }

      // Both click and long-click listeners are cleared, and after each change
      // updateClickableState recomputes the icon's clickability.
      View.OnLongClickListener listener = this.startIconOnLongClickListener;
      this.startIconView.setOnClickListener(null);
      TextInputIconUtils.updateClickableState(this.startIconView, listener);
      this.startIconOnLongClickListener = null;
      this.startIconView.setOnLongClickListener(null);
      TextInputIconUtils.updateClickableState(this.startIconView, null);
      TypedArray array = attributes.array;
      // Tint list and tint mode are read before the drawable so that setStartIconDrawable can
      // apply them.
      if(array.hasValue(69)) {
         this.startIconTintList = AttributeResolver.resolveColorStateList(this.getContext(), attributes, 69);
      }

      if(array.hasValue(70)) {
         this.startIconTintMode = TintModes.parseTintMode(array.getInt(70, -1), null);
      }

      // The content description and the checkable flag are applied only when a drawable attribute
      // exists, and checkable defaults to true.
      if(array.hasValue(66)) {
         this.setStartIconDrawable(attributes.getDrawable(66));
         if(array.hasValue(65)) {
            CharSequence description = array.getText(65);
            // The reference comparison avoids setting the same description object again.
            if(this.startIconView.getContentDescription() != description) {
               this.startIconView.setContentDescription(description);
            }
         }

         this.startIconView.setCheckable(array.getBoolean(64, true));
      }

      // The size defaults to Material's minimum touch target size.
      int minSize = array.getDimensionPixelSize(67, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
      // A negative size is rejected with an illegal-argument error.
      if(minSize < 0) {
         Errors.illegalArgument("startIconSize cannot be less than 0");
         throw null;
      }

      // The field starts at 0, so a resolved size of 0 leaves the icon's minimum dimensions
      // untouched.
      if(minSize != this.startIconMinSize) {
         this.startIconMinSize = minSize;
         this.startIconView.setMinimumWidth(minSize);
         this.startIconView.setMinimumHeight(minSize);
      }

      if(array.hasValue(68)) {
         this.startIconView.setScaleType(this.startIconScaleType = TextInputIconUtils.toScaleType(array.getInt(68, -1)));
      }

      // The prefix starts hidden, and updateVisibility decides whether to show it.
      this.prefixTextView.setVisibility(8);
      this.prefixTextView.setId(R.id.textinput_prefix_text);
      this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      WeakHashMap<View, PropertyAnimator> animators = ViewCompatStore.animators;
      // 1 is the polite live region, so accessibility services announce prefix changes without
      // interrupting.
      this.prefixTextView.setAccessibilityLiveRegion(1);
      // A missing attribute gives resource 0.
      this.prefixTextView.setTextAppearance(array.getResourceId(60, 0));
      if(array.hasValue(61)) {
         this.prefixTextView.setTextColor(attributes.getColorStateList(61));
      }

      CharSequence text = array.getText(59);
      // Empty text is stored as null so updateVisibility treats it as absent, while the text view
      // still receives the raw value.
      this.prefixText = !TextUtils.isEmpty(text) ? text : null;
      this.prefixTextView.setText(text);
      // Visibility is settled before the children are added.
      this.updateVisibility();
      this.addView(this.startIconView);
      this.addView(this.prefixTextView);
   }

   /**
    * Returns the horizontal offset at which the prefix text starts. For example, a visible icon 48
    * wide with end margin 8, row padding 4 and prefix padding 0 gives 60; a hidden icon adds 0.
    */
   public final int getPrefixStartOffset() {
      View icon = this.startIconView;
      int iconWidth;
      if(icon.getVisibility() == 0) {
         int measuredWidth = icon.getMeasuredWidth();
         iconWidth = ((ViewGroup.MarginLayoutParams)icon.getLayoutParams()).getMarginEnd() + measuredWidth;
      } else {
         iconWidth = 0;
      }

      WeakHashMap<View, PropertyAnimator> animators = ViewCompatStore.animators;
      int paddingStart = this.getPaddingStart();
      return this.prefixTextView.getPaddingStart() + paddingStart + iconWidth;
   }

   /**
    * A non-null drawable applies the stored tint and shows the icon. A null drawable hides the
    * icon and drops its listeners and content description.
    */
   public final void setStartIconDrawable(Drawable drawable) {
      CheckableImageButton icon = this.startIconView;
      icon.setImageDrawable(drawable);
      if(drawable != null) {
         TextInputIconUtils.applyIconTintAndMode(this.textInputLayout, icon, this.startIconTintList, this.startIconTintMode);
         this.setStartIconVisible(true);
         TextInputIconUtils.applyIconTintList(this.textInputLayout, icon, this.startIconTintList);
         return;
      }

      this.setStartIconVisible(false);
      View.OnLongClickListener listener = this.startIconOnLongClickListener;
      icon.setOnClickListener(null);
      TextInputIconUtils.updateClickableState(icon, listener);
      this.startIconOnLongClickListener = null;
      icon.setOnLongClickListener(null);
      TextInputIconUtils.updateClickableState(icon, null);
      if(icon.getContentDescription() != null) {
         icon.setContentDescription(null);
      }
   }

   /**
    * This acts only on a real change, then refreshes the prefix padding and the row's visibility.
    */
   public final void setStartIconVisible(boolean visible) {
      View icon = this.startIconView;
      if((icon.getVisibility() == 0) != visible) {
         icon.setVisibility(visible ? 0 : 8);
         this.updatePrefixTextViewPadding();
         this.updateVisibility();
      }
   }

   /**
    * Without an edit text in the layout, the padding is left as it is.
    */
   public final void updatePrefixTextViewPadding() {
      EditText editText = this.textInputLayout.d;
      if(editText == null) {
         return;
      }

      int start;
      // With the icon visible, the prefix needs no start padding. Otherwise it copies the edit
      // text's start padding so the prefix lines up with where text begins.
      if(this.startIconView.getVisibility() == 0) {
         start = 0;
      } else {
         WeakHashMap<View, PropertyAnimator> animators = ViewCompatStore.animators;
         start = editText.getPaddingStart();
      }

      // Top and bottom padding mirror the edit text's compound padding, and the end gap comes from
      // a Material dimension.
      int top = editText.getCompoundPaddingTop();
      int end = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
      int bottom = editText.getCompoundPaddingBottom();
      WeakHashMap<View, PropertyAnimator> animators = ViewCompatStore.animators;
      this.prefixTextView.setPaddingRelative(start, top, end, bottom);
   }

   public final void updateVisibility() {
      int prefixVisibility;
      // The prefix shows only when it has non-empty text and is not suppressed.
      if(this.prefixText != null && !this.prefixSuppressed) {
         prefixVisibility = 0;
      } else {
         prefixVisibility = 8;
      }

      // The row is visible if either the icon or the prefix is visible.
      this.setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : 8);
      this.prefixTextView.setVisibility(prefixVisibility);
      // The owning layout is notified after every visibility update.
      this.textInputLayout.q();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // The padding is recomputed after each measure so it tracks the edit text's current padding
      // and the icon's visibility.
      this.updatePrefixTextViewPadding();
   }
}
