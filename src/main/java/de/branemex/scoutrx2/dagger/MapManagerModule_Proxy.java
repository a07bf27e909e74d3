/*
 * Gives code a public static way to create a MapManagerModule, whose class is package-private.
 */
package de.branemex.scoutrx2.dagger;

public final class MapManagerModule_Proxy {
  private MapManagerModule_Proxy() {
  }

  public static MapManagerModule newInstance() {
    return new MapManagerModule();
  }
}
