/*
 * Groups the views of one layout in final fields for typed access: the constructor stores each
 * given view, and getRoot returns rootLayout. The class does no lookup and keeps no other state.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.metro.digital.leto.metro_android.customview.TitleAndDescriptionView;
import app.metro.ds.button.MetroButton;
import app.metro.ds.navbar.MetroNavBar;

/**
 * Implements ViewBinding, whose only method here is getRoot.
 */
public final class LayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot, so this is the view that callers attach or set as content.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat linearLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * One of three MetroButton fields, with secondaryButton and tertiaryButton; the constructor
     * assigns them by position, so the argument order decides which button each name holds.
     */
    public final MetroButton primaryButton;
    public final FrameLayout frameLayout;
    public final MetroButton secondaryButton;
    public final MetroButton tertiaryButton;
    /**
     * labelOne, labelTwo, captionOne and captionTwo are text views declared around the two
     * CardView fields.
     */
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final AppCompatTextView captionOne;
    public final AppCompatTextView captionTwo;
    /**
     * The detail series is split: detailOne and detailTwo sit here, and detailThree to detailTen
     * come near the end, so reading the fields in order does not give the series in order.
     */
    public final TitleAndDescriptionView detailOne;
    public final TitleAndDescriptionView detailTwo;
    public final ConstraintLayout footerLayout;
    /**
     * itemOne to itemTen are ten TitleAndDescriptionView fields in a row; with the detail and row
     * series, there are 24 fields of this type.
     */
    public final TitleAndDescriptionView itemOne;
    public final TitleAndDescriptionView itemTwo;
    public final TitleAndDescriptionView itemThree;
    public final TitleAndDescriptionView itemFour;
    public final TitleAndDescriptionView itemFive;
    public final TitleAndDescriptionView itemSix;
    public final TitleAndDescriptionView itemSeven;
    public final TitleAndDescriptionView itemEight;
    public final TitleAndDescriptionView itemNine;
    public final TitleAndDescriptionView itemTen;
    public final AppCompatTextView bannerText;
    /**
     * rowOne to rowFour follow bannerText and come before navBar, both in the field list and in
     * the constructor.
     */
    public final TitleAndDescriptionView rowOne;
    public final TitleAndDescriptionView rowTwo;
    public final TitleAndDescriptionView rowThree;
    public final TitleAndDescriptionView rowFour;
    public final MetroNavBar navBar;
    /**
     * Two scroll containers; which views each one wraps is set by the layout, not here.
     */
    public final NestedScrollView scrollOne;
    public final NestedScrollView scrollTwo;
    public final TitleAndDescriptionView detailThree;
    public final TitleAndDescriptionView detailFour;
    public final TitleAndDescriptionView detailFive;
    public final TitleAndDescriptionView detailSix;
    public final TitleAndDescriptionView detailSeven;
    public final TitleAndDescriptionView detailEight;
    public final TitleAndDescriptionView detailNine;
    public final TitleAndDescriptionView detailTen;

    /**
     * The parameters follow the field order exactly, 44 in all; since many share a type, swapping
     * two arguments still compiles but binds the wrong view, so callers must keep this order.
     */
    public LayoutBinding(
            ConstraintLayout rootLayout,
            LinearLayoutCompat linearLayout,
            ConstraintLayout contentLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            MetroButton primaryButton,
            FrameLayout frameLayout,
            MetroButton secondaryButton,
            MetroButton tertiaryButton,
            AppCompatTextView labelOne,
            AppCompatTextView labelTwo,
            CardView cardOne,
            CardView cardTwo,
            AppCompatTextView captionOne,
            AppCompatTextView captionTwo,
            TitleAndDescriptionView detailOne,
            TitleAndDescriptionView detailTwo,
            ConstraintLayout footerLayout,
            TitleAndDescriptionView itemOne,
            TitleAndDescriptionView itemTwo,
            TitleAndDescriptionView itemThree,
            TitleAndDescriptionView itemFour,
            TitleAndDescriptionView itemFive,
            TitleAndDescriptionView itemSix,
            TitleAndDescriptionView itemSeven,
            TitleAndDescriptionView itemEight,
            TitleAndDescriptionView itemNine,
            TitleAndDescriptionView itemTen,
            AppCompatTextView bannerText,
            TitleAndDescriptionView rowOne,
            TitleAndDescriptionView rowTwo,
            TitleAndDescriptionView rowThree,
            TitleAndDescriptionView rowFour,
            MetroNavBar navBar,
            NestedScrollView scrollOne,
            NestedScrollView scrollTwo,
            TitleAndDescriptionView detailThree,
            TitleAndDescriptionView detailFour,
            TitleAndDescriptionView detailFive,
            TitleAndDescriptionView detailSix,
            TitleAndDescriptionView detailSeven,
            TitleAndDescriptionView detailEight,
            TitleAndDescriptionView detailNine,
            TitleAndDescriptionView detailTen) {
        // Each argument is stored unchecked; a null passed in stays null in its field and only
        // shows up when that field is used.
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.frameLayout = frameLayout;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.footerLayout = footerLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.itemNine = itemNine;
        this.itemTen = itemTen;
        this.bannerText = bannerText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.navBar = navBar;
        this.scrollOne = scrollOne;
        this.scrollTwo = scrollTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.detailSeven = detailSeven;
        this.detailEight = detailEight;
        this.detailNine = detailNine;
        this.detailTen = detailTen;
    }

    @Override
    public final View getRoot() {
        // Returns the stored root directly; no view is created here.
        return rootLayout;
    }
}
