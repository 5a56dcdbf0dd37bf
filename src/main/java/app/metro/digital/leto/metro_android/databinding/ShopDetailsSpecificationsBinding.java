/*
 * Keeps typed references to the 25 child views of the shop_details_specifications layout, plus its
 * ConstraintLayout root. Either inflate overload builds the layout and passes the root to bind.
 * bind looks up all 25 views by id in a fixed alphabetical order and constructs the object only
 * when every lookup has succeeded, so no field of a built instance is null. A missing child ends
 * binding with a NullPointerException naming the first missing id. There is no nested binding
 * here: every field is a plain view found under the root.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ShopDetailsSpecificationsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is filled by casting bind's argument after all lookups, so the
   * argument must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout actionButtonsContainer;

  public final AppCompatTextView address;

  /**
   * callButton, callImage and callLabel are each looked up from the root on their own. bind
   * therefore does not check whether the image and label sit inside the button, and the same holds
   * for the route and other groups.
   */
  public final ConstraintLayout callButton;

  public final AppCompatImageView callImage;

  public final AppCompatTextView callLabel;

  public final AppCompatImageView clockImage;

  public final AppCompatTextView clockLabel;

  public final AppCompatTextView directorName;

  public final AppCompatTextView distance;

  public final AppCompatImageView emailImage;

  public final AppCompatTextView emailLabel;

  public final AppCompatImageView modeImage;

  public final AppCompatTextView modeLabel;

  public final AppCompatTextView name;

  public final AppCompatTextView phone;

  public final ConstraintLayout routeButton;

  public final AppCompatImageView routeImage;

  public final AppCompatTextView routeLabel;

  public final ConstraintLayout servicesContainer;

  public final AppCompatTextView servicesLabel;

  /**
   * The binding only finds this list. It sets no adapter or layout manager, so the caller must
   * supply both before items can appear.
   */
  public final RecyclerView servicesRv;

  /**
   * The binding does not touch the visibility of this progress bar, so it starts in whatever state
   * the layout declares.
   */
  public final ProgressBar shopDetailsProgressBar;

  public final ConstraintLayout specifClock;

  public final ConstraintLayout specifContainer;

  public final ConstraintLayout specifMode;

  /**
   * Only bind calls this, with non-null views. Seven parameters are ConstraintLayout and many more
   * are AppCompatTextView, so swapping two arguments in bind would still compile and silently
   * attach a field to the wrong view. Keep the call in bind in this exact order.
   */
  private ShopDetailsSpecificationsBinding(ConstraintLayout rootView,
      ConstraintLayout actionButtonsContainer, AppCompatTextView address,
      ConstraintLayout callButton, AppCompatImageView callImage, AppCompatTextView callLabel,
      AppCompatImageView clockImage, AppCompatTextView clockLabel, AppCompatTextView directorName,
      AppCompatTextView distance, AppCompatImageView emailImage, AppCompatTextView emailLabel,
      AppCompatImageView modeImage, AppCompatTextView modeLabel, AppCompatTextView name,
      AppCompatTextView phone, ConstraintLayout routeButton, AppCompatImageView routeImage,
      AppCompatTextView routeLabel, ConstraintLayout servicesContainer,
      AppCompatTextView servicesLabel, RecyclerView servicesRv, ProgressBar shopDetailsProgressBar,
      ConstraintLayout specifClock, ConstraintLayout specifContainer,
      ConstraintLayout specifMode) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.address = address;
    this.callButton = callButton;
    this.callImage = callImage;
    this.callLabel = callLabel;
    this.clockImage = clockImage;
    this.clockLabel = clockLabel;
    this.directorName = directorName;
    this.distance = distance;
    this.emailImage = emailImage;
    this.emailLabel = emailLabel;
    this.modeImage = modeImage;
    this.modeLabel = modeLabel;
    this.name = name;
    this.phone = phone;
    this.routeButton = routeButton;
    this.routeImage = routeImage;
    this.routeLabel = routeLabel;
    this.servicesContainer = servicesContainer;
    this.servicesLabel = servicesLabel;
    this.servicesRv = servicesRv;
    this.shopDetailsProgressBar = shopDetailsProgressBar;
    this.specifClock = specifClock;
    this.specifContainer = specifContainer;
    this.specifMode = specifMode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params apply. The
   * caller places getRoot() itself.
   */
  public static ShopDetailsSpecificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to inflate, since attach is false. It is then added
   * explicitly when attachToParent is true, which requires the parent to be non-null.
   */
  public static ShopDetailsSpecificationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_details_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup writes id first, so a break carries out the id that just failed. For example, if
   * address and phone were both absent, the break happens at address, the second lookup, phone is
   * never checked, and the message names address.
   */
  public static ShopDetailsSpecificationsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.actionButtonsContainer;
      ConstraintLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.callButton;
      ConstraintLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.callImage;
      AppCompatImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.callLabel;
      AppCompatTextView callLabel = ViewBindings.findChildViewById(rootView, id);
      if (callLabel == null) {
        break missingId;
      }

      id = R.id.clockImage;
      AppCompatImageView clockImage = ViewBindings.findChildViewById(rootView, id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.clockLabel;
      AppCompatTextView clockLabel = ViewBindings.findChildViewById(rootView, id);
      if (clockLabel == null) {
        break missingId;
      }

      id = R.id.directorName;
      AppCompatTextView directorName = ViewBindings.findChildViewById(rootView, id);
      if (directorName == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.emailImage;
      AppCompatImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      AppCompatTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.modeImage;
      AppCompatImageView modeImage = ViewBindings.findChildViewById(rootView, id);
      if (modeImage == null) {
        break missingId;
      }

      id = R.id.modeLabel;
      AppCompatTextView modeLabel = ViewBindings.findChildViewById(rootView, id);
      if (modeLabel == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.routeButton;
      ConstraintLayout routeButton = ViewBindings.findChildViewById(rootView, id);
      if (routeButton == null) {
        break missingId;
      }

      id = R.id.routeImage;
      AppCompatImageView routeImage = ViewBindings.findChildViewById(rootView, id);
      if (routeImage == null) {
        break missingId;
      }

      id = R.id.routeLabel;
      AppCompatTextView routeLabel = ViewBindings.findChildViewById(rootView, id);
      if (routeLabel == null) {
        break missingId;
      }

      id = R.id.servicesContainer;
      ConstraintLayout servicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesContainer == null) {
        break missingId;
      }

      id = R.id.servicesLabel;
      AppCompatTextView servicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (servicesLabel == null) {
        break missingId;
      }

      id = R.id.servicesRv;
      RecyclerView servicesRv = ViewBindings.findChildViewById(rootView, id);
      if (servicesRv == null) {
        break missingId;
      }

      // This is the 22nd of the 25 lookups, so it runs only after the services views were found.
      // If several views are missing, the order of these steps decides which id the exception
      // reports.
      id = R.id.shopDetailsProgressBar;
      ProgressBar shopDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.specifClock;
      ConstraintLayout specifClock = ViewBindings.findChildViewById(rootView, id);
      if (specifClock == null) {
        break missingId;
      }

      id = R.id.specifContainer;
      ConstraintLayout specifContainer = ViewBindings.findChildViewById(rootView, id);
      if (specifContainer == null) {
        break missingId;
      }

      id = R.id.specifMode;
      ConstraintLayout specifMode = ViewBindings.findChildViewById(rootView, id);
      if (specifMode == null) {
        break missingId;
      }

      // The root is cast only after all 25 lookups, so a missing child always wins over a
      // ClassCastException from a root of the wrong type.
      return new ShopDetailsSpecificationsBinding((ConstraintLayout) rootView,
          actionButtonsContainer, address, callButton, callImage, callLabel, clockImage, clockLabel,
          directorName, distance, emailImage, emailLabel, modeImage, modeLabel, name, phone,
          routeButton, routeImage, routeLabel, servicesContainer, servicesLabel, servicesRv,
          shopDetailsProgressBar, specifClock, specifContainer, specifMode);
    }
    // Reached only through a break from the labeled block. getResourceName gives the id's
    // package:type/name form for the message, and it throws Resources.NotFoundException instead if
    // the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
