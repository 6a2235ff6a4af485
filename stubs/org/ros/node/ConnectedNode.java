// Stand-in for rosjava.
package org.ros.node;

import java.util.HashMap;
import java.util.Map;

import org.ros.node.topic.Subscriber;

public class ConnectedNode {
	private final Map<String, Subscriber> subscribers = new HashMap<>();

	/**
	 * The message type argument is ignored in this stub, unlike rosjava, which uses it to decode
	 * messages.
	 */
	public <T> Subscriber<T> newSubscriber(String topic, String type) {
		return subscribers.computeIfAbsent(topic, name -> new Subscriber<>());
	}
}
