/*
 * Callbacks extension that receives each Pollable settings update through onUpdate.
 */
package unnamed;

public interface SettingsListener extends Callbacks {
    void onUpdate(Pollable pollSettingsResponseOrThrow);
}
