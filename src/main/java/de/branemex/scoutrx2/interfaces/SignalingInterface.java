/*
 * Declares three no-argument, no-result operations and an empty nested Callback type.
 */
package de.branemex.scoutrx2.interfaces;

public interface SignalingInterface {

	public interface Callback {
	}

	public void login();
	
	public void bye();
	
	public void hangingConnection();
	

	
}
