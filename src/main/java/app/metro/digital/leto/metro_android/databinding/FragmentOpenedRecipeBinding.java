/*
 * Wraps the fragment_opened_recipe layout in an object that holds typed, non-null references to
 * its root and to 34 of its descendant views, so a caller can reach them without its own
 * findViewById calls. Either inflate overload inflates the layout and hands the new root to bind.
 * bind can also be called on a view tree that was inflated elsewhere. bind looks up each view by
 * id in a fixed order and stops at the first id it cannot find, throwing an exception that names
 * that id. The private constructor just stores the references, so every instance that exists has
 * all of its fields filled in.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Instances are immutable holders: every field is final and is assigned once in the constructor.
 * The only way to get one is through bind, directly or through inflate.
 */
public final class FragmentOpenedRecipeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this one is non-null on any instance, because bind throws
   * before construction if the view is absent. Callers can use the fields directly without null
   * checks.
   */
  @NonNull
  public final LinearLayoutCompat aboutLayout;

  @NonNull
  public final AppCompatTextView aboutSectionTextView;

  @NonNull
  public final AppCompatImageView backButtonRecipes;

  @NonNull
  public final RecyclerView characterRecyclerView;

  @NonNull
  public final AppCompatTextView createLevelField;

  @NonNull
  public final AppCompatTextView createLevelTitle;

  @NonNull
  public final ConstraintLayout difficultyLayout;

  @NonNull
  public final LinearLayoutCompat fireLevelContainer;

  @NonNull
  public final ConstraintLayout fireLevelLayout;

  @NonNull
  public final AppCompatTextView fireLevelTitle;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final RecyclerView imagesRecipe;

  @NonNull
  public final FrameLayout ingredientsHeaderLayout;

  @NonNull
  public final RecyclerView ingredientsRecyclerView;

  @NonNull
  public final AppCompatImageView minusPortionButton;

  @NonNull
  public final LinearLayoutCompat parametersLayout;

  @NonNull
  public final AppCompatImageView plusPortionButton;

  @NonNull
  public final AppCompatTextView portionCountTextView;

  @NonNull
  public final RecyclerView positionsImages;

  @NonNull
  public final AppCompatTextView recipeNameTextView;

  @NonNull
  public final LinearLayoutCompat recommendLayout;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final AppCompatButton salesIngredients;

  @NonNull
  public final LinearLayoutCompat shareLikeLayout;

  @NonNull
  public final AppCompatTextView stepsCookHeaderLayout;

  @NonNull
  public final RecyclerView stepsCookRecyclerView;

  @NonNull
  public final AppCompatTextView timeCreateField;

  @NonNull
  public final ConstraintLayout timeCreateLayout;

  @NonNull
  public final AppCompatTextView timeCreateTitle;

  @NonNull
  public final ConstraintLayout titleLayoutWithButtons;

  @NonNull
  public final AppCompatTextView toolsHeaderLayout;

  @NonNull
  public final RecyclerView toolsRecyclerView;

  @NonNull
  public final AppCompatTextView videoHeaderLayout;

  /**
   * This field's type comes from the android-youtube-player library rather than AndroidX, but bind
   * finds it in the same way as the other views. It is non-null under the same rule.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so only bind can create instances, and that guarantees each argument has already been
   * checked for null. The parameter order must match the argument order of the call in bind
   * exactly. Several arguments share a type, such as the many AppCompatTextView and RecyclerView
   * ones, so a swap would still compile but would put the wrong view in a field.
   */
  private FragmentOpenedRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat aboutLayout, @NonNull AppCompatTextView aboutSectionTextView,
      @NonNull AppCompatImageView backButtonRecipes, @NonNull RecyclerView characterRecyclerView,
      @NonNull AppCompatTextView createLevelField, @NonNull AppCompatTextView createLevelTitle,
      @NonNull ConstraintLayout difficultyLayout, @NonNull LinearLayoutCompat fireLevelContainer,
      @NonNull ConstraintLayout fireLevelLayout, @NonNull AppCompatTextView fireLevelTitle,
      @NonNull FrameLayout headerLayout, @NonNull RecyclerView imagesRecipe,
      @NonNull FrameLayout ingredientsHeaderLayout,
      @NonNull RecyclerView ingredientsRecyclerView, @NonNull AppCompatImageView minusPortionButton,
      @NonNull LinearLayoutCompat parametersLayout, @NonNull AppCompatImageView plusPortionButton,
      @NonNull AppCompatTextView portionCountTextView, @NonNull RecyclerView positionsImages,
      @NonNull AppCompatTextView recipeNameTextView,
      @NonNull LinearLayoutCompat recommendLayout,
      @NonNull RecyclerView recommendRecyclerView, @NonNull AppCompatButton salesIngredients,
      @NonNull LinearLayoutCompat shareLikeLayout,
      @NonNull AppCompatTextView stepsCookHeaderLayout,
      @NonNull RecyclerView stepsCookRecyclerView, @NonNull AppCompatTextView timeCreateField,
      @NonNull ConstraintLayout timeCreateLayout, @NonNull AppCompatTextView timeCreateTitle,
      @NonNull ConstraintLayout titleLayoutWithButtons,
      @NonNull AppCompatTextView toolsHeaderLayout, @NonNull RecyclerView toolsRecyclerView,
      @NonNull AppCompatTextView videoHeaderLayout, @NonNull YouTubePlayerView youtubePlayerView) {
    // The constructor only stores references. The views stay owned by the view hierarchy, and this
    // object does no inflation or validation of its own.
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.aboutSectionTextView = aboutSectionTextView;
    this.backButtonRecipes = backButtonRecipes;
    this.characterRecyclerView = characterRecyclerView;
    this.createLevelField = createLevelField;
    this.createLevelTitle = createLevelTitle;
    this.difficultyLayout = difficultyLayout;
    this.fireLevelContainer = fireLevelContainer;
    this.fireLevelLayout = fireLevelLayout;
    this.fireLevelTitle = fireLevelTitle;
    this.headerLayout = headerLayout;
    this.imagesRecipe = imagesRecipe;
    this.ingredientsHeaderLayout = ingredientsHeaderLayout;
    this.ingredientsRecyclerView = ingredientsRecyclerView;
    this.minusPortionButton = minusPortionButton;
    this.parametersLayout = parametersLayout;
    this.plusPortionButton = plusPortionButton;
    this.portionCountTextView = portionCountTextView;
    this.positionsImages = positionsImages;
    this.recipeNameTextView = recipeNameTextView;
    this.recommendLayout = recommendLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.salesIngredients = salesIngredients;
    this.shareLikeLayout = shareLikeLayout;
    this.stepsCookHeaderLayout = stepsCookHeaderLayout;
    this.stepsCookRecyclerView = stepsCookRecyclerView;
    this.timeCreateField = timeCreateField;
    this.timeCreateLayout = timeCreateLayout;
    this.timeCreateTitle = timeCreateTitle;
    this.titleLayoutWithButtons = titleLayoutWithButtons;
    this.toolsHeaderLayout = toolsHeaderLayout;
    this.toolsRecyclerView = toolsRecyclerView;
    this.videoHeaderLayout = videoHeaderLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which for the inflate overloads is the freshly inflated
    // layout root, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentOpenedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. Because LayoutInflater has no parent to resolve
    // against, the layout_ attributes on the XML root are not turned into LayoutParams, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater can build LayoutParams for the root that suit that parent type.
   * attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentOpenedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, even when attachToParent is true.
    // With true, LayoutInflater.inflate would return the parent instead of the layout root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_opened_recipe, parent, false);
    // Attaching is done by hand after inflation. A caller that passes attachToParent true with a
    // null parent gets a NullPointerException here, so a parent is a precondition for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a root that is already attached is bound in the
    // same way as a detached one.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. A different root type passes the lookups
   * but fails the cast at construction with a ClassCastException. A missing child view fails with
   * a NullPointerException instead.
   */
  @NonNull
  public static FragmentOpenedRecipeBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. When a break leaves the block, it still names
    // the view that failed, and the error path uses it to build the message.
    int id;
    // A labeled block serves as a single exit for every failed lookup. A break skips the rest of
    // the lookups and the construction, and falls through to the throw after the block.
    missingId: {
      id = R.id.aboutLayout;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when no descendant has the id. The generic result is cast to the
      // declared local type, so a view of another class under this id throws ClassCastException
      // instead of returning null.
      LinearLayoutCompat aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      // Lookups run one by one in alphabetical order of id and stop at the first failure. For
      // example, if both headerLayout and toolsRecyclerView were absent, only headerLayout would
      // be reported, and the later ids would not be checked at all.
      id = R.id.aboutSectionTextView;
      AppCompatTextView aboutSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutSectionTextView == null) {
        break missingId;
      }

      id = R.id.backButtonRecipes;
      AppCompatImageView backButtonRecipes = ViewBindings.findChildViewById(rootView, id);
      if (backButtonRecipes == null) {
        break missingId;
      }

      id = R.id.characterRecyclerView;
      RecyclerView characterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (characterRecyclerView == null) {
        break missingId;
      }

      id = R.id.createLevelField;
      AppCompatTextView createLevelField = ViewBindings.findChildViewById(rootView, id);
      if (createLevelField == null) {
        break missingId;
      }

      id = R.id.createLevelTitle;
      AppCompatTextView createLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (createLevelTitle == null) {
        break missingId;
      }

      id = R.id.difficultyLayout;
      ConstraintLayout difficultyLayout = ViewBindings.findChildViewById(rootView, id);
      if (difficultyLayout == null) {
        break missingId;
      }

      id = R.id.fireLevelContainer;
      LinearLayoutCompat fireLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (fireLevelContainer == null) {
        break missingId;
      }

      id = R.id.fireLevelLayout;
      ConstraintLayout fireLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fireLevelLayout == null) {
        break missingId;
      }

      id = R.id.fireLevelTitle;
      AppCompatTextView fireLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fireLevelTitle == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imagesRecipe;
      RecyclerView imagesRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecipe == null) {
        break missingId;
      }

      id = R.id.ingredientsHeaderLayout;
      FrameLayout ingredientsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.ingredientsRecyclerView;
      RecyclerView ingredientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.minusPortionButton;
      AppCompatImageView minusPortionButton = ViewBindings.findChildViewById(rootView, id);
      if (minusPortionButton == null) {
        break missingId;
      }

      id = R.id.parametersLayout;
      LinearLayoutCompat parametersLayout = ViewBindings.findChildViewById(rootView, id);
      if (parametersLayout == null) {
        break missingId;
      }

      id = R.id.plusPortionButton;
      AppCompatImageView plusPortionButton = ViewBindings.findChildViewById(rootView, id);
      if (plusPortionButton == null) {
        break missingId;
      }

      id = R.id.portionCountTextView;
      AppCompatTextView portionCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (portionCountTextView == null) {
        break missingId;
      }

      id = R.id.positionsImages;
      RecyclerView positionsImages = ViewBindings.findChildViewById(rootView, id);
      if (positionsImages == null) {
        break missingId;
      }

      id = R.id.recipeNameTextView;
      AppCompatTextView recipeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameTextView == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      LinearLayoutCompat recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommendRecyclerView;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.salesIngredients;
      AppCompatButton salesIngredients = ViewBindings.findChildViewById(rootView, id);
      if (salesIngredients == null) {
        break missingId;
      }

      id = R.id.shareLikeLayout;
      LinearLayoutCompat shareLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLikeLayout == null) {
        break missingId;
      }

      id = R.id.stepsCookHeaderLayout;
      AppCompatTextView stepsCookHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsCookHeaderLayout == null) {
        break missingId;
      }

      id = R.id.stepsCookRecyclerView;
      RecyclerView stepsCookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stepsCookRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeCreateField;
      AppCompatTextView timeCreateField = ViewBindings.findChildViewById(rootView, id);
      if (timeCreateField == null) {
        break missingId;
      }

      id = R.id.timeCreateLayout;
      ConstraintLayout timeCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeCreateLayout == null) {
        break missingId;
      }

      id = R.id.timeCreateTitle;
      AppCompatTextView timeCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeCreateTitle == null) {
        break missingId;
      }

      id = R.id.titleLayoutWithButtons;
      ConstraintLayout titleLayoutWithButtons = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutWithButtons == null) {
        break missingId;
      }

      id = R.id.toolsHeaderLayout;
      AppCompatTextView toolsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.toolsRecyclerView;
      RecyclerView toolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toolsRecyclerView == null) {
        break missingId;
      }

      id = R.id.videoHeaderLayout;
      AppCompatTextView videoHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoHeaderLayout == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the next statement means all 34 lookups
      // succeeded, which is what lets the constructor's non-null fields hold.
      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast is what makes getRoot return a ConstraintLayout. The argument order here is the
      // one the constructor parameters must follow.
      return new FragmentOpenedRecipeBinding((ConstraintLayout) rootView, aboutLayout,
          aboutSectionTextView, backButtonRecipes, characterRecyclerView, createLevelField,
          createLevelTitle, difficultyLayout, fireLevelContainer, fireLevelLayout, fireLevelTitle,
          headerLayout, imagesRecipe, ingredientsHeaderLayout, ingredientsRecyclerView,
          minusPortionButton, parametersLayout, plusPortionButton, portionCountTextView,
          positionsImages, recipeNameTextView, recommendLayout, recommendRecyclerView,
          salesIngredients, shareLikeLayout, stepsCookHeaderLayout, stepsCookRecyclerView,
          timeCreateField, timeCreateLayout, timeCreateTitle, titleLayoutWithButtons,
          toolsHeaderLayout, toolsRecyclerView, videoHeaderLayout, youtubePlayerView);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // "package:id/name" form, so the message shows a readable id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, which matches the null that the failed
    // lookup returned. The message names only the first id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
