/*
 * Holder with final fields that pairs a map address picker state with its effect handler, so both
 * travel together as one value.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.MapAddressPickerEffectHandler;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.MapAddressPickerState;

public final class MapPickerTeaPair {
   public final MapAddressPickerState state;
   public final MapAddressPickerEffectHandler effectHandler;

   public MapPickerTeaPair(MapAddressPickerState state, MapAddressPickerEffectHandler effectHandler) {
      this.state = state;
      this.effectHandler = effectHandler;
   }
}
