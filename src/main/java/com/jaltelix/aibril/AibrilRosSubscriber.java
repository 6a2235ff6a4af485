/*
 * Runs a ROS node that listens on two string topics and forwards each message text, tagged with
 * its source, to the shared utility listener factory. Messages from the aibril result topic are
 * tagged as robot speech and those from the google result topic as human speech. Both subscribers
 * are created only when the node connects in onStart.
 */
package com.jaltelix.aibril;

import com.jaltelix.rosjava.util.listener.UtilityMessageListenerFactory;

import org.ros.message.MessageListener;
import org.ros.namespace.GraphName;
import org.ros.node.AbstractNodeMain;
import org.ros.node.ConnectedNode;
import org.ros.node.Node;
import org.ros.node.topic.Subscriber;

public class AibrilRosSubscriber extends AbstractNodeMain {

	 @Override
	  public GraphName getDefaultNodeName() {
	    return GraphName.of("AibrilRosSubscriber");
	  }
	 
	 /**
	  * Stays null until onStart creates it on the connected node.
	  */
	 private Subscriber<std_msgs.String> google_subscriber = null;
	 private Subscriber<std_msgs.String> aibril_subscriber = null;
 
	 @Override
	  public void onError(Node node, Throwable throwable) {
	    super.onError(node, throwable);
	  }
	 
	 @Override
	  public void onShutdown(Node node) {
	    super.onShutdown(node);
	  }
	 
	 @Override
	  public void onShutdownComplete(Node node) {
	    super.onShutdownComplete(node);
	  }
	 
	 @Override
	  public void onStart(ConnectedNode connectedNode) {
		google_subscriber = connectedNode.newSubscriber("/openning_tm/google_result", std_msgs.String._TYPE);
		aibril_subscriber = connectedNode.newSubscriber("/openning_tm/aibril_result", std_msgs.String._TYPE);
		
		// Text published on the aibril result topic is treated as the robot's side of the
		// conversation.
		aibril_subscriber.addMessageListener(new MessageListener<std_msgs.String>() {
			@Override
			public void onNewMessage(std_msgs.String msg) {
				String event = msg.getData();
				
				System.out.println("[aibril_subscriber] onNewMessage : " + event);
				// Listeners receive only one string, so the prefix is how they tell the source
				// apart, e.g. "hello" becomes "AIBRIL::ROBOT::hello".
				event = "AIBRIL::ROBOT::" + event;
				// Every listener registered with the factory singleton gets this event, on the
				// subscriber's callback thread.
				UtilityMessageListenerFactory.getInstance().handle(event);
			}
		});
		
		google_subscriber.addMessageListener(new MessageListener<std_msgs.String>() {
			@Override
			public void onNewMessage(std_msgs.String msg) {
				String event = msg.getData();
				
				System.out.println("[google_subscriber] onNewMessage : " + event);
				// Text from the google result topic is tagged as the human's side, e.g. "hi"
				// becomes "AIBRIL::HUMAN::hi".
				event = "AIBRIL::HUMAN::" + event;
				UtilityMessageListenerFactory.getInstance().handle(event);
			}
		});
	  }

}
