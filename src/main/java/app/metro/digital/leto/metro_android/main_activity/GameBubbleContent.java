/*
 * Compose content for MainActivity that shows the game bubble while the activity's loadingState
 * holds true. The bubble gets two callbacks: function references to the presenter's
 * onGameBubbleClicked and onGameBubbleDismissed, which are kept in the composer between calls.
 */
package app.metro.digital.leto.metro_android.main_activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.metro.digital.leto.metro_android.game_web_view.ui.GameBubbleKt;

import unnamed.fg5;
import unnamed.FunctionDescriptor;

public final class GameBubbleContent implements Function2 {
  public final MainActivity activity;

  public GameBubbleContent(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int i = ((Integer) obj2).intValue();
    // obj2 is an int of flags. The test passes its lowest bit and whether its two lowest bits
    // differ from 2: for example, 2 gives false and 3 gives true.
    if (composer.n(1 & i, (i & 3) != 2)) {
      fg5<Object>[] kPropertyArr = MainActivity.propertyDelegates;
      MainActivity mainActivity = this.activity;
      if (((Boolean) mainActivity.loadingState.getValue()).booleanValue()) {
        composer.K(1074145519);
        MainActivityPresenter clickPresenter = this.activity.getPresenter();
        boolean x = composer.x(clickPresenter);
        Object v = composer.v();
        // A new reference is built and stored through composer.o only when composer.x returns true
        // for this presenter or the stored value equals Composer.a.a; otherwise the stored
        // reference is reused.
        if (x || v == Composer.a.a) {
          v = new MainActivity$onCreate$1$1$1$1$1(0, clickPresenter, MainActivityPresenter.class, "onGameBubbleClicked", "onGameBubbleClicked()V", 0);
          composer.o(v);
        }
        FunctionDescriptor functionD = (FunctionDescriptor) v;
        MainActivityPresenter dismissPresenter = mainActivity.getPresenter();
        boolean x2 = composer.x(dismissPresenter);
        Object v2 = composer.v();
        // The dismiss callback follows the same rule, keyed on the presenter fetched again from
        // the activity.
        if (x2 || v2 == Composer.a.a) {
          v2 = new MainActivity$onCreate$1$1$1$2$1(0, dismissPresenter, MainActivityPresenter.class, "onGameBubbleDismissed", "onGameBubbleDismissed()V", 0);
          composer.o(v2);
        }
        GameBubbleKt.GameBubble((Function0) functionD, (Function0) (FunctionDescriptor) v2, null, composer, 0);
        composer.E();
      } else {
        // With loadingState false, this branch only calls K and E with a different key, so
        // GameBubble is not called.
        composer.K(1074390574);
        composer.E();
      }
    } else {
      composer.D();
    }
    return Unit.INSTANCE;
  }
}
