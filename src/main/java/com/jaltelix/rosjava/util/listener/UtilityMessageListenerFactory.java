/*
 * Process-wide list of UtilityMessageListener callbacks. handle passes each message to every
 * registered listener, in the order they were added.
 */
package com.jaltelix.rosjava.util.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UtilityMessageListenerFactory {
	private static final UtilityMessageListenerFactory instance = new UtilityMessageListenerFactory();

	/**
	 * Copy-on-write, so a listener can be added while handle is iterating without a
	 * ConcurrentModificationException.
	 */
	private final List<UtilityMessageListener> listeners = new CopyOnWriteArrayList<>();

	public static UtilityMessageListenerFactory getInstance() {
		return instance;
	}

	public void addListener(UtilityMessageListener listener) {
		listeners.add(listener);
	}

	public void handle(String msg) {
		listeners.forEach(listener -> listener.handleMessage(msg));
	}
}
