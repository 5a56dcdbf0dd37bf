/*
 * Binds the views of the R.layout.fragment_fasol layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required child by id in a fixed order and calls the private
 * constructor only after all of them are found, so a binding never exists with a null field. The
 * first child that is not found stops the lookup, and a NullPointerException reports it by
 * resource name. The toolbar child is wrapped in its own ToolbarBinding instead of being stored as
 * a raw view.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding keeps pointing at the views of one inflation and must be built again if the layout is
 * inflated again.
 */
public final class FragmentFasolBinding implements ViewBinding {
  /**
   * Held as the concrete ConstraintLayout so getRoot can return that type; bind gets it by casting
   * the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final LinearLayout detailsBlockLayout;

  @NonNull
  public final AppCompatTextView detailsDescriptionText;

  @NonNull
  public final AppCompatTextView detailsLink;

  @NonNull
  public final AppCompatTextView detailsTitleText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final AppCompatTextView formTitleText;

  @NonNull
  public final TextInputEditText iWantInput;

  @NonNull
  public final TextInputLayout iWantInputLayout;

  @NonNull
  public final AppCompatTextView infoDescriptionText;

  @NonNull
  public final AppCompatTextView infoTitleText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final AppCompatTextView phoneHelperText;

  @NonNull
  public final AppCompatTextView phoneHintText;

  @NonNull
  public final MaskedEditText phoneInput;

  @NonNull
  public final RecyclerView recyclerSuggest;

  @NonNull
  public final ProgressBar sendFormPreLoader;

  @NonNull
  public final AppCompatButton sendRequest;

  @NonNull
  public final AppCompatTextView serviceFailText;

  @NonNull
  public final NestedScrollView serviceLayout;

  @NonNull
  public final RecyclerView stepsRV;

  @NonNull
  public final AppCompatTextView stepsTitleText;

  /**
   * This is a nested binding rather than a view: bind finds the toolbarServices child as a plain
   * View and hands it to ToolbarBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarServices;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final AppCompatTextView topSubTitleText;

  @NonNull
  public final AppCompatTextView topTitleText;

  private FragmentFasolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressInput, @NonNull TextInputLayout addressInputLayout,
      @NonNull TextInputEditText cityInput, @NonNull TextInputLayout cityInputLayout,
      @NonNull LinearLayout detailsBlockLayout, @NonNull AppCompatTextView detailsDescriptionText,
      @NonNull AppCompatTextView detailsLink, @NonNull AppCompatTextView detailsTitleText,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull AppCompatTextView formTitleText, @NonNull TextInputEditText iWantInput,
      @NonNull TextInputLayout iWantInputLayout, @NonNull AppCompatTextView infoDescriptionText,
      @NonNull AppCompatTextView infoTitleText, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameInputLayout, @NonNull AppCompatTextView phoneHelperText,
      @NonNull AppCompatTextView phoneHintText, @NonNull MaskedEditText phoneInput,
      @NonNull RecyclerView recyclerSuggest, @NonNull ProgressBar sendFormPreLoader,
      @NonNull AppCompatButton sendRequest, @NonNull AppCompatTextView serviceFailText,
      @NonNull NestedScrollView serviceLayout, @NonNull RecyclerView stepsRV,
      @NonNull AppCompatTextView stepsTitleText, @NonNull ToolbarBinding toolbarServices,
      @NonNull AppCompatImageView topImage, @NonNull AppCompatTextView topSubTitleText,
      @NonNull AppCompatTextView topTitleText) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressInputLayout = addressInputLayout;
    this.cityInput = cityInput;
    this.cityInputLayout = cityInputLayout;
    this.detailsBlockLayout = detailsBlockLayout;
    this.detailsDescriptionText = detailsDescriptionText;
    this.detailsLink = detailsLink;
    this.detailsTitleText = detailsTitleText;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.formTitleText = formTitleText;
    this.iWantInput = iWantInput;
    this.iWantInputLayout = iWantInputLayout;
    this.infoDescriptionText = infoDescriptionText;
    this.infoTitleText = infoTitleText;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.phoneHelperText = phoneHelperText;
    this.phoneHintText = phoneHintText;
    this.phoneInput = phoneInput;
    this.recyclerSuggest = recyclerSuggest;
    this.sendFormPreLoader = sendFormPreLoader;
    this.sendRequest = sendRequest;
    this.serviceFailText = serviceFailText;
    this.serviceLayout = serviceLayout;
    this.stepsRV = stepsRV;
    this.stepsTitleText = stepsTitleText;
    this.toolbarServices = toolbarServices;
    this.topImage = topImage;
    this.topSubTitleText = topSubTitleText;
    this.topTitleText = topTitleText;
  }

  /**
   * Returns the view given to bind, which after inflate is the inflated layout root, not the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add getRoot() to one itself.
   */
  @NonNull
  public static FragmentFasolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static FragmentFasolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // instead of the new root, and bind needs the root. Passing parent still lets the root's
    // layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_fasol, parent, false);
    // Attaching here, after inflation, gives the same tree as the inflater's own attach while
    // keeping the root in hand; for example, inflate(inflater, container, true) adds the layout to
    // container and still binds the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its subtree holds these ids. The view
   * itself must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentFasolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in this fixed order, so when both cityInput and emailInput are absent, only
    // cityInput is reported.
    missingId: {
      id = R.id.addressInput;
      // findChildViewById searches the descendants of rootView, and its generic result is assigned
      // to the declared type. A view of another class under this id therefore fails with
      // ClassCastException here rather than counting as missing.
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressInputLayout;
      TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.cityInputLayout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.detailsBlockLayout;
      LinearLayout detailsBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsBlockLayout == null) {
        break missingId;
      }

      id = R.id.detailsDescriptionText;
      AppCompatTextView detailsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (detailsDescriptionText == null) {
        break missingId;
      }

      id = R.id.detailsLink;
      AppCompatTextView detailsLink = ViewBindings.findChildViewById(rootView, id);
      if (detailsLink == null) {
        break missingId;
      }

      id = R.id.detailsTitleText;
      AppCompatTextView detailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.formTitleText;
      AppCompatTextView formTitleText = ViewBindings.findChildViewById(rootView, id);
      if (formTitleText == null) {
        break missingId;
      }

      id = R.id.iWantInput;
      TextInputEditText iWantInput = ViewBindings.findChildViewById(rootView, id);
      if (iWantInput == null) {
        break missingId;
      }

      id = R.id.iWantInputLayout;
      TextInputLayout iWantInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (iWantInputLayout == null) {
        break missingId;
      }

      id = R.id.infoDescriptionText;
      AppCompatTextView infoDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionText == null) {
        break missingId;
      }

      id = R.id.infoTitleText;
      AppCompatTextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneHelperText;
      AppCompatTextView phoneHelperText = ViewBindings.findChildViewById(rootView, id);
      if (phoneHelperText == null) {
        break missingId;
      }

      id = R.id.phoneHintText;
      AppCompatTextView phoneHintText = ViewBindings.findChildViewById(rootView, id);
      if (phoneHintText == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      MaskedEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.recyclerSuggest;
      RecyclerView recyclerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggest == null) {
        break missingId;
      }

      id = R.id.sendFormPreLoader;
      ProgressBar sendFormPreLoader = ViewBindings.findChildViewById(rootView, id);
      if (sendFormPreLoader == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      AppCompatButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.serviceFailText;
      AppCompatTextView serviceFailText = ViewBindings.findChildViewById(rootView, id);
      if (serviceFailText == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      NestedScrollView serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.stepsRV;
      RecyclerView stepsRV = ViewBindings.findChildViewById(rootView, id);
      if (stepsRV == null) {
        break missingId;
      }

      id = R.id.stepsTitleText;
      AppCompatTextView stepsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitleText == null) {
        break missingId;
      }

      id = R.id.toolbarServices;
      // Looked up as a plain View because only ToolbarBinding.bind uses it. A null still stops
      // binding with this id before the nested bind is tried.
      View toolbarServices = ViewBindings.findChildViewById(rootView, id);
      if (toolbarServices == null) {
        break missingId;
      }
      // The resulting binding, not the raw view, is what the constructor receives as
      // toolbarServices.
      ToolbarBinding binding_toolbarServices = ToolbarBinding.bind(toolbarServices);

      id = R.id.topImage;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topSubTitleText;
      AppCompatTextView topSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topSubTitleText == null) {
        break missingId;
      }

      id = R.id.topTitleText;
      AppCompatTextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentFasolBinding((ConstraintLayout) rootView, addressInput, addressInputLayout,
          cityInput, cityInputLayout, detailsBlockLayout, detailsDescriptionText, detailsLink,
          detailsTitleText, emailInput, emailInputLayout, formTitleText, iWantInput,
          iWantInputLayout, infoDescriptionText, infoTitleText, nameInput, nameInputLayout,
          phoneHelperText, phoneHintText, phoneInput, recyclerSuggest, sendFormPreLoader,
          sendRequest, serviceFailText, serviceLayout, stepsRV, stepsTitleText, binding_toolbarServices,
          topImage, topSubTitleText, topTitleText);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its full name, in
    // the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time instead of leaving
    // a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
