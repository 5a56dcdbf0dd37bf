/*
 * Keeps direct references to the views of the profile-info fragment layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and then call bind. bind resolves every required view by id, hands the nested toolbar
 * view to its own ToolbarBinding, and passes everything to the private constructor. bind either
 * returns a fully populated instance or throws, so every public field is non-null once an instance
 * exists. All fields are final and set once, so an instance stays tied to one view tree and has to
 * be rebuilt if that tree is replaced.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.TitleAndDescriptionView;

/**
 * Instances can only come from inflate or bind, because the constructor is private; getRoot
 * satisfies the ViewBinding interface by exposing the outermost ConstraintLayout.
 */
public final class FragmentProfileInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as the public field main, because
   * bind casts the root itself for main instead of looking up a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actualAddress;

  @NonNull
  public final LinearLayoutCompat actualAddressLinearLayout;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final AppCompatButton buttonApplyLegalEntity;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView cancelInfo;

  /**
   * Some notices are exposed at more than one level (card, inner ConstraintLayout, icon, text).
   * Each level has its own id and each is required by bind, so removing any one of them from the
   * layout makes binding fail.
   */
  @NonNull
  public final CardView cardViewEmailNotConfirm;

  @NonNull
  public final CardView cardViewLegalAddressMatchesWithActual;

  @NonNull
  public final AppCompatTextView change;

  @NonNull
  public final AppCompatTextView changeInfo;

  /**
   * Address parts appear in pairs with an ActualEntity and a LegalEntity suffix. Each member of a
   * pair is a separate view with its own id, so writing to one never changes the other.
   */
  @NonNull
  public final TitleAndDescriptionView cityActualEntity;

  @NonNull
  public final TitleAndDescriptionView cityLegalEntity;

  @NonNull
  public final ConstraintLayout constraintDeleteOrLogoutProfile;

  @NonNull
  public final ConstraintLayout constraintEmailNotConfirm;

  @NonNull
  public final ConstraintLayout constraintLegalAddressMatchesWithActual;

  @NonNull
  public final ConstraintLayout constraintPersonalData;

  @NonNull
  public final ConstraintLayout constraintPersonalInfo;

  /**
   * Personal fields without a suffix and their LegalEntity counterparts are likewise distinct
   * views of the same type. Mixing up the two names compiles without complaint.
   */
  @NonNull
  public final TitleAndDescriptionView dateOfBirth;

  @NonNull
  public final TitleAndDescriptionView dateOfBirthLegalEntity;

  @NonNull
  public final TitleAndDescriptionView email;

  @NonNull
  public final TitleAndDescriptionView emailLegalEntity;

  @NonNull
  public final AppCompatTextView emailNotVerified;

  @NonNull
  public final TitleAndDescriptionView firstName;

  @NonNull
  public final TitleAndDescriptionView firstNameLegalEntity;

  @NonNull
  public final AppCompatTextView forwardTheEmail;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing. bind still
   * treats it as required, so a layout without this id fails to bind.
   */
  @NonNull
  public final Guideline guidelinePersonalInfo;

  @NonNull
  public final AppCompatImageView iconEmailNotConfirm;

  @NonNull
  public final AppCompatImageView iconLegalAddressMatchesWithActual;

  @NonNull
  public final LinearLayoutCompat infoIndividual;

  @NonNull
  public final TitleAndDescriptionView inn;

  @NonNull
  public final LinearLayoutCompat innAndKpp;

  @NonNull
  public final TitleAndDescriptionView kpp;

  @NonNull
  public final TitleAndDescriptionView lastName;

  @NonNull
  public final TitleAndDescriptionView lastNameLegalEntity;

  @NonNull
  public final AppCompatTextView legalAddress;

  @NonNull
  public final AppCompatTextView legalAddressMatchesWithActual;

  @NonNull
  public final AppCompatTextView legalEntityName;

  @NonNull
  public final AppCompatTextView logout;

  /**
   * Refers to the root itself, not to a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleAndDescriptionView middleName;

  @NonNull
  public final TitleAndDescriptionView middleNameLegalEntity;

  @NonNull
  public final TitleAndDescriptionView mobilePhone;

  @NonNull
  public final TitleAndDescriptionView mobilePhoneLegalEntity;

  /**
   * Two separate scroll containers are held, one with an Individual suffix and one with a
   * LegalEntity suffix. Both must be present for bind to succeed.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewIndividual;

  @NonNull
  public final NestedScrollView nestedScrollViewLegalEntity;

  @NonNull
  public final TitleAndDescriptionView numberHomeActualEntity;

  @NonNull
  public final TitleAndDescriptionView numberHomeLegalEntity;

  @NonNull
  public final AppCompatTextView personalData;

  @NonNull
  public final AppCompatTextView personalInfo;

  @NonNull
  public final TitleAndDescriptionView postcodeActualEntity;

  @NonNull
  public final TitleAndDescriptionView postcodeLegalEntity;

  @NonNull
  public final TitleAndDescriptionView regionActualEntity;

  @NonNull
  public final TitleAndDescriptionView regionLegalEntity;

  @NonNull
  public final TitleAndDescriptionView streetActualEntity;

  @NonNull
  public final TitleAndDescriptionView streetLegalEntity;

  /**
   * This is a nested binding, not a view. Its root is the view found under the toolbar id, and the
   * toolbar's inner views are reached through ToolbarBinding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarProfileInfo;

  /**
   * Only bind calls this. Parameters follow the field declaration order, and bind must pass its
   * arguments in exactly that order. Many parameters share a type, so swapping two of the same
   * type would still compile and would silently bind the wrong view.
   */
  private FragmentProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actualAddress,
      @NonNull LinearLayoutCompat actualAddressLinearLayout,
      @NonNull AppCompatButton buttonApply, @NonNull AppCompatButton buttonApplyLegalEntity,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView cancelInfo,
      @NonNull CardView cardViewEmailNotConfirm,
      @NonNull CardView cardViewLegalAddressMatchesWithActual, @NonNull AppCompatTextView change,
      @NonNull AppCompatTextView changeInfo, @NonNull TitleAndDescriptionView cityActualEntity,
      @NonNull TitleAndDescriptionView cityLegalEntity,
      @NonNull ConstraintLayout constraintDeleteOrLogoutProfile,
      @NonNull ConstraintLayout constraintEmailNotConfirm,
      @NonNull ConstraintLayout constraintLegalAddressMatchesWithActual,
      @NonNull ConstraintLayout constraintPersonalData,
      @NonNull ConstraintLayout constraintPersonalInfo,
      @NonNull TitleAndDescriptionView dateOfBirth,
      @NonNull TitleAndDescriptionView dateOfBirthLegalEntity,
      @NonNull TitleAndDescriptionView email,
      @NonNull TitleAndDescriptionView emailLegalEntity,
      @NonNull AppCompatTextView emailNotVerified,
      @NonNull TitleAndDescriptionView firstName,
      @NonNull TitleAndDescriptionView firstNameLegalEntity,
      @NonNull AppCompatTextView forwardTheEmail,
      @NonNull Guideline guidelinePersonalInfo,
      @NonNull AppCompatImageView iconEmailNotConfirm,
      @NonNull AppCompatImageView iconLegalAddressMatchesWithActual,
      @NonNull LinearLayoutCompat infoIndividual,
      @NonNull TitleAndDescriptionView inn,
      @NonNull LinearLayoutCompat innAndKpp,
      @NonNull TitleAndDescriptionView kpp,
      @NonNull TitleAndDescriptionView lastName,
      @NonNull TitleAndDescriptionView lastNameLegalEntity,
      @NonNull AppCompatTextView legalAddress,
      @NonNull AppCompatTextView legalAddressMatchesWithActual,
      @NonNull AppCompatTextView legalEntityName,
      @NonNull AppCompatTextView logout,
      @NonNull ConstraintLayout main,
      @NonNull TitleAndDescriptionView middleName,
      @NonNull TitleAndDescriptionView middleNameLegalEntity,
      @NonNull TitleAndDescriptionView mobilePhone,
      @NonNull TitleAndDescriptionView mobilePhoneLegalEntity,
      @NonNull NestedScrollView nestedScrollViewIndividual,
      @NonNull NestedScrollView nestedScrollViewLegalEntity,
      @NonNull TitleAndDescriptionView numberHomeActualEntity,
      @NonNull TitleAndDescriptionView numberHomeLegalEntity,
      @NonNull AppCompatTextView personalData,
      @NonNull AppCompatTextView personalInfo,
      @NonNull TitleAndDescriptionView postcodeActualEntity,
      @NonNull TitleAndDescriptionView postcodeLegalEntity,
      @NonNull TitleAndDescriptionView regionActualEntity,
      @NonNull TitleAndDescriptionView regionLegalEntity,
      @NonNull TitleAndDescriptionView streetActualEntity,
      @NonNull TitleAndDescriptionView streetLegalEntity,
      @NonNull ToolbarBinding toolbarProfileInfo) {
    // These are plain assignments with no checks. Non-null values are ensured because bind has
    // already rejected any missing view before reaching the constructor.
    this.rootView = rootView;
    this.actualAddress = actualAddress;
    this.actualAddressLinearLayout = actualAddressLinearLayout;
    this.buttonApply = buttonApply;
    this.buttonApplyLegalEntity = buttonApplyLegalEntity;
    this.cancel = cancel;
    this.cancelInfo = cancelInfo;
    this.cardViewEmailNotConfirm = cardViewEmailNotConfirm;
    this.cardViewLegalAddressMatchesWithActual = cardViewLegalAddressMatchesWithActual;
    this.change = change;
    this.changeInfo = changeInfo;
    this.cityActualEntity = cityActualEntity;
    this.cityLegalEntity = cityLegalEntity;
    this.constraintDeleteOrLogoutProfile = constraintDeleteOrLogoutProfile;
    this.constraintEmailNotConfirm = constraintEmailNotConfirm;
    this.constraintLegalAddressMatchesWithActual = constraintLegalAddressMatchesWithActual;
    this.constraintPersonalData = constraintPersonalData;
    this.constraintPersonalInfo = constraintPersonalInfo;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLegalEntity = dateOfBirthLegalEntity;
    this.email = email;
    this.emailLegalEntity = emailLegalEntity;
    this.emailNotVerified = emailNotVerified;
    this.firstName = firstName;
    this.firstNameLegalEntity = firstNameLegalEntity;
    this.forwardTheEmail = forwardTheEmail;
    this.guidelinePersonalInfo = guidelinePersonalInfo;
    this.iconEmailNotConfirm = iconEmailNotConfirm;
    this.iconLegalAddressMatchesWithActual = iconLegalAddressMatchesWithActual;
    this.infoIndividual = infoIndividual;
    this.inn = inn;
    this.innAndKpp = innAndKpp;
    this.kpp = kpp;
    this.lastName = lastName;
    this.lastNameLegalEntity = lastNameLegalEntity;
    this.legalAddress = legalAddress;
    this.legalAddressMatchesWithActual = legalAddressMatchesWithActual;
    this.legalEntityName = legalEntityName;
    this.logout = logout;
    this.main = main;
    this.middleName = middleName;
    this.middleNameLegalEntity = middleNameLegalEntity;
    this.mobilePhone = mobilePhone;
    this.mobilePhoneLegalEntity = mobilePhoneLegalEntity;
    this.nestedScrollViewIndividual = nestedScrollViewIndividual;
    this.nestedScrollViewLegalEntity = nestedScrollViewLegalEntity;
    this.numberHomeActualEntity = numberHomeActualEntity;
    this.numberHomeLegalEntity = numberHomeLegalEntity;
    this.personalData = personalData;
    this.personalInfo = personalInfo;
    this.postcodeActualEntity = postcodeActualEntity;
    this.postcodeLegalEntity = postcodeLegalEntity;
    this.regionActualEntity = regionActualEntity;
    this.regionLegalEntity = regionLegalEntity;
    this.streetActualEntity = streetActualEntity;
    this.streetLegalEntity = streetLegalEntity;
    this.toolbarProfileInfo = toolbarProfileInfo;
  }

  /**
   * Returns the object that bind received as its root, which is also the value held in main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, so no layout parameters from a parent are applied to
   * the root and nothing is attached.
   */
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment is done by hand below. That way the
    // inflater returns the layout's own root rather than the parent, which bind needs because it
    // casts the root to ConstraintLayout. Passing parent still lets the inflater build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_profile_info, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the root is already inside the
    // parent by the time bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding every listed id, not only one
   * inflated by this class. Lookups run in a fixed order and stop at the first absent view.
   */
  @NonNull
  public static FragmentProfileInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each lookup, so after a break
    // it names the view that was not found, and the code after the block uses it for the error
    // message.
    int id;
    // A labeled block: every failed lookup breaks out to the throw below. The only normal exit is
    // the return at the end of the block, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.actualAddress;
      // findChildViewById searches the descendants of rootView for the id. The result type is
      // inferred from the declared local, so a view of a different class under this id fails with
      // a ClassCastException, not with a null.
      final AppCompatTextView actualAddress = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks actualAddress, id already equals R.id.actualAddress here. The
      // break skips every later lookup, and the exception message carries that resource's name.
      if (actualAddress == null) {
        break missingId;
      }

      id = R.id.actualAddressLinearLayout;
      final LinearLayoutCompat actualAddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualAddressLinearLayout == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      final AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonApplyLegalEntity;
      final AppCompatButton buttonApplyLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyLegalEntity == null) {
        break missingId;
      }

      id = R.id.cancel;
      final AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelInfo;
      final AppCompatTextView cancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelInfo == null) {
        break missingId;
      }

      id = R.id.cardViewEmailNotConfirm;
      final CardView cardViewEmailNotConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmailNotConfirm == null) {
        break missingId;
      }

      id = R.id.cardViewLegalAddressMatchesWithActual;
      final CardView cardViewLegalAddressMatchesWithActual = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLegalAddressMatchesWithActual == null) {
        break missingId;
      }

      id = R.id.change;
      final AppCompatTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.changeInfo;
      final AppCompatTextView changeInfo = ViewBindings.findChildViewById(rootView, id);
      if (changeInfo == null) {
        break missingId;
      }

      id = R.id.cityActualEntity;
      final TitleAndDescriptionView cityActualEntity = ViewBindings.findChildViewById(rootView, id);
      if (cityActualEntity == null) {
        break missingId;
      }

      id = R.id.cityLegalEntity;
      final TitleAndDescriptionView cityLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (cityLegalEntity == null) {
        break missingId;
      }

      id = R.id.constraintDeleteOrLogoutProfile;
      final ConstraintLayout constraintDeleteOrLogoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (constraintDeleteOrLogoutProfile == null) {
        break missingId;
      }

      id = R.id.constraintEmailNotConfirm;
      final ConstraintLayout constraintEmailNotConfirm = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmailNotConfirm == null) {
        break missingId;
      }

      id = R.id.constraintLegalAddressMatchesWithActual;
      final ConstraintLayout constraintLegalAddressMatchesWithActual = ViewBindings.findChildViewById(rootView, id);
      if (constraintLegalAddressMatchesWithActual == null) {
        break missingId;
      }

      id = R.id.constraintPersonalData;
      final ConstraintLayout constraintPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (constraintPersonalData == null) {
        break missingId;
      }

      id = R.id.constraintPersonalInfo;
      final ConstraintLayout constraintPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintPersonalInfo == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      final TitleAndDescriptionView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLegalEntity;
      final TitleAndDescriptionView dateOfBirthLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLegalEntity == null) {
        break missingId;
      }

      id = R.id.email;
      final TitleAndDescriptionView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLegalEntity;
      final TitleAndDescriptionView emailLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (emailLegalEntity == null) {
        break missingId;
      }

      id = R.id.emailNotVerified;
      final AppCompatTextView emailNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (emailNotVerified == null) {
        break missingId;
      }

      id = R.id.firstName;
      final TitleAndDescriptionView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameLegalEntity;
      final TitleAndDescriptionView firstNameLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLegalEntity == null) {
        break missingId;
      }

      id = R.id.forwardTheEmail;
      final AppCompatTextView forwardTheEmail = ViewBindings.findChildViewById(rootView, id);
      if (forwardTheEmail == null) {
        break missingId;
      }

      // Even a helper with no drawn content goes through the same null check, so a layout variant
      // without it stops here.
      id = R.id.guidelinePersonalInfo;
      final Guideline guidelinePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePersonalInfo == null) {
        break missingId;
      }

      id = R.id.iconEmailNotConfirm;
      final AppCompatImageView iconEmailNotConfirm = ViewBindings.findChildViewById(rootView, id);
      if (iconEmailNotConfirm == null) {
        break missingId;
      }

      id = R.id.iconLegalAddressMatchesWithActual;
      final AppCompatImageView iconLegalAddressMatchesWithActual = ViewBindings.findChildViewById(rootView, id);
      if (iconLegalAddressMatchesWithActual == null) {
        break missingId;
      }

      id = R.id.infoIndividual;
      final LinearLayoutCompat infoIndividual = ViewBindings.findChildViewById(rootView, id);
      if (infoIndividual == null) {
        break missingId;
      }

      id = R.id.inn;
      final TitleAndDescriptionView inn = ViewBindings.findChildViewById(rootView, id);
      if (inn == null) {
        break missingId;
      }

      id = R.id.innAndKpp;
      final LinearLayoutCompat innAndKpp = ViewBindings.findChildViewById(rootView, id);
      if (innAndKpp == null) {
        break missingId;
      }

      id = R.id.kpp;
      final TitleAndDescriptionView kpp = ViewBindings.findChildViewById(rootView, id);
      if (kpp == null) {
        break missingId;
      }

      id = R.id.lastName;
      final TitleAndDescriptionView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameLegalEntity;
      final TitleAndDescriptionView lastNameLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLegalEntity == null) {
        break missingId;
      }

      id = R.id.legalAddress;
      final AppCompatTextView legalAddress = ViewBindings.findChildViewById(rootView, id);
      if (legalAddress == null) {
        break missingId;
      }

      id = R.id.legalAddressMatchesWithActual;
      final AppCompatTextView legalAddressMatchesWithActual = ViewBindings.findChildViewById(rootView, id);
      if (legalAddressMatchesWithActual == null) {
        break missingId;
      }

      id = R.id.legalEntityName;
      final AppCompatTextView legalEntityName = ViewBindings.findChildViewById(rootView, id);
      if (legalEntityName == null) {
        break missingId;
      }

      id = R.id.logout;
      final AppCompatTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // This is not a lookup: main is the root cast to ConstraintLayout, so it cannot be missing
      // and id is not reassigned. A root of another class throws ClassCastException at this cast.
      final ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.middleName;
      final TitleAndDescriptionView middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.middleNameLegalEntity;
      final TitleAndDescriptionView middleNameLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (middleNameLegalEntity == null) {
        break missingId;
      }

      id = R.id.mobilePhone;
      final TitleAndDescriptionView mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.mobilePhoneLegalEntity;
      final TitleAndDescriptionView mobilePhoneLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneLegalEntity == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewIndividual;
      final NestedScrollView nestedScrollViewIndividual = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewIndividual == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewLegalEntity;
      final NestedScrollView nestedScrollViewLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewLegalEntity == null) {
        break missingId;
      }

      id = R.id.numberHomeActualEntity;
      final TitleAndDescriptionView numberHomeActualEntity = ViewBindings.findChildViewById(rootView, id);
      if (numberHomeActualEntity == null) {
        break missingId;
      }

      id = R.id.numberHomeLegalEntity;
      final TitleAndDescriptionView numberHomeLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (numberHomeLegalEntity == null) {
        break missingId;
      }

      id = R.id.personalData;
      final AppCompatTextView personalData = ViewBindings.findChildViewById(rootView, id);
      if (personalData == null) {
        break missingId;
      }

      id = R.id.personalInfo;
      final AppCompatTextView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.postcodeActualEntity;
      final TitleAndDescriptionView postcodeActualEntity = ViewBindings.findChildViewById(rootView, id);
      if (postcodeActualEntity == null) {
        break missingId;
      }

      id = R.id.postcodeLegalEntity;
      final TitleAndDescriptionView postcodeLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (postcodeLegalEntity == null) {
        break missingId;
      }

      id = R.id.regionActualEntity;
      final TitleAndDescriptionView regionActualEntity = ViewBindings.findChildViewById(rootView, id);
      if (regionActualEntity == null) {
        break missingId;
      }

      id = R.id.regionLegalEntity;
      final TitleAndDescriptionView regionLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (regionLegalEntity == null) {
        break missingId;
      }

      id = R.id.streetActualEntity;
      final TitleAndDescriptionView streetActualEntity = ViewBindings.findChildViewById(rootView, id);
      if (streetActualEntity == null) {
        break missingId;
      }

      id = R.id.streetLegalEntity;
      final TitleAndDescriptionView streetLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (streetLegalEntity == null) {
        break missingId;
      }

      // The toolbar is resolved last, so a missing toolbar is reported only after every other view
      // has been found.
      id = R.id.toolbarProfileInfo;
      // Typed as a plain View because it is only handed to ToolbarBinding.bind below. The null
      // check still makes the toolbar id required.
      final View toolbarProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileInfo == null) {
        break missingId;
      }
      // The nested binding is built only after every outer lookup has succeeded. Nothing here
      // catches an exception from ToolbarBinding.bind, so any such exception propagates to the
      // caller of this bind instead of reaching the throw below.
      final ToolbarBinding binding_toolbarProfileInfo = ToolbarBinding.bind(toolbarProfileInfo);

      // The root is cast again for the rootView parameter, and the toolbar's binding object is
      // passed in place of the raw toolbar view.
      return new FragmentProfileInfoBinding((ConstraintLayout) rootView, actualAddress,
          actualAddressLinearLayout, buttonApply, buttonApplyLegalEntity, cancel, cancelInfo,
          cardViewEmailNotConfirm, cardViewLegalAddressMatchesWithActual, change, changeInfo,
          cityActualEntity, cityLegalEntity, constraintDeleteOrLogoutProfile,
          constraintEmailNotConfirm, constraintLegalAddressMatchesWithActual,
          constraintPersonalData, constraintPersonalInfo, dateOfBirth, dateOfBirthLegalEntity,
          email, emailLegalEntity, emailNotVerified, firstName, firstNameLegalEntity,
          forwardTheEmail, guidelinePersonalInfo, iconEmailNotConfirm,
          iconLegalAddressMatchesWithActual, infoIndividual, inn, innAndKpp, kpp, lastName,
          lastNameLegalEntity, legalAddress, legalAddressMatchesWithActual, legalEntityName, logout,
          main, middleName, middleNameLegalEntity, mobilePhone, mobilePhoneLegalEntity,
          nestedScrollViewIndividual, nestedScrollViewLegalEntity, numberHomeActualEntity,
          numberHomeLegalEntity, personalData, personalInfo, postcodeActualEntity,
          postcodeLegalEntity, regionActualEntity, regionLegalEntity, streetActualEntity,
          streetLegalEntity, binding_toolbarProfileInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name, so the message identifies the missing view by name instead of by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
