// Stand-in for rosjava: publishes each standard input line "TOPIC TEXT" on TOPIC.
package org.ros.node;

import java.util.Scanner;

public class DefaultNodeMainExecutor {
	public static DefaultNodeMainExecutor newDefault() {
		return new DefaultNodeMainExecutor();
	}

	/**
	 * This stub blocks the caller while it reads standard input, unlike rosjava, whose execute
	 * starts the node asynchronously.
	 */
	public void execute(AbstractNodeMain node, NodeConfiguration configuration) {
		ConnectedNode connectedNode = new ConnectedNode();
		node.onStart(connectedNode);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			connectedNode.newSubscriber(line[0], std_msgs.String._TYPE).forEach(listener -> listener.onNewMessage(new std_msgs.String(line.length > 1 ? line[1] : "")));
		}
	}
}
