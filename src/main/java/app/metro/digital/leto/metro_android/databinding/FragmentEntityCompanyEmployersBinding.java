/*
 * Holds direct references to the views of the fragment_entity_company_employers layout, so callers
 * can reach them without repeated lookups. The static inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds every required child by ID and stops at the
 * first one that is absent, throwing a NullPointerException that names it; otherwise it hands all
 * the found views to the private constructor. The instance only stores these references, and
 * getRoot returns the root ConstraintLayout. Employer rows exist for the ordinals second through
 * fifth, each with the same eight kinds of view.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * ViewBinding implementation for fragment_entity_company_employers.xml.
 * 
 * Provides type-safe access to views defined in the layout, eliminating
 * the need for findViewById() calls.
 */
public final class FragmentEntityCompanyEmployersBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout only after
   * every child lookup has succeeded, so a root of another type fails with ClassCastException
   * rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is set once in the constructor. Because bind rejects any lookup that
   * returns null, none of them is null on a binding this class returns.
   */
  @NonNull
  public final AppCompatButton addNewEmployerButton;

  @NonNull
  public final AppCompatCheckBox agreeRulesCheckbox;

  @NonNull
  public final ConstraintLayout agreeRulesContainer;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final AppCompatTextView companyEmployersTermTitle;

  @NonNull
  public final AppCompatTextView companyEmployersTitle;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * The fifth-row views run from fifthDeleteButton to fifthMiddleNameLabel. The fourth, second and
   * third rows repeat the same eight roles: delete button, container, index title, and an edit
   * text and label each for first, last and middle name. Renaming one row's IDs in the layout must
   * be matched here for each row, since bind looks up every one of them by name.
   */
  @NonNull
  public final AppCompatButton fifthDeleteButton;

  @NonNull
  public final ConstraintLayout fifthEmployerContainer;

  @NonNull
  public final AppCompatEditText fifthFirstNameEditText;

  @NonNull
  public final AppCompatTextView fifthFirstNameLabel;

  @NonNull
  public final AppCompatTextView fifthIndexEmployerTitle;

  @NonNull
  public final AppCompatEditText fifthLastNameEditText;

  @NonNull
  public final AppCompatTextView fifthLastNameLabel;

  @NonNull
  public final AppCompatEditText fifthMiddleNameEditText;

  @NonNull
  public final AppCompatTextView fifthMiddleNameLabel;

  @NonNull
  public final AppCompatButton fourthDeleteButton;

  @NonNull
  public final ConstraintLayout fourthEmployerContainer;

  @NonNull
  public final AppCompatEditText fourthFirstNameEditText;

  @NonNull
  public final AppCompatTextView fourthFirstNameLabel;

  @NonNull
  public final AppCompatTextView fourthIndexEmployerTitle;

  @NonNull
  public final AppCompatEditText fourthLastNameEditText;

  @NonNull
  public final AppCompatTextView fourthLastNameLabel;

  @NonNull
  public final AppCompatEditText fourthMiddleNameEditText;

  @NonNull
  public final AppCompatTextView fourthMiddleNameLabel;

  @NonNull
  public final AppCompatButton secondDeleteButton;

  @NonNull
  public final ConstraintLayout secondEmployerContainer;

  @NonNull
  public final AppCompatEditText secondFirstNameEditText;

  @NonNull
  public final AppCompatTextView secondFirstNameLabel;

  @NonNull
  public final AppCompatTextView secondIndexEmployerTitle;

  @NonNull
  public final AppCompatEditText secondLastNameEditText;

  @NonNull
  public final AppCompatTextView secondLastNameLabel;

  @NonNull
  public final AppCompatEditText secondMiddleNameEditText;

  @NonNull
  public final AppCompatTextView secondMiddleNameLabel;

  /**
   * Fields and lookups follow the alphabetical order of the ID names, so skipButton's position
   * between the second and third rows says nothing about where it appears in the layout.
   */
  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final AppCompatButton thirdDeleteButton;

  @NonNull
  public final ConstraintLayout thirdEmployerContainer;

  @NonNull
  public final AppCompatEditText thirdFirstNameEditText;

  @NonNull
  public final AppCompatTextView thirdFirstNameLabel;

  @NonNull
  public final AppCompatTextView thirdIndexEmployerTitle;

  @NonNull
  public final AppCompatEditText thirdLastNameEditText;

  @NonNull
  public final AppCompatTextView thirdLastNameLabel;

  @NonNull
  public final AppCompatEditText thirdMiddleNameEditText;

  @NonNull
  public final AppCompatTextView thirdMiddleNameLabel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameters follow the same alphabetical ID order as the fields. Many share a type,
   * so swapping two arguments would still compile but would wire the wrong view to a field.
   */
  private FragmentEntityCompanyEmployersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addNewEmployerButton, @NonNull AppCompatCheckBox agreeRulesCheckbox,
      @NonNull ConstraintLayout agreeRulesContainer, @NonNull AppCompatImageView backButton,
      @NonNull LinearLayoutCompat buttonContainer,
      @NonNull AppCompatTextView companyEmployersTermTitle,
      @NonNull AppCompatTextView companyEmployersTitle, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatButton fifthDeleteButton,
      @NonNull ConstraintLayout fifthEmployerContainer,
      @NonNull AppCompatEditText fifthFirstNameEditText,
      @NonNull AppCompatTextView fifthFirstNameLabel,
      @NonNull AppCompatTextView fifthIndexEmployerTitle,
      @NonNull AppCompatEditText fifthLastNameEditText,
      @NonNull AppCompatTextView fifthLastNameLabel,
      @NonNull AppCompatEditText fifthMiddleNameEditText,
      @NonNull AppCompatTextView fifthMiddleNameLabel,
      @NonNull AppCompatButton fourthDeleteButton,
      @NonNull ConstraintLayout fourthEmployerContainer,
      @NonNull AppCompatEditText fourthFirstNameEditText,
      @NonNull AppCompatTextView fourthFirstNameLabel,
      @NonNull AppCompatTextView fourthIndexEmployerTitle,
      @NonNull AppCompatEditText fourthLastNameEditText,
      @NonNull AppCompatTextView fourthLastNameLabel,
      @NonNull AppCompatEditText fourthMiddleNameEditText,
      @NonNull AppCompatTextView fourthMiddleNameLabel,
      @NonNull AppCompatButton secondDeleteButton,
      @NonNull ConstraintLayout secondEmployerContainer,
      @NonNull AppCompatEditText secondFirstNameEditText,
      @NonNull AppCompatTextView secondFirstNameLabel,
      @NonNull AppCompatTextView secondIndexEmployerTitle,
      @NonNull AppCompatEditText secondLastNameEditText,
      @NonNull AppCompatTextView secondLastNameLabel,
      @NonNull AppCompatEditText secondMiddleNameEditText,
      @NonNull AppCompatTextView secondMiddleNameLabel, @NonNull AppCompatButton skipButton,
      @NonNull AppCompatButton thirdDeleteButton,
      @NonNull ConstraintLayout thirdEmployerContainer,
      @NonNull AppCompatEditText thirdFirstNameEditText,
      @NonNull AppCompatTextView thirdFirstNameLabel,
      @NonNull AppCompatTextView thirdIndexEmployerTitle,
      @NonNull AppCompatEditText thirdLastNameEditText,
      @NonNull AppCompatTextView thirdLastNameLabel,
      @NonNull AppCompatEditText thirdMiddleNameEditText,
      @NonNull AppCompatTextView thirdMiddleNameLabel) {
    // Plain reference assignments with no copying or checks; the binding neither listens to nor
    // changes any view.
    this.rootView = rootView;
    this.addNewEmployerButton = addNewEmployerButton;
    this.agreeRulesCheckbox = agreeRulesCheckbox;
    this.agreeRulesContainer = agreeRulesContainer;
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.companyEmployersTermTitle = companyEmployersTermTitle;
    this.companyEmployersTitle = companyEmployersTitle;
    this.confirmButton = confirmButton;
    this.fifthDeleteButton = fifthDeleteButton;
    this.fifthEmployerContainer = fifthEmployerContainer;
    this.fifthFirstNameEditText = fifthFirstNameEditText;
    this.fifthFirstNameLabel = fifthFirstNameLabel;
    this.fifthIndexEmployerTitle = fifthIndexEmployerTitle;
    this.fifthLastNameEditText = fifthLastNameEditText;
    this.fifthLastNameLabel = fifthLastNameLabel;
    this.fifthMiddleNameEditText = fifthMiddleNameEditText;
    this.fifthMiddleNameLabel = fifthMiddleNameLabel;
    this.fourthDeleteButton = fourthDeleteButton;
    this.fourthEmployerContainer = fourthEmployerContainer;
    this.fourthFirstNameEditText = fourthFirstNameEditText;
    this.fourthFirstNameLabel = fourthFirstNameLabel;
    this.fourthIndexEmployerTitle = fourthIndexEmployerTitle;
    this.fourthLastNameEditText = fourthLastNameEditText;
    this.fourthLastNameLabel = fourthLastNameLabel;
    this.fourthMiddleNameEditText = fourthMiddleNameEditText;
    this.fourthMiddleNameLabel = fourthMiddleNameLabel;
    this.secondDeleteButton = secondDeleteButton;
    this.secondEmployerContainer = secondEmployerContainer;
    this.secondFirstNameEditText = secondFirstNameEditText;
    this.secondFirstNameLabel = secondFirstNameLabel;
    this.secondIndexEmployerTitle = secondIndexEmployerTitle;
    this.secondLastNameEditText = secondLastNameEditText;
    this.secondLastNameLabel = secondLastNameLabel;
    this.secondMiddleNameEditText = secondMiddleNameEditText;
    this.secondMiddleNameLabel = secondMiddleNameLabel;
    this.skipButton = skipButton;
    this.thirdDeleteButton = thirdDeleteButton;
    this.thirdEmployerContainer = thirdEmployerContainer;
    this.thirdFirstNameEditText = thirdFirstNameEditText;
    this.thirdFirstNameLabel = thirdFirstNameLabel;
    this.thirdIndexEmployerTitle = thirdIndexEmployerTitle;
    this.thirdLastNameEditText = thirdLastNameEditText;
    this.thirdLastNameLabel = thirdLastNameLabel;
    this.thirdMiddleNameEditText = thirdMiddleNameEditText;
    this.thirdMiddleNameLabel = thirdMiddleNameLabel;
  }

  /**
   * Returns the same ConstraintLayout instance that was given to bind. After inflate(inflater,
   * parent, true) it is already a child of parent, and adding it again would be rejected by the
   * view system.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to create layout parameters for the root. The
   * root's layout attributes therefore take effect only once the caller adds it to a parent.
   */
  @NonNull
  public static FragmentEntityCompanyEmployersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, the
   * parent.addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentEntityCompanyEmployersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so the call returns
    // the layout's own root rather than parent. bind needs that root, because it casts it to
    // ConstraintLayout and searches beneath it. Passing parent still lets the inflater build
    // layout parameters that suit parent's type.
    View root = inflater.inflate(R.layout.fragment_entity_company_employers, parent, false);
    // Attaching is done after inflation by a direct addView. This appends root as parent's last
    // child, using the layout parameters created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind. When attachToParent is
    // true, root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view tree, for example one the caller inflated separately. Each ID is searched
   * for beneath rootView. Every call builds a new binding, with nothing cached between calls.
   */
  @NonNull
  public static FragmentEntityCompanyEmployersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view not found; id then holds that view's ID.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path below with a single
    // break, instead of nesting many ifs. Control cannot fall off the end of the block, because it
    // ends in a return.
    missingId: {
      // id is set before each lookup, so at any break it holds exactly the ID of the view that was
      // not found.
      id = R.id.addNewEmployerButton;
      // findChildViewById is generic, so its result is assigned to the declared type with no
      // explicit cast. A view whose actual type does not match would throw ClassCastException at
      // this assignment rather than yield null.
      AppCompatButton addNewEmployerButton = ViewBindings.findChildViewById(rootView, id);
      // Checking in this fixed order means that when several views are absent, only the first in
      // alphabetical ID order is reported. For example, if both addNewEmployerButton and
      // skipButton are missing, the message names addNewEmployerButton.
      if (addNewEmployerButton == null) {
        break missingId;
      }

      id = R.id.agreeRulesCheckbox;
      AppCompatCheckBox agreeRulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.agreeRulesContainer;
      ConstraintLayout agreeRulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreeRulesContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.companyEmployersTermTitle;
      AppCompatTextView companyEmployersTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyEmployersTermTitle == null) {
        break missingId;
      }

      id = R.id.companyEmployersTitle;
      AppCompatTextView companyEmployersTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyEmployersTitle == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The fifth row is checked before the fourth, second and third rows because lookups follow
      // the alphabetical ID names. A layout lacking the whole fifth row therefore reports
      // fifthDeleteButton, the first of that row's eight IDs.
      id = R.id.fifthDeleteButton;
      AppCompatButton fifthDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthDeleteButton == null) {
        break missingId;
      }

      id = R.id.fifthEmployerContainer;
      ConstraintLayout fifthEmployerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthEmployerContainer == null) {
        break missingId;
      }

      id = R.id.fifthFirstNameEditText;
      AppCompatEditText fifthFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.fifthFirstNameLabel;
      AppCompatTextView fifthFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.fifthIndexEmployerTitle;
      AppCompatTextView fifthIndexEmployerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthIndexEmployerTitle == null) {
        break missingId;
      }

      id = R.id.fifthLastNameEditText;
      AppCompatEditText fifthLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthLastNameEditText == null) {
        break missingId;
      }

      id = R.id.fifthLastNameLabel;
      AppCompatTextView fifthLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLastNameLabel == null) {
        break missingId;
      }

      id = R.id.fifthMiddleNameEditText;
      AppCompatEditText fifthMiddleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthMiddleNameEditText == null) {
        break missingId;
      }

      id = R.id.fifthMiddleNameLabel;
      AppCompatTextView fifthMiddleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthMiddleNameLabel == null) {
        break missingId;
      }

      // Fourth-row lookups come next, again in alphabetical order within the row. A missing fourth
      // row is only reported if all fifth-row views were found.
      id = R.id.fourthDeleteButton;
      AppCompatButton fourthDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthDeleteButton == null) {
        break missingId;
      }

      id = R.id.fourthEmployerContainer;
      ConstraintLayout fourthEmployerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthEmployerContainer == null) {
        break missingId;
      }

      id = R.id.fourthFirstNameEditText;
      AppCompatEditText fourthFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.fourthFirstNameLabel;
      AppCompatTextView fourthFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.fourthIndexEmployerTitle;
      AppCompatTextView fourthIndexEmployerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthIndexEmployerTitle == null) {
        break missingId;
      }

      id = R.id.fourthLastNameEditText;
      AppCompatEditText fourthLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthLastNameEditText == null) {
        break missingId;
      }

      id = R.id.fourthLastNameLabel;
      AppCompatTextView fourthLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLastNameLabel == null) {
        break missingId;
      }

      id = R.id.fourthMiddleNameEditText;
      AppCompatEditText fourthMiddleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthMiddleNameEditText == null) {
        break missingId;
      }

      id = R.id.fourthMiddleNameLabel;
      AppCompatTextView fourthMiddleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthMiddleNameLabel == null) {
        break missingId;
      }

      // Second-row lookups. The four rows together make up 32 of the required views, so every row
      // must be present in the inflated layout for bind to succeed.
      id = R.id.secondDeleteButton;
      AppCompatButton secondDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (secondDeleteButton == null) {
        break missingId;
      }

      id = R.id.secondEmployerContainer;
      ConstraintLayout secondEmployerContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondEmployerContainer == null) {
        break missingId;
      }

      id = R.id.secondFirstNameEditText;
      AppCompatEditText secondFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.secondFirstNameLabel;
      AppCompatTextView secondFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.secondIndexEmployerTitle;
      AppCompatTextView secondIndexEmployerTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondIndexEmployerTitle == null) {
        break missingId;
      }

      id = R.id.secondLastNameEditText;
      AppCompatEditText secondLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondLastNameEditText == null) {
        break missingId;
      }

      id = R.id.secondLastNameLabel;
      AppCompatTextView secondLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLastNameLabel == null) {
        break missingId;
      }

      id = R.id.secondMiddleNameEditText;
      AppCompatEditText secondMiddleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondMiddleNameEditText == null) {
        break missingId;
      }

      id = R.id.secondMiddleNameLabel;
      AppCompatTextView secondMiddleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondMiddleNameLabel == null) {
        break missingId;
      }

      // skipButton is checked between the second and third rows only because of where its name
      // falls alphabetically.
      id = R.id.skipButton;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Third-row lookups are the last group. A missing third row is reported only when every
      // earlier ID, including skipButton, was found.
      id = R.id.thirdDeleteButton;
      AppCompatButton thirdDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdDeleteButton == null) {
        break missingId;
      }

      id = R.id.thirdEmployerContainer;
      ConstraintLayout thirdEmployerContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdEmployerContainer == null) {
        break missingId;
      }

      id = R.id.thirdFirstNameEditText;
      AppCompatEditText thirdFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.thirdFirstNameLabel;
      AppCompatTextView thirdFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.thirdIndexEmployerTitle;
      AppCompatTextView thirdIndexEmployerTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdIndexEmployerTitle == null) {
        break missingId;
      }

      id = R.id.thirdLastNameEditText;
      AppCompatEditText thirdLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdLastNameEditText == null) {
        break missingId;
      }

      id = R.id.thirdLastNameLabel;
      AppCompatTextView thirdLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLastNameLabel == null) {
        break missingId;
      }

      id = R.id.thirdMiddleNameEditText;
      AppCompatEditText thirdMiddleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdMiddleNameEditText == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all required children were found.
      id = R.id.thirdMiddleNameLabel;
      AppCompatTextView thirdMiddleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdMiddleNameLabel == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. The arguments must stay in the
      // constructor's order, because swapping two views of the same type would compile without
      // error.
      return new FragmentEntityCompanyEmployersBinding((ConstraintLayout) rootView,
          addNewEmployerButton, agreeRulesCheckbox, agreeRulesContainer, backButton,
          buttonContainer, companyEmployersTermTitle, companyEmployersTitle, confirmButton,
          fifthDeleteButton, fifthEmployerContainer, fifthFirstNameEditText, fifthFirstNameLabel,
          fifthIndexEmployerTitle, fifthLastNameEditText, fifthLastNameLabel, fifthMiddleNameEditText,
          fifthMiddleNameLabel, fourthDeleteButton, fourthEmployerContainer,
          fourthFirstNameEditText, fourthFirstNameLabel, fourthIndexEmployerTitle,
          fourthLastNameEditText, fourthLastNameLabel, fourthMiddleNameEditText,
          fourthMiddleNameLabel, secondDeleteButton, secondEmployerContainer,
          secondFirstNameEditText, secondFirstNameLabel, secondIndexEmployerTitle,
          secondLastNameEditText, secondLastNameLabel, secondMiddleNameEditText,
          secondMiddleNameLabel, skipButton, thirdDeleteButton, thirdEmployerContainer,
          thirdFirstNameEditText, thirdFirstNameLabel, thirdIndexEmployerTitle,
          thirdLastNameEditText, thirdLastNameLabel, thirdMiddleNameEditText, thirdMiddleNameLabel);
    }
    // Converts the numeric ID into its resource name in the package:type/entry form. The message
    // then identifies the view by its layout name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers such as the inflate overloads need no
    // throws clause. A missing view therefore fails at bind time rather than later, at its first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
