/*
 * Callback that receives one text message at a time.
 */
package com.jaltelix.rosjava.util.listener;

public interface UtilityMessageListener {
	void handleMessage(String msg);
}
