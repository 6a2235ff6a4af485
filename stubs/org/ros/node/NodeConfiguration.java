// Stand-in for rosjava.
package org.ros.node;

public class NodeConfiguration {
	/**
	 * Empty here, unlike rosjava, which fills in host and master settings.
	 */
	public static NodeConfiguration newPrivate() {
		return new NodeConfiguration();
	}
}
