/*
 * Only declares KeyCallback, a listener taking a key code and event type.
 */
package com.cyritro.JewelBurst;

public class VirtualKeyBoard {
	public interface KeyCallback {
		public void onKeyEvent(int keyCode, int eventType);
	}
}
