// Stand-in for rosjava.
package org.ros.node.topic;

import java.util.ArrayList;

import org.ros.message.MessageListener;

public class Subscriber<T> extends ArrayList<MessageListener<T>> {
	public void addMessageListener(MessageListener<T> listener) {
		add(listener);
	}
}
