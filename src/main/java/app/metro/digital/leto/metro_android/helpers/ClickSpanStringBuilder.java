/*
 * Builds a SpannableString in which chosen substrings become colored, clickable links, then puts
 * it into a TextView. text sets the base string, each span call marks one occurrence of a
 * LinkInfo's string with its own click listener, and setInto applies the result. agreement and the
 * advertising methods chain these steps with preset strings. The three preset LinkInfo values are
 * static, so each new builder overwrites them for every reader.
 */
package app.metro.digital.leto.metro_android.helpers;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.basesignup.BaseSignUpFragment;

@Deprecated
public class ClickSpanStringBuilder {

    private final Resources mResources;
    /**
     * mText is searched for link strings while mSpannableText receives the spans; text() sets both
     * together.
     */
    private SpannableString mSpannableText;
    private String mText;

    public static BaseSignUpFragment.LinkInfo actionLinkInfo;
    public static BaseSignUpFragment.LinkInfo conditionsLinkInfo;
    public static BaseSignUpFragment.LinkInfo profileConditionsLinkInfo;


    /**
     * Resolves the three preset link strings from the passed Resources when the builder is
     * constructed.
     */
    public ClickSpanStringBuilder(Resources mResources) {
        this.mResources = mResources;

        profileConditionsLinkInfo = new BaseSignUpFragment.LinkInfo(mResources.getString(R.string.unauthorized_profile_buying_and_privacy_conditions), R.color.profilePrimaryGray, false, true);
        conditionsLinkInfo = new BaseSignUpFragment.LinkInfo(mResources.getString(R.string.next_condition), R.color.colorWhite, false, false);
        actionLinkInfo = new BaseSignUpFragment.LinkInfo(mResources.getString(R.string.stocks), R.color.colorWhite, true, true);
    }

    public ClickSpanStringBuilder agreement(View.OnClickListener onClickListener) {
        return this.text(mResources.getString(R.string.rules_for_sign_up_label))
                .span(conditionsLinkInfo, onClickListener);
    }

    public ClickSpanStringBuilder advertisingAgreement(View.OnClickListener onRulesClickListener, View.OnClickListener onActionRulesClickListener) {
        return this.text(mResources.getString(R.string.coupon_for_advertising_subscription))
                .span(conditionsLinkInfo, onRulesClickListener)
                .span(actionLinkInfo, onActionRulesClickListener);
    }



    public ClickSpanStringBuilder advertisingAgreementWithText(View.OnClickListener onRulesClickListener, View.OnClickListener onActionRulesClickListener, String text) {
        return this.text(text)
                .span(conditionsLinkInfo, onRulesClickListener)
                .span(actionLinkInfo, onActionRulesClickListener);
    }


    public ClickSpanStringBuilder setInto(TextView textView) {
        textView.setText(mSpannableText);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * Must run before span or setInto; it replaces any earlier text and discards spans added to
     * it.
     */
    public ClickSpanStringBuilder text(final String text) {
        this.mText = text;
        this.mSpannableText = new SpannableString(text);
        return this;
    }

    /**
     * Marks one occurrence only: the first when searchFromStart is set, otherwise the last. For
     * text "Accept rules" and link "rules", indexOf gives 7 and the span covers 7 to 12, end
     * exclusive. If the link string is absent, nothing is added and the chain continues.
     */
    public ClickSpanStringBuilder span(final BaseSignUpFragment.LinkInfo linkInfo, final View.OnClickListener clickListener) {
        int startIndex;
        if (linkInfo.searchFromStart) {
            startIndex = mText.indexOf(linkInfo.linkString);
        } else {
            startIndex = mText.lastIndexOf(linkInfo.linkString);
        }

        int linkColor;
        if (startIndex != -1) {
            // The color is resolved once here and captured by the span's draw method.
            linkColor = mResources.getColor(linkInfo.linkColorResId);
            mSpannableText.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            clickListener.onClick(widget);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(linkColor);
                            ds.setUnderlineText(linkInfo.isUnderlined);
                        }
                    },
                    startIndex,
                    startIndex + linkInfo.linkString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

}
