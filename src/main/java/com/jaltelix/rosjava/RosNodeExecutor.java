/*
 * Runs the given rosjava node with the default executor and a private node configuration.
 */
package com.jaltelix.rosjava;

import org.ros.node.AbstractNodeMain;
import org.ros.node.DefaultNodeMainExecutor;
import org.ros.node.NodeConfiguration;

public class RosNodeExecutor {
	public static void execute(AbstractNodeMain node) {
		DefaultNodeMainExecutor.newDefault().execute(node, NodeConfiguration.newPrivate());
	}
}
