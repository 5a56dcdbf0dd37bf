/*
 * Wraps the settings screen layout so callers reach its views through typed fields instead of
 * repeated id lookups. Callers either inflate the layout and bind it in one step, or call bind on
 * a root view that is already inflated; both paths end in bind. bind looks up every required view
 * in a fixed order and passes them all to the private constructor. If any id is absent, no object
 * is built and a NullPointerException names the first missing id. The object only holds references
 * to the views; it does not create or change them beyond the optional attach in inflate.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Instances exist only through bind, since the constructor is private, so every instance has all
 * its fields set to views that were actually found under one root.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The same object as the main field: both come from the root view passed to bind, cast to
   * ConstraintLayout, and getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrImageLang;

  @NonNull
  public final AppCompatImageView arroy2;

  @NonNull
  public final ConstraintLayout containerMnogoru;

  @NonNull
  public final AppCompatTextView delivery;

  @NonNull
  public final AppCompatTextView deliveryAddress;

  @NonNull
  public final AppCompatImageView deliveryArror;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView emailAddress;

  @NonNull
  public final AppCompatImageView emailArrow;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final AppCompatCheckBox emailNotificationCheckbox;

  @NonNull
  public final AppCompatTextView emailNotificationTextView;

  @NonNull
  public final AppCompatButton exitButton;

  @NonNull
  public final AppCompatImageView iconMnogoru;

  @NonNull
  public final AppCompatImageView iconMnogoruArrow;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatTextView lang;

  @NonNull
  public final ConstraintLayout langContainer;

  @NonNull
  public final AppCompatTextView langLabel;

  /**
   * Not looked up by id like the other fields; bind sets it to the root view itself, so it refers
   * to the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatCheckBox mobileNotificationCheckbox;

  @NonNull
  public final AppCompatTextView mobileNotificationTextView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView nameArrow;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final LinearLayoutCompat notificationContainer;

  @NonNull
  public final AppCompatTextView notificationLink;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final AppCompatTextView phoneLabel;

  @NonNull
  public final RecyclerView recycleViewLegalEntities;

  @NonNull
  public final AppCompatTextView refreshEmailButton;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textBindMnogoru;

  @NonNull
  public final TextView textTitleDefaultLegalEntity;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included toolbar's root by id
   * and wraps it with ToolbarBinding.bind, so its child views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarSettings;

  @NonNull
  public final AppCompatTextView versionAppLabel;

  @NonNull
  public final ConstraintLayout warningContainer;

  @NonNull
  public final AppCompatTextView warningLabel;

  /**
   * Stores each argument in the field of the same name and nothing else. Argument order must match
   * the field list exactly, because bind passes 42 arguments by position and several of them share
   * a type, so a swap would still compile but point fields at the wrong views.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrImageLang, @NonNull AppCompatImageView arroy2,
      @NonNull ConstraintLayout containerMnogoru, @NonNull AppCompatTextView delivery,
      @NonNull AppCompatTextView deliveryAddress, @NonNull AppCompatImageView deliveryArror,
      @NonNull ConstraintLayout deliveryContainer, @NonNull AppCompatTextView email,
      @NonNull AppCompatTextView emailAddress, @NonNull AppCompatImageView emailArrow,
      @NonNull ConstraintLayout emailContainer,
      @NonNull AppCompatCheckBox emailNotificationCheckbox,
      @NonNull AppCompatTextView emailNotificationTextView, @NonNull AppCompatButton exitButton,
      @NonNull AppCompatImageView iconMnogoru, @NonNull AppCompatImageView iconMnogoruArrow,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatTextView lang,
      @NonNull ConstraintLayout langContainer, @NonNull AppCompatTextView langLabel,
      @NonNull ConstraintLayout main, @NonNull AppCompatCheckBox mobileNotificationCheckbox,
      @NonNull AppCompatTextView mobileNotificationTextView, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView nameArrow, @NonNull ConstraintLayout nameContainer,
      @NonNull LinearLayoutCompat notificationContainer,
      @NonNull AppCompatTextView notificationLink, @NonNull AppCompatTextView phone,
      @NonNull ConstraintLayout phoneContainer, @NonNull AppCompatTextView phoneLabel,
      @NonNull RecyclerView recycleViewLegalEntities,
      @NonNull AppCompatTextView refreshEmailButton, @NonNull AppCompatButton resendButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textBindMnogoru,
      @NonNull TextView textTitleDefaultLegalEntity, @NonNull ToolbarBinding toolbarSettings,
      @NonNull AppCompatTextView versionAppLabel, @NonNull ConstraintLayout warningContainer,
      @NonNull AppCompatTextView warningLabel) {
    this.rootView = rootView;
    this.arrImageLang = arrImageLang;
    this.arroy2 = arroy2;
    this.containerMnogoru = containerMnogoru;
    this.delivery = delivery;
    this.deliveryAddress = deliveryAddress;
    this.deliveryArror = deliveryArror;
    this.deliveryContainer = deliveryContainer;
    this.email = email;
    this.emailAddress = emailAddress;
    this.emailArrow = emailArrow;
    this.emailContainer = emailContainer;
    this.emailNotificationCheckbox = emailNotificationCheckbox;
    this.emailNotificationTextView = emailNotificationTextView;
    this.exitButton = exitButton;
    this.iconMnogoru = iconMnogoru;
    this.iconMnogoruArrow = iconMnogoruArrow;
    this.imageView5 = imageView5;
    this.lang = lang;
    this.langContainer = langContainer;
    this.langLabel = langLabel;
    this.main = main;
    this.mobileNotificationCheckbox = mobileNotificationCheckbox;
    this.mobileNotificationTextView = mobileNotificationTextView;
    this.name = name;
    this.nameArrow = nameArrow;
    this.nameContainer = nameContainer;
    this.notificationContainer = notificationContainer;
    this.notificationLink = notificationLink;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.phoneLabel = phoneLabel;
    this.recycleViewLegalEntities = recycleViewLegalEntities;
    this.refreshEmailButton = refreshEmailButton;
    this.resendButton = resendButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textBindMnogoru = textBindMnogoru;
    this.textTitleDefaultLegalEntity = textTitleDefaultLegalEntity;
    this.toolbarSettings = toolbarSettings;
    this.versionAppLabel = versionAppLabel;
    this.warningContainer = warningContainer;
    this.warningLabel = warningLabel;
  }

  /**
   * Fulfils the ViewBinding contract, returning the layout's top view, which a fragment would
   * typically hand back as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach. The layout then gets no parent-derived
   * layout params, so the caller must add it to a container later if it is to be shown.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asks for it. With a non-null parent,
    // LayoutInflater still builds layout params from that parent, so the root is sized correctly
    // before the explicit addView below. With a null parent, no layout params are set.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching happens here, before bind, so the returned binding's root is already in the
    // parent's hierarchy when the caller receives it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the inflated tree, so a layout that lacks a required id fails here with a
    // NullPointerException rather than later at a field access.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and contains every required id. If the
   * root is a different type, the cast below throws ClassCastException, and that happens only
   * after all the lookups before it have succeeded.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block used as a single exit for every failure. Each null check breaks out to the
    // error code after the block, skipping the remaining lookups, and the only normal way out is
    // the return at the end. The label shares the name of the String local further down, which
    // Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in the field order. For example, if both phone and warningLabel are missing,
      // phone is checked first, so only phone's id ends up in the error message.
      id = R.id.arrImageLang;
      AppCompatImageView arrImageLang = ViewBindings.findChildViewById(rootView, id);
      if (arrImageLang == null) {
        break missingId;
      }

      id = R.id.arroy2;
      AppCompatImageView arroy2 = ViewBindings.findChildViewById(rootView, id);
      if (arroy2 == null) {
        break missingId;
      }

      id = R.id.containerMnogoru;
      ConstraintLayout containerMnogoru = ViewBindings.findChildViewById(rootView, id);
      if (containerMnogoru == null) {
        break missingId;
      }

      id = R.id.delivery;
      AppCompatTextView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      AppCompatTextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_arror;
      AppCompatImageView deliveryArror = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArror == null) {
        break missingId;
      }

      id = R.id.deliveryContainer;
      ConstraintLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      AppCompatTextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.emailArrow;
      AppCompatImageView emailArrow = ViewBindings.findChildViewById(rootView, id);
      if (emailArrow == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_notification_checkbox;
      AppCompatCheckBox emailNotificationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationCheckbox == null) {
        break missingId;
      }

      id = R.id.email_notification_text_view;
      AppCompatTextView emailNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationTextView == null) {
        break missingId;
      }

      id = R.id.exitButton;
      AppCompatButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.iconMnogoru;
      AppCompatImageView iconMnogoru = ViewBindings.findChildViewById(rootView, id);
      if (iconMnogoru == null) {
        break missingId;
      }

      id = R.id.iconMnogoruArrow;
      AppCompatImageView iconMnogoruArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconMnogoruArrow == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lang;
      AppCompatTextView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.langContainer;
      ConstraintLayout langContainer = ViewBindings.findChildViewById(rootView, id);
      if (langContainer == null) {
        break missingId;
      }

      id = R.id.langLabel;
      AppCompatTextView langLabel = ViewBindings.findChildViewById(rootView, id);
      if (langLabel == null) {
        break missingId;
      }

      // The root is used as-is rather than searched by id; this cast succeeds or fails exactly
      // like the one in the constructor call below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mobile_notification_checkbox;
      AppCompatCheckBox mobileNotificationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mobileNotificationCheckbox == null) {
        break missingId;
      }

      id = R.id.mobile_notification_text_view;
      AppCompatTextView mobileNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNotificationTextView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameArrow;
      AppCompatImageView nameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      LinearLayoutCompat notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationLink;
      AppCompatTextView notificationLink = ViewBindings.findChildViewById(rootView, id);
      if (notificationLink == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      AppCompatTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.recycleViewLegalEntities;
      RecyclerView recycleViewLegalEntities = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLegalEntities == null) {
        break missingId;
      }

      id = R.id.refreshEmailButton;
      AppCompatTextView refreshEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshEmailButton == null) {
        break missingId;
      }

      id = R.id.resendButton;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textBindMnogoru;
      TextView textBindMnogoru = ViewBindings.findChildViewById(rootView, id);
      if (textBindMnogoru == null) {
        break missingId;
      }

      id = R.id.textTitleDefaultLegalEntity;
      TextView textTitleDefaultLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDefaultLegalEntity == null) {
        break missingId;
      }

      // Looked up as a plain View because only its id is required here; its type is checked later
      // by ToolbarBinding.bind.
      id = R.id.toolbarSettings;
      View toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised while binding the toolbar's own
      // views surfaces ahead of a missing versionAppLabel or warning view.
      ToolbarBinding binding_toolbarSettings = ToolbarBinding.bind(toolbarSettings);

      id = R.id.versionAppLabel;
      AppCompatTextView versionAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionAppLabel == null) {
        break missingId;
      }

      id = R.id.warningContainer;
      ConstraintLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.warningLabel;
      AppCompatTextView warningLabel = ViewBindings.findChildViewById(rootView, id);
      if (warningLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // annotations on the fields hold. The root view is passed twice, once as rootView and once
      // as main.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, arrImageLang, arroy2,
          containerMnogoru, delivery, deliveryAddress, deliveryArror, deliveryContainer, email,
          emailAddress, emailArrow, emailContainer, emailNotificationCheckbox,
          emailNotificationTextView, exitButton, iconMnogoru, iconMnogoruArrow, imageView5, lang,
          langContainer, langLabel, main, mobileNotificationCheckbox, mobileNotificationTextView,
          name, nameArrow, nameContainer, notificationContainer, notificationLink, phone,
          phoneContainer, phoneLabel, recycleViewLegalEntities, refreshEmailButton, resendButton,
          swipeRefreshLayout, textBindMnogoru, textTitleDefaultLegalEntity, binding_toolbarSettings,
          versionAppLabel, warningContainer, warningLabel);
    }
    // Converts the numeric id kept from the last attempted lookup into its full resource name,
    // which has the form package:id/entry, for example ending in ":id/warningLabel". If the id
    // were not known to these resources, getResourceName would throw Resources.NotFoundException
    // instead of reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, rather than a null being returned, so callers never receive
    // a partly built binding; the message carries the readable id name instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
