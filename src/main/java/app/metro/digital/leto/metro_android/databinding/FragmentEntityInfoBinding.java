/*
 * Gives typed, final references to the 63 id-bearing views of the fragment_entity_info layout,
 * plus its top view, so callers reach them as fields instead of repeated lookups. Control runs
 * from inflate to bind to the private constructor. inflate builds the view tree from
 * R.layout.fragment_entity_info. bind searches below the top view for every required id in a fixed
 * order, and the constructor only stores what bind found. A binding object exists only when every
 * lookup succeeded; otherwise bind throws before one is built, and getRoot later hands back the
 * same top view bind was given.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentEntityInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree exactly as passed to bind. It is the only view not found by an id
   * lookup, and it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, not as a button class. The assignment in bind checks the
   * class, so a different widget under R.id.backButton fails with ClassCastException rather than
   * the missing-view message; a change of widget type in the layout needs this field type changed
   * to match.
   */
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * The one AppCompatButton in the binding, found under R.id.buttonConfirm.
   */
  @NonNull
  public final AppCompatButton buttonConfirm;

  /**
   * Being an AppCompatCheckBox, this exposes the CompoundButton API such as isChecked, setChecked
   * and a checked-change listener. That API is not available on the other field types.
   */
  @NonNull
  public final AppCompatCheckBox checkboxMatches;

  @NonNull
  public final AppCompatImageView imageAddressArrow;

  @NonNull
  public final AppCompatImageView imageAddressLivingArrow;

  @NonNull
  public final AppCompatImageView imageEntityArrow;

  /**
   * The fifteen layout-prefixed ConstraintLayouts and regionLayout are separate containers, each
   * found by its own id. Each field name matches its id name exactly, as the lookups in bind show.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutAddressLiving;

  @NonNull
  public final ConstraintLayout layoutAddressesLiving;

  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final ConstraintLayout layoutDistrict;

  @NonNull
  public final ConstraintLayout layoutEntity;

  @NonNull
  public final ConstraintLayout layoutInn;

  @NonNull
  public final ConstraintLayout layoutKpp;

  @NonNull
  public final ConstraintLayout layoutMailIndex;

  @NonNull
  public final ConstraintLayout layoutMatches;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutNumberApartment;

  @NonNull
  public final ConstraintLayout layoutNumberHome;

  @NonNull
  public final ConstraintLayout layoutOgrn;

  @NonNull
  public final ConstraintLayout layoutStreet;

  /**
   * The label/value text views are only located here; nothing in this class sets or reads their
   * text.
   */
  @NonNull
  public final AppCompatTextView mailIndexLabel;

  @NonNull
  public final AppCompatTextView mailIndexValue;

  /**
   * Found by the same below-the-root lookup as every other field, so it cannot be rootView itself.
   * It is a separate reference from the one getRoot returns, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Breaks the layout-prefix naming of the other containers, but it is still named after its id,
   * R.id.regionLayout.
   */
  @NonNull
  public final ConstraintLayout regionLayout;

  @NonNull
  public final AppCompatTextView textAddressLabel;

  @NonNull
  public final AppCompatTextView textAddressLiving;

  @NonNull
  public final AppCompatTextView textCityLabel;

  @NonNull
  public final AppCompatTextView textCityLabelValue;

  @NonNull
  public final AppCompatTextView textCityTitle;

  @NonNull
  public final AppCompatTextView textCityValue;

  @NonNull
  public final AppCompatTextView textDistrictTitle;

  @NonNull
  public final AppCompatTextView textDistrictValue;

  @NonNull
  public final AppCompatTextView textEntityLabel;

  @NonNull
  public final AppCompatTextView textFirstName;

  @NonNull
  public final AppCompatTextView textInnTitle;

  @NonNull
  public final AppCompatTextView textInnValue;

  @NonNull
  public final AppCompatTextView textKppTitle;

  @NonNull
  public final AppCompatTextView textKppValue;

  @NonNull
  public final AppCompatTextView textLastName;

  @NonNull
  public final AppCompatTextView textMatchesDescription;

  @NonNull
  public final AppCompatTextView textMiddleName;

  @NonNull
  public final AppCompatTextView textNameTitle;

  @NonNull
  public final AppCompatTextView textNumberApartmentTitle;

  @NonNull
  public final AppCompatTextView textNumberApartmentValue;

  @NonNull
  public final AppCompatTextView textNumberHomeLabel;

  @NonNull
  public final AppCompatTextView textNumberHomeLabelValue;

  @NonNull
  public final AppCompatTextView textNumberHomeTitle;

  @NonNull
  public final AppCompatTextView textNumberHomeValue;

  @NonNull
  public final AppCompatTextView textOgrnTitle;

  @NonNull
  public final AppCompatTextView textOgrnValue;

  @NonNull
  public final AppCompatTextView textRegionLabel;

  @NonNull
  public final AppCompatTextView textRegionLabelValue;

  @NonNull
  public final AppCompatTextView textRegionTitle;

  @NonNull
  public final AppCompatTextView textRegionValue;

  @NonNull
  public final AppCompatTextView textStreetLabel;

  @NonNull
  public final AppCompatTextView textStreetLabelValue;

  @NonNull
  public final AppCompatTextView textStreetTitle;

  @NonNull
  public final AppCompatTextView textStreetValue;

  /**
   * Single text view with no Label or Value partner among the fields.
   */
  @NonNull
  public final AppCompatTextView textTitleSection;

  @NonNull
  public final AppCompatTextView textZipLiving;

  @NonNull
  public final AppCompatTextView textZipLivingValue;

  /**
   * Typed as plain View, so only View methods are available without a cast. Its lookup succeeds
   * for any widget class placed under this id.
   */
  @NonNull
  public final View viewSpacesNeedEdit;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument is
   * non-null. Arguments follow the alphabetical field order. Many share a type, so swapping two of
   * the same type would still compile but point fields at the wrong views.
   */
  private FragmentEntityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatButton buttonConfirm,
      @NonNull AppCompatCheckBox checkboxMatches, @NonNull AppCompatImageView imageAddressArrow,
      @NonNull AppCompatImageView imageAddressLivingArrow,
      @NonNull AppCompatImageView imageEntityArrow, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutAddressLiving,
      @NonNull ConstraintLayout layoutAddressesLiving, @NonNull ConstraintLayout layoutCity,
      @NonNull ConstraintLayout layoutDistrict, @NonNull ConstraintLayout layoutEntity,
      @NonNull ConstraintLayout layoutInn, @NonNull ConstraintLayout layoutKpp,
      @NonNull ConstraintLayout layoutMailIndex, @NonNull ConstraintLayout layoutMatches,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutNumberApartment,
      @NonNull ConstraintLayout layoutNumberHome, @NonNull ConstraintLayout layoutOgrn,
      @NonNull ConstraintLayout layoutStreet, @NonNull AppCompatTextView mailIndexLabel,
      @NonNull AppCompatTextView mailIndexValue, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout regionLayout, @NonNull AppCompatTextView textAddressLabel,
      @NonNull AppCompatTextView textAddressLiving, @NonNull AppCompatTextView textCityLabel,
      @NonNull AppCompatTextView textCityLabelValue, @NonNull AppCompatTextView textCityTitle,
      @NonNull AppCompatTextView textCityValue, @NonNull AppCompatTextView textDistrictTitle,
      @NonNull AppCompatTextView textDistrictValue, @NonNull AppCompatTextView textEntityLabel,
      @NonNull AppCompatTextView textFirstName, @NonNull AppCompatTextView textInnTitle,
      @NonNull AppCompatTextView textInnValue, @NonNull AppCompatTextView textKppTitle,
      @NonNull AppCompatTextView textKppValue, @NonNull AppCompatTextView textLastName,
      @NonNull AppCompatTextView textMatchesDescription, @NonNull AppCompatTextView textMiddleName,
      @NonNull AppCompatTextView textNameTitle,
      @NonNull AppCompatTextView textNumberApartmentTitle,
      @NonNull AppCompatTextView textNumberApartmentValue,
      @NonNull AppCompatTextView textNumberHomeLabel,
      @NonNull AppCompatTextView textNumberHomeLabelValue,
      @NonNull AppCompatTextView textNumberHomeTitle,
      @NonNull AppCompatTextView textNumberHomeValue, @NonNull AppCompatTextView textOgrnTitle,
      @NonNull AppCompatTextView textOgrnValue, @NonNull AppCompatTextView textRegionLabel,
      @NonNull AppCompatTextView textRegionLabelValue, @NonNull AppCompatTextView textRegionTitle,
      @NonNull AppCompatTextView textRegionValue, @NonNull AppCompatTextView textStreetLabel,
      @NonNull AppCompatTextView textStreetLabelValue, @NonNull AppCompatTextView textStreetTitle,
      @NonNull AppCompatTextView textStreetValue, @NonNull AppCompatTextView textTitleSection,
      @NonNull AppCompatTextView textZipLiving, @NonNull AppCompatTextView textZipLivingValue,
      @NonNull View viewSpacesNeedEdit) {
    // One-to-one copies into final fields. The references cannot change for the life of the
    // binding, and no view is looked up again after construction.
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonConfirm = buttonConfirm;
    this.checkboxMatches = checkboxMatches;
    this.imageAddressArrow = imageAddressArrow;
    this.imageAddressLivingArrow = imageAddressLivingArrow;
    this.imageEntityArrow = imageEntityArrow;
    this.layoutAddress = layoutAddress;
    this.layoutAddressLiving = layoutAddressLiving;
    this.layoutAddressesLiving = layoutAddressesLiving;
    this.layoutCity = layoutCity;
    this.layoutDistrict = layoutDistrict;
    this.layoutEntity = layoutEntity;
    this.layoutInn = layoutInn;
    this.layoutKpp = layoutKpp;
    this.layoutMailIndex = layoutMailIndex;
    this.layoutMatches = layoutMatches;
    this.layoutName = layoutName;
    this.layoutNumberApartment = layoutNumberApartment;
    this.layoutNumberHome = layoutNumberHome;
    this.layoutOgrn = layoutOgrn;
    this.layoutStreet = layoutStreet;
    this.mailIndexLabel = mailIndexLabel;
    this.mailIndexValue = mailIndexValue;
    this.main = main;
    this.regionLayout = regionLayout;
    this.textAddressLabel = textAddressLabel;
    this.textAddressLiving = textAddressLiving;
    this.textCityLabel = textCityLabel;
    this.textCityLabelValue = textCityLabelValue;
    this.textCityTitle = textCityTitle;
    this.textCityValue = textCityValue;
    this.textDistrictTitle = textDistrictTitle;
    this.textDistrictValue = textDistrictValue;
    this.textEntityLabel = textEntityLabel;
    this.textFirstName = textFirstName;
    this.textInnTitle = textInnTitle;
    this.textInnValue = textInnValue;
    this.textKppTitle = textKppTitle;
    this.textKppValue = textKppValue;
    this.textLastName = textLastName;
    this.textMatchesDescription = textMatchesDescription;
    this.textMiddleName = textMiddleName;
    this.textNameTitle = textNameTitle;
    this.textNumberApartmentTitle = textNumberApartmentTitle;
    this.textNumberApartmentValue = textNumberApartmentValue;
    this.textNumberHomeLabel = textNumberHomeLabel;
    this.textNumberHomeLabelValue = textNumberHomeLabelValue;
    this.textNumberHomeTitle = textNumberHomeTitle;
    this.textNumberHomeValue = textNumberHomeValue;
    this.textOgrnTitle = textOgrnTitle;
    this.textOgrnValue = textOgrnValue;
    this.textRegionLabel = textRegionLabel;
    this.textRegionLabelValue = textRegionLabelValue;
    this.textRegionTitle = textRegionTitle;
    this.textRegionValue = textRegionValue;
    this.textStreetLabel = textStreetLabel;
    this.textStreetLabelValue = textStreetLabelValue;
    this.textStreetTitle = textStreetTitle;
    this.textStreetValue = textStreetValue;
    this.textTitleSection = textTitleSection;
    this.textZipLiving = textZipLiving;
    this.textZipLivingValue = textZipLivingValue;
    this.viewSpacesNeedEdit = viewSpacesNeedEdit;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to ConstraintLayout, so callers need no
   * cast. Returns the very object bind received, not a lookup result.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent, LayoutInflater does not turn
   * the root's layout_ attributes into LayoutParams, so whoever later adds this view supplies
   * them.
   */
  @NonNull
  public static FragmentEntityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced for addView below. With attachToParent false, parent only serves to build the
   * root's layout params and may be null.
   */
  @NonNull
  public static FragmentEntityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. LayoutInflater returns the parent instead of the
    // inflated view when asked to attach, and bind must receive the layout's own top view.
    // Attachment is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_entity_info, parent, false);
    // The root is added before bind runs. If bind then throws for a missing view, the root stays
    // in parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Same lookup path as for callers who already hold an inflated view and call bind directly.
    return bind(root);
  }

  /**
   * Expects the layout's top view, which is cast to ConstraintLayout only at the very end. Each
   * call performs all 63 searches and builds a new binding; nothing is cached between calls.
   */
  @NonNull
  public static FragmentEntityInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the failing id. Normal flow cannot fall out of the block, because it ends in a
    // return.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it already names the view that
      // was not found.
      id = R.id.backButton;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when nothing matches. The declared type is checked on assignment, so a view of
      // another class under this id throws ClassCastException here instead of reaching the
      // missing-view message.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkboxMatches;
      AppCompatCheckBox checkboxMatches = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMatches == null) {
        break missingId;
      }

      id = R.id.imageAddressArrow;
      AppCompatImageView imageAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageAddressArrow == null) {
        break missingId;
      }

      id = R.id.imageAddressLivingArrow;
      AppCompatImageView imageAddressLivingArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageAddressLivingArrow == null) {
        break missingId;
      }

      id = R.id.imageEntityArrow;
      AppCompatImageView imageEntityArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageEntityArrow == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, the same as field and parameter order. That
      // order decides which id is reported when several are absent: if both backButton and
      // textZipLiving are missing, only backButton is named.
      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddressLiving;
      ConstraintLayout layoutAddressLiving = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressLiving == null) {
        break missingId;
      }

      id = R.id.layoutAddressesLiving;
      ConstraintLayout layoutAddressesLiving = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressesLiving == null) {
        break missingId;
      }

      id = R.id.layoutCity;
      ConstraintLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layoutDistrict;
      ConstraintLayout layoutDistrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistrict == null) {
        break missingId;
      }

      id = R.id.layoutEntity;
      ConstraintLayout layoutEntity = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntity == null) {
        break missingId;
      }

      id = R.id.layoutInn;
      ConstraintLayout layoutInn = ViewBindings.findChildViewById(rootView, id);
      if (layoutInn == null) {
        break missingId;
      }

      id = R.id.layoutKpp;
      ConstraintLayout layoutKpp = ViewBindings.findChildViewById(rootView, id);
      if (layoutKpp == null) {
        break missingId;
      }

      id = R.id.layoutMailIndex;
      ConstraintLayout layoutMailIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailIndex == null) {
        break missingId;
      }

      id = R.id.layoutMatches;
      ConstraintLayout layoutMatches = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatches == null) {
        break missingId;
      }

      id = R.id.layoutName;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutNumberApartment;
      ConstraintLayout layoutNumberApartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberApartment == null) {
        break missingId;
      }

      id = R.id.layoutNumberHome;
      ConstraintLayout layoutNumberHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberHome == null) {
        break missingId;
      }

      id = R.id.layoutOgrn;
      ConstraintLayout layoutOgrn = ViewBindings.findChildViewById(rootView, id);
      if (layoutOgrn == null) {
        break missingId;
      }

      id = R.id.layoutStreet;
      ConstraintLayout layoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreet == null) {
        break missingId;
      }

      // Alphabetical ordering places mailIndexLabel, mailIndexValue and then main together here,
      // since "mail" sorts before "main".
      id = R.id.mailIndexLabel;
      AppCompatTextView mailIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (mailIndexLabel == null) {
        break missingId;
      }

      id = R.id.mailIndexValue;
      AppCompatTextView mailIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (mailIndexValue == null) {
        break missingId;
      }

      // This lookup cannot return rootView even if the top view carried this id, because the
      // search starts at the children.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      ConstraintLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.textAddressLabel;
      AppCompatTextView textAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAddressLabel == null) {
        break missingId;
      }

      id = R.id.textAddressLiving;
      AppCompatTextView textAddressLiving = ViewBindings.findChildViewById(rootView, id);
      if (textAddressLiving == null) {
        break missingId;
      }

      id = R.id.textCityLabel;
      AppCompatTextView textCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCityLabel == null) {
        break missingId;
      }

      id = R.id.textCityLabelValue;
      AppCompatTextView textCityLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (textCityLabelValue == null) {
        break missingId;
      }

      id = R.id.textCityTitle;
      AppCompatTextView textCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCityTitle == null) {
        break missingId;
      }

      id = R.id.textCityValue;
      AppCompatTextView textCityValue = ViewBindings.findChildViewById(rootView, id);
      if (textCityValue == null) {
        break missingId;
      }

      id = R.id.textDistrictTitle;
      AppCompatTextView textDistrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDistrictTitle == null) {
        break missingId;
      }

      id = R.id.textDistrictValue;
      AppCompatTextView textDistrictValue = ViewBindings.findChildViewById(rootView, id);
      if (textDistrictValue == null) {
        break missingId;
      }

      id = R.id.textEntityLabel;
      AppCompatTextView textEntityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textEntityLabel == null) {
        break missingId;
      }

      id = R.id.textFirstName;
      AppCompatTextView textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.textInnTitle;
      AppCompatTextView textInnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInnTitle == null) {
        break missingId;
      }

      // Example of the single-report rule: if textInnValue and textKppValue are both absent, the
      // loop stops at textInnValue, which is checked first, and textKppValue is never looked up.
      id = R.id.textInnValue;
      AppCompatTextView textInnValue = ViewBindings.findChildViewById(rootView, id);
      if (textInnValue == null) {
        break missingId;
      }

      id = R.id.textKppTitle;
      AppCompatTextView textKppTitle = ViewBindings.findChildViewById(rootView, id);
      if (textKppTitle == null) {
        break missingId;
      }

      id = R.id.textKppValue;
      AppCompatTextView textKppValue = ViewBindings.findChildViewById(rootView, id);
      if (textKppValue == null) {
        break missingId;
      }

      id = R.id.textLastName;
      AppCompatTextView textLastName = ViewBindings.findChildViewById(rootView, id);
      if (textLastName == null) {
        break missingId;
      }

      id = R.id.textMatchesDescription;
      AppCompatTextView textMatchesDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMatchesDescription == null) {
        break missingId;
      }

      id = R.id.textMiddleName;
      AppCompatTextView textMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleName == null) {
        break missingId;
      }

      id = R.id.textNameTitle;
      AppCompatTextView textNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNameTitle == null) {
        break missingId;
      }

      id = R.id.textNumberApartmentTitle;
      AppCompatTextView textNumberApartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNumberApartmentTitle == null) {
        break missingId;
      }

      id = R.id.textNumberApartmentValue;
      AppCompatTextView textNumberApartmentValue = ViewBindings.findChildViewById(rootView, id);
      if (textNumberApartmentValue == null) {
        break missingId;
      }

      id = R.id.textNumberHomeLabel;
      AppCompatTextView textNumberHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNumberHomeLabel == null) {
        break missingId;
      }

      id = R.id.textNumberHomeLabelValue;
      AppCompatTextView textNumberHomeLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (textNumberHomeLabelValue == null) {
        break missingId;
      }

      id = R.id.textNumberHomeTitle;
      AppCompatTextView textNumberHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNumberHomeTitle == null) {
        break missingId;
      }

      id = R.id.textNumberHomeValue;
      AppCompatTextView textNumberHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (textNumberHomeValue == null) {
        break missingId;
      }

      id = R.id.textOgrnTitle;
      AppCompatTextView textOgrnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOgrnTitle == null) {
        break missingId;
      }

      id = R.id.textOgrnValue;
      AppCompatTextView textOgrnValue = ViewBindings.findChildViewById(rootView, id);
      if (textOgrnValue == null) {
        break missingId;
      }

      id = R.id.textRegionLabel;
      AppCompatTextView textRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textRegionLabel == null) {
        break missingId;
      }

      id = R.id.textRegionLabelValue;
      AppCompatTextView textRegionLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (textRegionLabelValue == null) {
        break missingId;
      }

      id = R.id.textRegionTitle;
      AppCompatTextView textRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRegionTitle == null) {
        break missingId;
      }

      id = R.id.textRegionValue;
      AppCompatTextView textRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (textRegionValue == null) {
        break missingId;
      }

      id = R.id.textStreetLabel;
      AppCompatTextView textStreetLabel = ViewBindings.findChildViewById(rootView, id);
      if (textStreetLabel == null) {
        break missingId;
      }

      id = R.id.textStreetLabelValue;
      AppCompatTextView textStreetLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (textStreetLabelValue == null) {
        break missingId;
      }

      id = R.id.textStreetTitle;
      AppCompatTextView textStreetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStreetTitle == null) {
        break missingId;
      }

      id = R.id.textStreetValue;
      AppCompatTextView textStreetValue = ViewBindings.findChildViewById(rootView, id);
      if (textStreetValue == null) {
        break missingId;
      }

      id = R.id.textTitleSection;
      AppCompatTextView textTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSection == null) {
        break missingId;
      }

      id = R.id.textZipLiving;
      AppCompatTextView textZipLiving = ViewBindings.findChildViewById(rootView, id);
      if (textZipLiving == null) {
        break missingId;
      }

      id = R.id.textZipLivingValue;
      AppCompatTextView textZipLivingValue = ViewBindings.findChildViewById(rootView, id);
      if (textZipLivingValue == null) {
        break missingId;
      }

      // Last of the 63 lookups. Because the type is View, only absence, never a class mismatch,
      // can fail it.
      id = R.id.viewSpacesNeedEdit;
      View viewSpacesNeedEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacesNeedEdit == null) {
        break missingId;
      }

      // Reached only when all 63 lookups returned non-null. A root that is not a ConstraintLayout
      // is detected only here, after every lookup succeeded, and fails with ClassCastException
      // rather than the missing-view message.
      return new FragmentEntityInfoBinding((ConstraintLayout) rootView, backButton, buttonConfirm,
          checkboxMatches, imageAddressArrow, imageAddressLivingArrow, imageEntityArrow,
          layoutAddress, layoutAddressLiving, layoutAddressesLiving, layoutCity, layoutDistrict,
          layoutEntity, layoutInn, layoutKpp, layoutMailIndex, layoutMatches, layoutName,
          layoutNumberApartment, layoutNumberHome, layoutOgrn, layoutStreet, mailIndexLabel,
          mailIndexValue, main, regionLayout, textAddressLabel, textAddressLiving, textCityLabel,
          textCityLabelValue, textCityTitle, textCityValue, textDistrictTitle, textDistrictValue,
          textEntityLabel, textFirstName, textInnTitle, textInnValue, textKppTitle, textKppValue,
          textLastName, textMatchesDescription, textMiddleName, textNameTitle,
          textNumberApartmentTitle, textNumberApartmentValue, textNumberHomeLabel,
          textNumberHomeLabelValue, textNumberHomeTitle, textNumberHomeValue, textOgrnTitle,
          textOgrnValue, textRegionLabel, textRegionLabelValue, textRegionTitle, textRegionValue,
          textStreetLabel, textStreetLabelValue, textStreetTitle, textStreetValue, textTitleSection,
          textZipLiving, textZipLivingValue, viewSpacesNeedEdit);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry form, so a
    // missing textKppValue gives a message ending in ":id/textKppValue".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException instead of returning null means no binding ever holds an
    // absent view. Nothing in this class catches it, so it reaches the callers of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
