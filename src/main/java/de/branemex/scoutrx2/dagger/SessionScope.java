/*
 * Scope annotation: bindings marked with it keep one instance per scoped component.
 */
package de.branemex.scoutrx2.dagger;

import javax.inject.Scope;

@Scope
public @interface SessionScope {

}
