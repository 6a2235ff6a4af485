// Stand-in for rosjava.
package org.ros.node;

import org.ros.namespace.GraphName;

public abstract class AbstractNodeMain {
	public abstract GraphName getDefaultNodeName();

	public void onStart(ConnectedNode connectedNode) {}

	public void onShutdown(Node node) {}

	public void onShutdownComplete(Node node) {}

	public void onError(Node node, Throwable throwable) {}
}
