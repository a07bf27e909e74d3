/*
 * Declares a SessionComponent built from the group network module and the view model module.
 */
package de.branemex.scoutrx2.dagger;

import dagger.Subcomponent;

@Subcomponent(modules = {GroupModeNetworkModule.class, ViewModelModule.class})
public interface GroupModeSessionComponent extends SessionComponent {

}
