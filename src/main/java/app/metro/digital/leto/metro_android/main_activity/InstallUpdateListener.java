/*
 * Handles the result of MainActivity's in-app update dialog; obj is the listening options and obj2
 * an int result code.
 */
package app.metro.digital.leto.metro_android.main_activity;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.fg5;
import unnamed.InAppUpdateManager;
import unnamed.UpdateDialogClosed;

public final class InstallUpdateListener implements Function2 {
  public final MainActivity activity;

  public InstallUpdateListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    FragmentResultRegistry.ListeningOptions effectSink = (FragmentResultRegistry.ListeningOptions) obj;
    int i = ((Integer) obj2).intValue();
    fg5<Object>[] kPropertyArr = MainActivity.propertyDelegates;
    // Throws NullPointerException when the options are null.
    effectSink.getClass();
    MainActivity mainActivity = this.activity;
    // Code -2 only dispatches UpdateDialogClosed to the presenter's store. Code -1 dispatches it
    // too, then starts the update through InAppUpdateManager, sending status events to the
    // presenter's onInAppUpdateEvent. Any other code does nothing.
    if (i == -2) {
      mainActivity.getPresenter().store.dispatch(UpdateDialogClosed.INSTANCE);
    } else if (i == -1) {
      mainActivity.getPresenter().store.dispatch(UpdateDialogClosed.INSTANCE);
      ((InAppUpdateManager) mainActivity.appUpdateManager.getValue()).startUpdate(new MainActivity$installUpdateDialogListener$1$1(1, mainActivity.getPresenter(), MainActivityPresenter.class, "onInAppUpdateEvent", "onInAppUpdateEvent(Lapp/metro/digital/leto/metro_android/integrations/inappupdate/model/InAppUpdateStatus;)V", 0));
    }
    return Unit.INSTANCE;
  }
}
