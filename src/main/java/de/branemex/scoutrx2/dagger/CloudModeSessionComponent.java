/*
 * Declares a SessionComponent built from the cloud network module and the view model module.
 */
package de.branemex.scoutrx2.dagger;

import dagger.Subcomponent;

@Subcomponent(modules = {CloudModeNetworkModule.class, ViewModelModule.class})
public interface CloudModeSessionComponent extends SessionComponent {

}
