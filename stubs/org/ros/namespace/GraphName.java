// Stand-in for rosjava.
package org.ros.namespace;

public class GraphName {
	public static GraphName of(String name) {
		// The name is ignored, unlike rosjava's GraphName.of.
		return new GraphName();
	}
}
