// Stand-in for rosjava.
package org.ros.node;

public interface Node {
}
