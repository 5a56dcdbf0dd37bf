/*
 * Maps the fragment_entity_checkout_data layout onto typed, final view references, so callers
 * reach each widget through a field instead of repeated findViewById calls. Control enters through
 * inflate or bind. inflate turns the layout resource into a view tree and hands its root to bind.
 * bind looks up every required id beneath that root and throws at the first one it cannot find;
 * otherwise it passes all the found views to the private constructor. The constructor only stores
 * them, so a binding object always refers to one inflated tree, and getRoot returns that tree's
 * outermost ConstraintLayout for the caller to attach or return.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * The class is final and its constructor is private, so instances come only from the static
 * inflate and bind factories. Implementing ViewBinding lets generic code ask for the root through
 * getRoot without knowing this class. Warnings of every kind are silenced for the whole class.
 */
@SuppressWarnings("all")
public final class FragmentEntityCheckoutDataBinding implements ViewBinding {

    /**
     * The outermost view of the tree, held privately and handed out only through getRoot. It is
     * the same object that was passed to bind, narrowed there by a cast to ConstraintLayout, so a
     * layout whose root element has another type fails in bind rather than here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Most ids in this binding come in sets of a Label text view, a Layout container and often a
     * Value text view. This one stands alone: no actual-prefixed Layout or Value goes with it, so
     * it carries only its own text.
     */
    @NonNull
    public final AppCompatTextView actualAddressLabel;

    /**
     * City is the first actual-prefixed set with all three parts: the caption, a separate
     * ConstraintLayout and the value text. Hiding the Layout field hides the label and value only
     * if the XML nests them inside it, and this class does not check that.
     */
    @NonNull
    public final AppCompatTextView actualCityLabel;

    @NonNull
    public final ConstraintLayout actualCityLayout;

    @NonNull
    public final AppCompatTextView actualCityValue;

    /**
     * District has a Label and a Layout but no Value field, unlike city, region, street, mail
     * index and home number. Any text beside the caption therefore cannot be set through this
     * binding without a lookup of its own.
     */
    @NonNull
    public final AppCompatTextView actualDistrictLabel;

    @NonNull
    public final ConstraintLayout actualDistrictLayout;

    /**
     * Flat and, further down, apartment number follow the same two-part pattern as district: a
     * caption and a container, with no Value field to write into.
     */
    @NonNull
    public final AppCompatTextView actualFlatLabel;

    @NonNull
    public final ConstraintLayout actualFlatLayout;

    @NonNull
    public final AppCompatTextView actualMailIndexLabel;

    @NonNull
    public final ConstraintLayout actualMailIndexLayout;

    @NonNull
    public final AppCompatTextView actualMailIndexValue;

    @NonNull
    public final AppCompatTextView actualNumberApartmentLabel;

    @NonNull
    public final ConstraintLayout actualNumberApartmentLayout;

    @NonNull
    public final AppCompatTextView actualNumberHomeLabel;

    @NonNull
    public final ConstraintLayout actualNumberHomeLayout;

    @NonNull
    public final AppCompatTextView actualNumberHomeValue;

    @NonNull
    public final AppCompatTextView actualRegionLabel;

    @NonNull
    public final ConstraintLayout actualRegionLayout;

    @NonNull
    public final AppCompatTextView actualRegionValue;

    @NonNull
    public final AppCompatTextView actualStreetLabel;

    @NonNull
    public final ConstraintLayout actualStreetLayout;

    @NonNull
    public final AppCompatTextView actualStreetValue;

    /**
     * Declared as AppCompatImageView, not a button widget, so a click handler is attached through
     * the general View click API. The XML element must still be an image view of that class, or
     * the assignment in bind fails.
     */
    @NonNull
    public final AppCompatImageView backButton;

    /**
     * The only AppCompatButton here without the edit prefix. Like every field it is non-null for
     * the life of the binding, so callers need no null check before setting listeners on it.
     */
    @NonNull
    public final AppCompatButton confirmButton;

    /**
     * A standalone caption, like actualAddressLabel, bound without any Layout or Value partner.
     */
    @NonNull
    public final AppCompatTextView contactEntityLabel;

    /**
     * dateOfBirthValue is a plain text view, so any date formatting must happen in the caller
     * before its text is set.
     */
    @NonNull
    public final AppCompatTextView dateOfBirthLabel;

    @NonNull
    public final ConstraintLayout dateOfBirthLayout;

    @NonNull
    public final AppCompatTextView dateOfBirthValue;

    /**
     * Four edit buttons follow, one for each block name: actual address, contact entity, legal
     * address and personal data. They are separate fields, so each needs its own listener; nothing
     * in this class links a button to the views of its block.
     */
    @NonNull
    public final AppCompatButton editActualAddressEntityDataButton;

    @NonNull
    public final AppCompatButton editContactEntityDataButton;

    @NonNull
    public final AppCompatButton editLegalAddressEntityDataButton;

    @NonNull
    public final AppCompatButton editPersonalDataButton;

    @NonNull
    public final AppCompatTextView emailEntityLabel;

    @NonNull
    public final ConstraintLayout emailEntityLayout;

    @NonNull
    public final AppCompatTextView emailEntityValue;

    /**
     * This image view belongs to the entity group together with entityDataSection,
     * entityDataSectionLabel and entitySectionContainer. The personal group later has the same
     * shape: a section, its label, a container and an image view, so there are two parallel
     * four-view groups.
     */
    @NonNull
    public final AppCompatImageView entityDataImageView;

    @NonNull
    public final ConstraintLayout entityDataSection;

    @NonNull
    public final AppCompatTextView entityDataSectionLabel;

    @NonNull
    public final ConstraintLayout entitySectionContainer;

    /**
     * First, last and middle name each form a full Label, Layout and Value set. These views are
     * distinct from the three head-entity name values below, so writing to one set does not touch
     * the other.
     */
    @NonNull
    public final AppCompatTextView firstNameLabel;

    @NonNull
    public final ConstraintLayout firstNameLayout;

    @NonNull
    public final AppCompatTextView firstNameValue;

    /**
     * The head-entity block breaks the triple pattern. One caption, headEntityNameLabel, and one
     * container, headEntityLayout, go with three value views for first, last and middle name, so
     * filling the name means setting all three texts separately.
     */
    @NonNull
    public final AppCompatTextView headEntityFirstNameValue;

    @NonNull
    public final AppCompatTextView headEntityLastNameValue;

    @NonNull
    public final ConstraintLayout headEntityLayout;

    @NonNull
    public final AppCompatTextView headEntityMiddleNameValue;

    @NonNull
    public final AppCompatTextView headEntityNameLabel;

    /**
     * inn and kpp each form a complete Label, Layout and Value set. Their values are plain text
     * views with no formatting or input handling in this class.
     */
    @NonNull
    public final AppCompatTextView innLabel;

    @NonNull
    public final ConstraintLayout innLayout;

    @NonNull
    public final AppCompatTextView innValue;

    @NonNull
    public final AppCompatTextView kppLabel;

    @NonNull
    public final ConstraintLayout kppLayout;

    @NonNull
    public final AppCompatTextView kppValue;

    @NonNull
    public final AppCompatTextView lastNameLabel;

    @NonNull
    public final ConstraintLayout lastNameLayout;

    @NonNull
    public final AppCompatTextView lastNameValue;

    /**
     * The legal-prefixed views mirror the actual-prefixed ones id for id. That covers the
     * standalone address label, city, district, flat, mail index, apartment number, home number,
     * region and street. It includes the same gaps, where district, flat and apartment number have
     * no Value field.
     */
    @NonNull
    public final AppCompatTextView legalAddressLabel;

    @NonNull
    public final AppCompatTextView legalCityLabel;

    @NonNull
    public final ConstraintLayout legalCityLayout;

    @NonNull
    public final AppCompatTextView legalCityValue;

    @NonNull
    public final AppCompatTextView legalDistrictLabel;

    @NonNull
    public final ConstraintLayout legalDistrictLayout;

    @NonNull
    public final AppCompatTextView legalFlatLabel;

    @NonNull
    public final ConstraintLayout legalFlatLayout;

    @NonNull
    public final AppCompatTextView legalMailIndexLabel;

    @NonNull
    public final ConstraintLayout legalMailIndexLayout;

    @NonNull
    public final AppCompatTextView legalMailIndexValue;

    @NonNull
    public final AppCompatTextView legalNumberApartmentLabel;

    @NonNull
    public final ConstraintLayout legalNumberApartmentLayout;

    @NonNull
    public final AppCompatTextView legalNumberHomeLabel;

    @NonNull
    public final ConstraintLayout legalNumberHomeLayout;

    @NonNull
    public final AppCompatTextView legalNumberHomeValue;

    @NonNull
    public final AppCompatTextView legalRegionLabel;

    @NonNull
    public final ConstraintLayout legalRegionLayout;

    @NonNull
    public final AppCompatTextView legalRegionValue;

    @NonNull
    public final AppCompatTextView legalStreetLabel;

    @NonNull
    public final ConstraintLayout legalStreetLayout;

    @NonNull
    public final AppCompatTextView legalStreetValue;

    /**
     * line and lineDiv are typed as plain View, so only base View methods such as visibility or
     * background are available on them without a cast. bind accepts any widget class for these two
     * ids.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineDiv;

    /**
     * mail and email are two different sets: mailLabel, mailLayout and mailValue here, and the
     * emailEntity-prefixed trio earlier. The phone ids are likewise split into a phone set and a
     * phoneEntity set.
     */
    @NonNull
    public final AppCompatTextView mailLabel;

    @NonNull
    public final ConstraintLayout mailLayout;

    @NonNull
    public final AppCompatTextView mailValue;

    /**
     * A second ConstraintLayout reference besides rootView, found by the id main among the root's
     * descendants.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * A Value text view with no Label or Layout partner, so it is the only bound view for its id
     * group.
     */
    @NonNull
    public final AppCompatTextView matchesAddressValue;

    @NonNull
    public final AppCompatTextView middleNameLabel;

    @NonNull
    public final ConstraintLayout middleNameLayout;

    @NonNull
    public final AppCompatTextView middleNameValue;

    @NonNull
    public final AppCompatTextView nameEntityLabel;

    @NonNull
    public final ConstraintLayout nameEntityLayout;

    @NonNull
    public final AppCompatTextView nameEntityValue;

    @NonNull
    public final ConstraintLayout personalDataSection;

    @NonNull
    public final AppCompatTextView personalDataSectionLabel;

    @NonNull
    public final ConstraintLayout personalSectionContainer;

    @NonNull
    public final AppCompatImageView personalSectionImageView;

    @NonNull
    public final AppCompatTextView phoneEntityLabel;

    @NonNull
    public final ConstraintLayout phoneEntityLayout;

    @NonNull
    public final AppCompatTextView phoneEntityValue;

    @NonNull
    public final AppCompatTextView phoneLabel;

    @NonNull
    public final ConstraintLayout phoneLayout;

    @NonNull
    public final AppCompatTextView phoneValue;

    /**
     * Last field in the alphabetical id order that is shared by the fields, the constructor
     * parameters, the bind lookups and the constructor call. A new view must be added at the same
     * place in all four lists, because the constructor takes its arguments by position.
     */
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Stores exactly what bind found and checks nothing itself. The NonNull annotations are a
     * promise kept by bind, which leaves before reaching here if any lookup came back null.
     * Arguments are positional and many share a type, so swapping two AppCompatTextView arguments
     * would compile and bind the wrong views.
     */
    private FragmentEntityCheckoutDataBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatTextView actualAddressLabel,
                                           @NonNull AppCompatTextView actualCityLabel,
                                           @NonNull ConstraintLayout actualCityLayout,
                                           @NonNull AppCompatTextView actualCityValue,
                                           @NonNull AppCompatTextView actualDistrictLabel,
                                           @NonNull ConstraintLayout actualDistrictLayout,
                                           @NonNull AppCompatTextView actualFlatLabel,
                                           @NonNull ConstraintLayout actualFlatLayout,
                                           @NonNull AppCompatTextView actualMailIndexLabel,
                                           @NonNull ConstraintLayout actualMailIndexLayout,
                                           @NonNull AppCompatTextView actualMailIndexValue,
                                           @NonNull AppCompatTextView actualNumberApartmentLabel,
                                           @NonNull ConstraintLayout actualNumberApartmentLayout,
                                           @NonNull AppCompatTextView actualNumberHomeLabel,
                                           @NonNull ConstraintLayout actualNumberHomeLayout,
                                           @NonNull AppCompatTextView actualNumberHomeValue,
                                           @NonNull AppCompatTextView actualRegionLabel,
                                           @NonNull ConstraintLayout actualRegionLayout,
                                           @NonNull AppCompatTextView actualRegionValue,
                                           @NonNull AppCompatTextView actualStreetLabel,
                                           @NonNull ConstraintLayout actualStreetLayout,
                                           @NonNull AppCompatTextView actualStreetValue,
                                           @NonNull AppCompatImageView backButton,
                                           @NonNull AppCompatButton confirmButton,
                                           @NonNull AppCompatTextView contactEntityLabel,
                                           @NonNull AppCompatTextView dateOfBirthLabel,
                                           @NonNull ConstraintLayout dateOfBirthLayout,
                                           @NonNull AppCompatTextView dateOfBirthValue,
                                           @NonNull AppCompatButton editActualAddressEntityDataButton,
                                           @NonNull AppCompatButton editContactEntityDataButton,
                                           @NonNull AppCompatButton editLegalAddressEntityDataButton,
                                           @NonNull AppCompatButton editPersonalDataButton,
                                           @NonNull AppCompatTextView emailEntityLabel,
                                           @NonNull ConstraintLayout emailEntityLayout,
                                           @NonNull AppCompatTextView emailEntityValue,
                                           @NonNull AppCompatImageView entityDataImageView,
                                           @NonNull ConstraintLayout entityDataSection,
                                           @NonNull AppCompatTextView entityDataSectionLabel,
                                           @NonNull ConstraintLayout entitySectionContainer,
                                           @NonNull AppCompatTextView firstNameLabel,
                                           @NonNull ConstraintLayout firstNameLayout,
                                           @NonNull AppCompatTextView firstNameValue,
                                           @NonNull AppCompatTextView headEntityFirstNameValue,
                                           @NonNull AppCompatTextView headEntityLastNameValue,
                                           @NonNull ConstraintLayout headEntityLayout,
                                           @NonNull AppCompatTextView headEntityMiddleNameValue,
                                           @NonNull AppCompatTextView headEntityNameLabel,
                                           @NonNull AppCompatTextView innLabel,
                                           @NonNull ConstraintLayout innLayout,
                                           @NonNull AppCompatTextView innValue,
                                           @NonNull AppCompatTextView kppLabel,
                                           @NonNull ConstraintLayout kppLayout,
                                           @NonNull AppCompatTextView kppValue,
                                           @NonNull AppCompatTextView lastNameLabel,
                                           @NonNull ConstraintLayout lastNameLayout,
                                           @NonNull AppCompatTextView lastNameValue,
                                           @NonNull AppCompatTextView legalAddressLabel,
                                           @NonNull AppCompatTextView legalCityLabel,
                                           @NonNull ConstraintLayout legalCityLayout,
                                           @NonNull AppCompatTextView legalCityValue,
                                           @NonNull AppCompatTextView legalDistrictLabel,
                                           @NonNull ConstraintLayout legalDistrictLayout,
                                           @NonNull AppCompatTextView legalFlatLabel,
                                           @NonNull ConstraintLayout legalFlatLayout,
                                           @NonNull AppCompatTextView legalMailIndexLabel,
                                           @NonNull ConstraintLayout legalMailIndexLayout,
                                           @NonNull AppCompatTextView legalMailIndexValue,
                                           @NonNull AppCompatTextView legalNumberApartmentLabel,
                                           @NonNull ConstraintLayout legalNumberApartmentLayout,
                                           @NonNull AppCompatTextView legalNumberHomeLabel,
                                           @NonNull ConstraintLayout legalNumberHomeLayout,
                                           @NonNull AppCompatTextView legalNumberHomeValue,
                                           @NonNull AppCompatTextView legalRegionLabel,
                                           @NonNull ConstraintLayout legalRegionLayout,
                                           @NonNull AppCompatTextView legalRegionValue,
                                           @NonNull AppCompatTextView legalStreetLabel,
                                           @NonNull ConstraintLayout legalStreetLayout,
                                           @NonNull AppCompatTextView legalStreetValue,
                                           @NonNull View line,
                                           @NonNull View lineDiv,
                                           @NonNull AppCompatTextView mailLabel,
                                           @NonNull ConstraintLayout mailLayout,
                                           @NonNull AppCompatTextView mailValue,
                                           @NonNull ConstraintLayout main,
                                           @NonNull AppCompatTextView matchesAddressValue,
                                           @NonNull AppCompatTextView middleNameLabel,
                                           @NonNull ConstraintLayout middleNameLayout,
                                           @NonNull AppCompatTextView middleNameValue,
                                           @NonNull AppCompatTextView nameEntityLabel,
                                           @NonNull ConstraintLayout nameEntityLayout,
                                           @NonNull AppCompatTextView nameEntityValue,
                                           @NonNull ConstraintLayout personalDataSection,
                                           @NonNull AppCompatTextView personalDataSectionLabel,
                                           @NonNull ConstraintLayout personalSectionContainer,
                                           @NonNull AppCompatImageView personalSectionImageView,
                                           @NonNull AppCompatTextView phoneEntityLabel,
                                           @NonNull ConstraintLayout phoneEntityLayout,
                                           @NonNull AppCompatTextView phoneEntityValue,
                                           @NonNull AppCompatTextView phoneLabel,
                                           @NonNull ConstraintLayout phoneLayout,
                                           @NonNull AppCompatTextView phoneValue,
                                           @NonNull AppCompatTextView textTitle) {
        // Every field is final and set once here, so a binding can never be pointed at another
        // tree. Inflating again yields a new binding object.
        this.rootView = rootView;
        this.actualAddressLabel = actualAddressLabel;
        this.actualCityLabel = actualCityLabel;
        this.actualCityLayout = actualCityLayout;
        this.actualCityValue = actualCityValue;
        this.actualDistrictLabel = actualDistrictLabel;
        this.actualDistrictLayout = actualDistrictLayout;
        this.actualFlatLabel = actualFlatLabel;
        this.actualFlatLayout = actualFlatLayout;
        this.actualMailIndexLabel = actualMailIndexLabel;
        this.actualMailIndexLayout = actualMailIndexLayout;
        this.actualMailIndexValue = actualMailIndexValue;
        this.actualNumberApartmentLabel = actualNumberApartmentLabel;
        this.actualNumberApartmentLayout = actualNumberApartmentLayout;
        this.actualNumberHomeLabel = actualNumberHomeLabel;
        this.actualNumberHomeLayout = actualNumberHomeLayout;
        this.actualNumberHomeValue = actualNumberHomeValue;
        this.actualRegionLabel = actualRegionLabel;
        this.actualRegionLayout = actualRegionLayout;
        this.actualRegionValue = actualRegionValue;
        this.actualStreetLabel = actualStreetLabel;
        this.actualStreetLayout = actualStreetLayout;
        this.actualStreetValue = actualStreetValue;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.contactEntityLabel = contactEntityLabel;
        this.dateOfBirthLabel = dateOfBirthLabel;
        this.dateOfBirthLayout = dateOfBirthLayout;
        this.dateOfBirthValue = dateOfBirthValue;
        this.editActualAddressEntityDataButton = editActualAddressEntityDataButton;
        this.editContactEntityDataButton = editContactEntityDataButton;
        this.editLegalAddressEntityDataButton = editLegalAddressEntityDataButton;
        this.editPersonalDataButton = editPersonalDataButton;
        this.emailEntityLabel = emailEntityLabel;
        this.emailEntityLayout = emailEntityLayout;
        this.emailEntityValue = emailEntityValue;
        this.entityDataImageView = entityDataImageView;
        this.entityDataSection = entityDataSection;
        this.entityDataSectionLabel = entityDataSectionLabel;
        this.entitySectionContainer = entitySectionContainer;
        this.firstNameLabel = firstNameLabel;
        this.firstNameLayout = firstNameLayout;
        this.firstNameValue = firstNameValue;
        this.headEntityFirstNameValue = headEntityFirstNameValue;
        this.headEntityLastNameValue = headEntityLastNameValue;
        this.headEntityLayout = headEntityLayout;
        this.headEntityMiddleNameValue = headEntityMiddleNameValue;
        this.headEntityNameLabel = headEntityNameLabel;
        this.innLabel = innLabel;
        this.innLayout = innLayout;
        this.innValue = innValue;
        this.kppLabel = kppLabel;
        this.kppLayout = kppLayout;
        this.kppValue = kppValue;
        this.lastNameLabel = lastNameLabel;
        this.lastNameLayout = lastNameLayout;
        this.lastNameValue = lastNameValue;
        this.legalAddressLabel = legalAddressLabel;
        this.legalCityLabel = legalCityLabel;
        this.legalCityLayout = legalCityLayout;
        this.legalCityValue = legalCityValue;
        this.legalDistrictLabel = legalDistrictLabel;
        this.legalDistrictLayout = legalDistrictLayout;
        this.legalFlatLabel = legalFlatLabel;
        this.legalFlatLayout = legalFlatLayout;
        this.legalMailIndexLabel = legalMailIndexLabel;
        this.legalMailIndexLayout = legalMailIndexLayout;
        this.legalMailIndexValue = legalMailIndexValue;
        this.legalNumberApartmentLabel = legalNumberApartmentLabel;
        this.legalNumberApartmentLayout = legalNumberApartmentLayout;
        this.legalNumberHomeLabel = legalNumberHomeLabel;
        this.legalNumberHomeLayout = legalNumberHomeLayout;
        this.legalNumberHomeValue = legalNumberHomeValue;
        this.legalRegionLabel = legalRegionLabel;
        this.legalRegionLayout = legalRegionLayout;
        this.legalRegionValue = legalRegionValue;
        this.legalStreetLabel = legalStreetLabel;
        this.legalStreetLayout = legalStreetLayout;
        this.legalStreetValue = legalStreetValue;
        this.line = line;
        this.lineDiv = lineDiv;
        this.mailLabel = mailLabel;
        this.mailLayout = mailLayout;
        this.mailValue = mailValue;
        this.main = main;
        this.matchesAddressValue = matchesAddressValue;
        this.middleNameLabel = middleNameLabel;
        this.middleNameLayout = middleNameLayout;
        this.middleNameValue = middleNameValue;
        this.nameEntityLabel = nameEntityLabel;
        this.nameEntityLayout = nameEntityLayout;
        this.nameEntityValue = nameEntityValue;
        this.personalDataSection = personalDataSection;
        this.personalDataSectionLabel = personalDataSectionLabel;
        this.personalSectionContainer = personalSectionContainer;
        this.personalSectionImageView = personalSectionImageView;
        this.phoneEntityLabel = phoneEntityLabel;
        this.phoneEntityLayout = phoneEntityLayout;
        this.phoneEntityValue = phoneEntityValue;
        this.phoneLabel = phoneLabel;
        this.phoneLayout = phoneLayout;
        this.phoneValue = phoneValue;
        this.textTitle = textTitle;
    }

    /**
     * Returns the stored root with no lookup or allocation, so repeated calls give the same
     * instance. This is the view a host adds to a container or returns as its content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * One-argument form: delegates with a null parent and no attach, so the inflated root comes
     * back detached. With no parent, LayoutInflater cannot resolve the root element's layout_
     * attributes against a container, so those settings are ignored until the view is added
     * somewhere with its own parameters.
     */
    @NonNull
    public static FragmentEntityCheckoutDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Three-argument form. When attachToParent is true, parent must be non-null, because
     * parent.addView is then called on it directly.
     */
    @NonNull
    public static FragmentEntityCheckoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attaching is wanted. With true, inflate would
        // return the parent instead of the layout's own root, and bind needs the layout root. The
        // parent is still passed so that layout parameters for the root are generated from it.
        View root = inflater.inflate(R.layout.fragment_entity_checkout_data, parent, false);
        if (attachToParent) {
            // The root is attached by hand after inflation. addView makes it the parent's last
            // child, using the layout parameters set during inflation.
            parent.addView(root);
        }
        // Binding happens after any attach, so if bind throws for a missing id, the root is
        // already a child of parent.
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated elsewhere. Each required id is searched beneath rootView in
     * field order, and the first absent one ends the search and is named in the exception. With
     * two missing ids, only the earlier one in that order is reported.
     */
    @NonNull
    public static FragmentEntityCheckoutDataBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched. It is written before each lookup and read after
        // the labeled block, which is how the failure path knows which view was missing.
        int id;
        // A labeled block rather than a loop: each break missingId jumps past the return to the
        // failure code below, and the only normal way out of the block is the return at its end.
        // The label and the later String local of the same name do not clash, because Java keeps
        // labels and variables in separate namespaces.
        missingId: {
            id = R.id.actualAddressLabel;
            // findChildViewById is generic, so the widget type comes from the declared local. If
            // the XML element has a different class, this assignment throws ClassCastException
            // instead of the missing-view exception.
            AppCompatTextView actualAddressLabel = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant of rootView carries this id. The same check
            // follows every lookup below.
            if (actualAddressLabel == null) {
                break missingId;
            }

            id = R.id.actualCityLabel;
            AppCompatTextView actualCityLabel = ViewBindings.findChildViewById(rootView, id);
            if (actualCityLabel == null) {
                break missingId;
            }

            id = R.id.actualCityLayout;
            ConstraintLayout actualCityLayout = ViewBindings.findChildViewById(rootView, id);
            if (actualCityLayout == null) {
                break missingId;
            }

            id = R.id.actualCityValue;
            AppCompatTextView actualCityValue = ViewBindings.findChildViewById(rootView, id);
            if (actualCityValue == null) {
                break missingId;
            }

            id = R.id.actualDistrictLabel;
            AppCompatTextView actualDistrictLabel = ViewBindings.findChildViewById(rootView, id);
            if (actualDistrictLabel == null) {
                break missingId;
            }

            id = R.id.actualDistrictLayout;
            ConstraintLayout actualDistrictLayout = ViewBindings.findChildViewById(rootView, id);
            if (actualDistrictLayout == null) {
                break missingId;
            }

            id = R.id.actualFlatLabel;
            AppCompatTextView actualFlatLabel = ViewBindings.findChildViewById(rootView, id);
            if (actualFlatLabel == null) {
                break missingId;
            }

            id = R.id.actualFlatLayout;
            ConstraintLayout actualFlatLayout = ViewBindings.findChildViewById(rootView, id);
            if (actualFlatLayout == null) {
                break missingId;
            }

            id = R.id.actualMailIndexLabel;
            AppCompatTextView actualMailIndexLabel = ViewBindings.findChildViewById(rootView, id);
            if (actualMailIndexLabel == null) {
                break missingId;
            }

            id = R.id.actualMailIndexLayout;
            ConstraintLayout actualMailIndexLayout = ViewBindings.findChildViewById(rootView, id);
            if (actualMailIndexLayout == null) {
                break missingId;
            }

            id = R.id.actualMailIndexValue;
            AppCompatTextView actualMailIndexValue = ViewBindings.findChildViewById(rootView, id);
            if (actualMailIndexValue == null) {
                break missingId;
            }

            id = R.id.actualNumberApartmentLabel;
            AppCompatTextView actualNumberApartmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (actualNumberApartmentLabel == null) {
                break missingId;
            }

            id = R.id.actualNumberApartmentLayout;
            ConstraintLayout actualNumberApartmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (actualNumberApartmentLayout == null) {
                break missingId;
            }

            id = R.id.actualNumberHomeLabel;
            AppCompatTextView actualNumberHomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (actualNumberHomeLabel == null) {
                break missingId;
            }

            id = R.id.actualNumberHomeLayout;
            ConstraintLayout actualNumberHomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (actualNumberHomeLayout == null) {
                break missingId;
            }

            id = R.id.actualNumberHomeValue;
            AppCompatTextView actualNumberHomeValue = ViewBindings.findChildViewById(rootView, id);
            if (actualNumberHomeValue == null) {
                break missingId;
            }

            id = R.id.actualRegionLabel;
            AppCompatTextView actualRegionLabel = ViewBindings.findChildViewById(rootView, id);
            if (actualRegionLabel == null) {
                break missingId;
            }

            id = R.id.actualRegionLayout;
            ConstraintLayout actualRegionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actualRegionLayout == null) {
                break missingId;
            }

            id = R.id.actualRegionValue;
            AppCompatTextView actualRegionValue = ViewBindings.findChildViewById(rootView, id);
            if (actualRegionValue == null) {
                break missingId;
            }

            id = R.id.actualStreetLabel;
            AppCompatTextView actualStreetLabel = ViewBindings.findChildViewById(rootView, id);
            if (actualStreetLabel == null) {
                break missingId;
            }

            id = R.id.actualStreetLayout;
            ConstraintLayout actualStreetLayout = ViewBindings.findChildViewById(rootView, id);
            if (actualStreetLayout == null) {
                break missingId;
            }

            id = R.id.actualStreetValue;
            AppCompatTextView actualStreetValue = ViewBindings.findChildViewById(rootView, id);
            if (actualStreetValue == null) {
                break missingId;
            }

            // backButton is searched as an AppCompatImageView, so the XML widget must be that
            // class or a subclass of it.
            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.contactEntityLabel;
            AppCompatTextView contactEntityLabel = ViewBindings.findChildViewById(rootView, id);
            if (contactEntityLabel == null) {
                break missingId;
            }

            id = R.id.dateOfBirthLabel;
            AppCompatTextView dateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthLabel == null) {
                break missingId;
            }

            id = R.id.dateOfBirthLayout;
            ConstraintLayout dateOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthLayout == null) {
                break missingId;
            }

            id = R.id.dateOfBirthValue;
            AppCompatTextView dateOfBirthValue = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthValue == null) {
                break missingId;
            }

            // Edit buttons are looked up one by one like every other view, with no batching, so
            // bind does one child search per id.
            id = R.id.editActualAddressEntityDataButton;
            AppCompatButton editActualAddressEntityDataButton = ViewBindings.findChildViewById(rootView, id);
            if (editActualAddressEntityDataButton == null) {
                break missingId;
            }

            id = R.id.editContactEntityDataButton;
            AppCompatButton editContactEntityDataButton = ViewBindings.findChildViewById(rootView, id);
            if (editContactEntityDataButton == null) {
                break missingId;
            }

            id = R.id.editLegalAddressEntityDataButton;
            AppCompatButton editLegalAddressEntityDataButton = ViewBindings.findChildViewById(rootView, id);
            if (editLegalAddressEntityDataButton == null) {
                break missingId;
            }

            id = R.id.editPersonalDataButton;
            AppCompatButton editPersonalDataButton = ViewBindings.findChildViewById(rootView, id);
            if (editPersonalDataButton == null) {
                break missingId;
            }

            id = R.id.emailEntityLabel;
            AppCompatTextView emailEntityLabel = ViewBindings.findChildViewById(rootView, id);
            if (emailEntityLabel == null) {
                break missingId;
            }

            id = R.id.emailEntityLayout;
            ConstraintLayout emailEntityLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailEntityLayout == null) {
                break missingId;
            }

            id = R.id.emailEntityValue;
            AppCompatTextView emailEntityValue = ViewBindings.findChildViewById(rootView, id);
            if (emailEntityValue == null) {
                break missingId;
            }

            id = R.id.entityDataImageView;
            AppCompatImageView entityDataImageView = ViewBindings.findChildViewById(rootView, id);
            if (entityDataImageView == null) {
                break missingId;
            }

            id = R.id.entityDataSection;
            ConstraintLayout entityDataSection = ViewBindings.findChildViewById(rootView, id);
            if (entityDataSection == null) {
                break missingId;
            }

            id = R.id.entityDataSectionLabel;
            AppCompatTextView entityDataSectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (entityDataSectionLabel == null) {
                break missingId;
            }

            id = R.id.entitySectionContainer;
            ConstraintLayout entitySectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (entitySectionContainer == null) {
                break missingId;
            }

            id = R.id.firstNameLabel;
            AppCompatTextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLabel == null) {
                break missingId;
            }

            id = R.id.firstNameLayout;
            ConstraintLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLayout == null) {
                break missingId;
            }

            id = R.id.firstNameValue;
            AppCompatTextView firstNameValue = ViewBindings.findChildViewById(rootView, id);
            if (firstNameValue == null) {
                break missingId;
            }

            id = R.id.headEntityFirstNameValue;
            AppCompatTextView headEntityFirstNameValue = ViewBindings.findChildViewById(rootView, id);
            if (headEntityFirstNameValue == null) {
                break missingId;
            }

            id = R.id.headEntityLastNameValue;
            AppCompatTextView headEntityLastNameValue = ViewBindings.findChildViewById(rootView, id);
            if (headEntityLastNameValue == null) {
                break missingId;
            }

            id = R.id.headEntityLayout;
            ConstraintLayout headEntityLayout = ViewBindings.findChildViewById(rootView, id);
            if (headEntityLayout == null) {
                break missingId;
            }

            id = R.id.headEntityMiddleNameValue;
            AppCompatTextView headEntityMiddleNameValue = ViewBindings.findChildViewById(rootView, id);
            if (headEntityMiddleNameValue == null) {
                break missingId;
            }

            id = R.id.headEntityNameLabel;
            AppCompatTextView headEntityNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (headEntityNameLabel == null) {
                break missingId;
            }

            id = R.id.innLabel;
            AppCompatTextView innLabel = ViewBindings.findChildViewById(rootView, id);
            if (innLabel == null) {
                break missingId;
            }

            id = R.id.innLayout;
            ConstraintLayout innLayout = ViewBindings.findChildViewById(rootView, id);
            if (innLayout == null) {
                break missingId;
            }

            id = R.id.innValue;
            AppCompatTextView innValue = ViewBindings.findChildViewById(rootView, id);
            if (innValue == null) {
                break missingId;
            }

            id = R.id.kppLabel;
            AppCompatTextView kppLabel = ViewBindings.findChildViewById(rootView, id);
            if (kppLabel == null) {
                break missingId;
            }

            id = R.id.kppLayout;
            ConstraintLayout kppLayout = ViewBindings.findChildViewById(rootView, id);
            if (kppLayout == null) {
                break missingId;
            }

            id = R.id.kppValue;
            AppCompatTextView kppValue = ViewBindings.findChildViewById(rootView, id);
            if (kppValue == null) {
                break missingId;
            }

            id = R.id.lastNameLabel;
            AppCompatTextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (lastNameLabel == null) {
                break missingId;
            }

            id = R.id.lastNameLayout;
            ConstraintLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastNameLayout == null) {
                break missingId;
            }

            id = R.id.lastNameValue;
            AppCompatTextView lastNameValue = ViewBindings.findChildViewById(rootView, id);
            if (lastNameValue == null) {
                break missingId;
            }

            // From here the legal-prefixed lookups run with the same types as the actual-prefixed
            // ones. The two blocks are checked independently, so a missing legal id fails here
            // even when every actual id was found.
            id = R.id.legalAddressLabel;
            AppCompatTextView legalAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (legalAddressLabel == null) {
                break missingId;
            }

            id = R.id.legalCityLabel;
            AppCompatTextView legalCityLabel = ViewBindings.findChildViewById(rootView, id);
            if (legalCityLabel == null) {
                break missingId;
            }

            id = R.id.legalCityLayout;
            ConstraintLayout legalCityLayout = ViewBindings.findChildViewById(rootView, id);
            if (legalCityLayout == null) {
                break missingId;
            }

            id = R.id.legalCityValue;
            AppCompatTextView legalCityValue = ViewBindings.findChildViewById(rootView, id);
            if (legalCityValue == null) {
                break missingId;
            }

            id = R.id.legalDistrictLabel;
            AppCompatTextView legalDistrictLabel = ViewBindings.findChildViewById(rootView, id);
            if (legalDistrictLabel == null) {
                break missingId;
            }

            id = R.id.legalDistrictLayout;
            ConstraintLayout legalDistrictLayout = ViewBindings.findChildViewById(rootView, id);
            if (legalDistrictLayout == null) {
                break missingId;
            }

            id = R.id.legalFlatLabel;
            AppCompatTextView legalFlatLabel = ViewBindings.findChildViewById(rootView, id);
            if (legalFlatLabel == null) {
                break missingId;
            }

            id = R.id.legalFlatLayout;
            ConstraintLayout legalFlatLayout = ViewBindings.findChildViewById(rootView, id);
            if (legalFlatLayout == null) {
                break missingId;
            }

            id = R.id.legalMailIndexLabel;
            AppCompatTextView legalMailIndexLabel = ViewBindings.findChildViewById(rootView, id);
            if (legalMailIndexLabel == null) {
                break missingId;
            }

            id = R.id.legalMailIndexLayout;
            ConstraintLayout legalMailIndexLayout = ViewBindings.findChildViewById(rootView, id);
            if (legalMailIndexLayout == null) {
                break missingId;
            }

            id = R.id.legalMailIndexValue;
            AppCompatTextView legalMailIndexValue = ViewBindings.findChildViewById(rootView, id);
            if (legalMailIndexValue == null) {
                break missingId;
            }

            id = R.id.legalNumberApartmentLabel;
            AppCompatTextView legalNumberApartmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (legalNumberApartmentLabel == null) {
                break missingId;
            }

            id = R.id.legalNumberApartmentLayout;
            ConstraintLayout legalNumberApartmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (legalNumberApartmentLayout == null) {
                break missingId;
            }

            id = R.id.legalNumberHomeLabel;
            AppCompatTextView legalNumberHomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (legalNumberHomeLabel == null) {
                break missingId;
            }

            id = R.id.legalNumberHomeLayout;
            ConstraintLayout legalNumberHomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (legalNumberHomeLayout == null) {
                break missingId;
            }

            id = R.id.legalNumberHomeValue;
            AppCompatTextView legalNumberHomeValue = ViewBindings.findChildViewById(rootView, id);
            if (legalNumberHomeValue == null) {
                break missingId;
            }

            id = R.id.legalRegionLabel;
            AppCompatTextView legalRegionLabel = ViewBindings.findChildViewById(rootView, id);
            if (legalRegionLabel == null) {
                break missingId;
            }

            id = R.id.legalRegionLayout;
            ConstraintLayout legalRegionLayout = ViewBindings.findChildViewById(rootView, id);
            if (legalRegionLayout == null) {
                break missingId;
            }

            id = R.id.legalRegionValue;
            AppCompatTextView legalRegionValue = ViewBindings.findChildViewById(rootView, id);
            if (legalRegionValue == null) {
                break missingId;
            }

            id = R.id.legalStreetLabel;
            AppCompatTextView legalStreetLabel = ViewBindings.findChildViewById(rootView, id);
            if (legalStreetLabel == null) {
                break missingId;
            }

            id = R.id.legalStreetLayout;
            ConstraintLayout legalStreetLayout = ViewBindings.findChildViewById(rootView, id);
            if (legalStreetLayout == null) {
                break missingId;
            }

            id = R.id.legalStreetValue;
            AppCompatTextView legalStreetValue = ViewBindings.findChildViewById(rootView, id);
            if (legalStreetValue == null) {
                break missingId;
            }

            // Typed as plain View, so any widget under this id passes. These two lookups can fail
            // only because an id is absent, never because of a type mismatch.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lineDiv;
            View lineDiv = ViewBindings.findChildViewById(rootView, id);
            if (lineDiv == null) {
                break missingId;
            }

            id = R.id.mailLabel;
            AppCompatTextView mailLabel = ViewBindings.findChildViewById(rootView, id);
            if (mailLabel == null) {
                break missingId;
            }

            id = R.id.mailLayout;
            ConstraintLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
            if (mailLayout == null) {
                break missingId;
            }

            id = R.id.mailValue;
            AppCompatTextView mailValue = ViewBindings.findChildViewById(rootView, id);
            if (mailValue == null) {
                break missingId;
            }

            // main is searched among the descendants of rootView, so it is a nested
            // ConstraintLayout and not the root itself, even though the root is also a
            // ConstraintLayout.
            id = R.id.main;
            ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.matchesAddressValue;
            AppCompatTextView matchesAddressValue = ViewBindings.findChildViewById(rootView, id);
            if (matchesAddressValue == null) {
                break missingId;
            }

            id = R.id.middleNameLabel;
            AppCompatTextView middleNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (middleNameLabel == null) {
                break missingId;
            }

            id = R.id.middleNameLayout;
            ConstraintLayout middleNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleNameLayout == null) {
                break missingId;
            }

            id = R.id.middleNameValue;
            AppCompatTextView middleNameValue = ViewBindings.findChildViewById(rootView, id);
            if (middleNameValue == null) {
                break missingId;
            }

            id = R.id.nameEntityLabel;
            AppCompatTextView nameEntityLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameEntityLabel == null) {
                break missingId;
            }

            id = R.id.nameEntityLayout;
            ConstraintLayout nameEntityLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameEntityLayout == null) {
                break missingId;
            }

            id = R.id.nameEntityValue;
            AppCompatTextView nameEntityValue = ViewBindings.findChildViewById(rootView, id);
            if (nameEntityValue == null) {
                break missingId;
            }

            // The personal section views come late only because of alphabetical order. Lookup
            // order does not change the result, only which missing id gets reported.
            id = R.id.personalDataSection;
            ConstraintLayout personalDataSection = ViewBindings.findChildViewById(rootView, id);
            if (personalDataSection == null) {
                break missingId;
            }

            id = R.id.personalDataSectionLabel;
            AppCompatTextView personalDataSectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (personalDataSectionLabel == null) {
                break missingId;
            }

            id = R.id.personalSectionContainer;
            ConstraintLayout personalSectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (personalSectionContainer == null) {
                break missingId;
            }

            id = R.id.personalSectionImageView;
            AppCompatImageView personalSectionImageView = ViewBindings.findChildViewById(rootView, id);
            if (personalSectionImageView == null) {
                break missingId;
            }

            id = R.id.phoneEntityLabel;
            AppCompatTextView phoneEntityLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneEntityLabel == null) {
                break missingId;
            }

            id = R.id.phoneEntityLayout;
            ConstraintLayout phoneEntityLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneEntityLayout == null) {
                break missingId;
            }

            id = R.id.phoneEntityValue;
            AppCompatTextView phoneEntityValue = ViewBindings.findChildViewById(rootView, id);
            if (phoneEntityValue == null) {
                break missingId;
            }

            id = R.id.phoneLabel;
            AppCompatTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneLabel == null) {
                break missingId;
            }

            id = R.id.phoneLayout;
            ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.phoneValue;
            AppCompatTextView phoneValue = ViewBindings.findChildViewById(rootView, id);
            if (phoneValue == null) {
                break missingId;
            }

            // Last lookup. Reaching the next statement means every id was found, so every local
            // passed below is non-null.
            id = R.id.textTitle;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast narrows the root to ConstraintLayout and throws ClassCastException if the
            // layout's root element has another type. That check runs only after all child lookups
            // have succeeded, so a missing id is reported before a wrong root type.
            return new FragmentEntityCheckoutDataBinding((ConstraintLayout) rootView, actualAddressLabel,
                    actualCityLabel, actualCityLayout, actualCityValue, actualDistrictLabel,
                    actualDistrictLayout, actualFlatLabel, actualFlatLayout, actualMailIndexLabel,
                    actualMailIndexLayout, actualMailIndexValue, actualNumberApartmentLabel,
                    actualNumberApartmentLayout, actualNumberHomeLabel, actualNumberHomeLayout,
                    actualNumberHomeValue, actualRegionLabel, actualRegionLayout, actualRegionValue,
                    actualStreetLabel, actualStreetLayout, actualStreetValue, backButton,
                    confirmButton, contactEntityLabel, dateOfBirthLabel, dateOfBirthLayout,
                    dateOfBirthValue, editActualAddressEntityDataButton,
                    editContactEntityDataButton, editLegalAddressEntityDataButton,
                    editPersonalDataButton, emailEntityLabel, emailEntityLayout, emailEntityValue,
                    entityDataImageView, entityDataSection, entityDataSectionLabel,
                    entitySectionContainer, firstNameLabel, firstNameLayout, firstNameValue,
                    headEntityFirstNameValue, headEntityLastNameValue, headEntityLayout,
                    headEntityMiddleNameValue, headEntityNameLabel, innLabel, innLayout, innValue,
                    kppLabel, kppLayout, kppValue, lastNameLabel, lastNameLayout, lastNameValue,
                    legalAddressLabel, legalCityLabel, legalCityLayout, legalCityValue,
                    legalDistrictLabel, legalDistrictLayout, legalFlatLabel, legalFlatLayout,
                    legalMailIndexLabel, legalMailIndexLayout, legalMailIndexValue,
                    legalNumberApartmentLabel, legalNumberApartmentLayout, legalNumberHomeLabel,
                    legalNumberHomeLayout, legalNumberHomeValue, legalRegionLabel, legalRegionLayout,
                    legalRegionValue, legalStreetLabel, legalStreetLayout, legalStreetValue, line,
                    lineDiv, mailLabel, mailLayout, mailValue, main, matchesAddressValue,
                    middleNameLabel, middleNameLayout, middleNameValue, nameEntityLabel,
                    nameEntityLayout, nameEntityValue, personalDataSection, personalDataSectionLabel,
                    personalSectionContainer, personalSectionImageView, phoneEntityLabel,
                    phoneEntityLayout, phoneEntityValue, phoneLabel, phoneLayout, phoneValue,
                    textTitle);
        }
        // Reached only through a break, with id still holding the id that failed. getResourceName
        // turns the numeric id into its full package:type/entry name, so the message names the
        // view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException rather than returning null means callers of inflate and
        // bind never receive a partial binding. The message is the fixed prefix followed by that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
