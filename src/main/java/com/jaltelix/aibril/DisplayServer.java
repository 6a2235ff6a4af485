/*
 * A game room named "AIBRIL" that echoes client requests to the room as notifications. It also
 * turns the tagged speech strings from the ROS subscriber into display notifications. main starts
 * the game server, registers and selects this room, then launches the ROS node so that speech
 * events reach the room.
 */
package com.jaltelix.aibril;

import com.jaltelix.front.message.GameMessage;
import com.jaltelix.front.server.GameServer;
import com.jaltelix.front.server.room.Room;
import com.jaltelix.front.server.room.RoomContainer;
import com.jaltelix.rosjava.RosNodeExecutor;
import com.jaltelix.rosjava.util.listener.UtilityMessageListener;
import com.jaltelix.rosjava.util.listener.UtilityMessageListenerFactory;

public class DisplayServer extends Room implements UtilityMessageListener {
	
	public DisplayServer() {
		super("AIBRIL");
		// Registration happens in the constructor, so each DisplayServer built is added to the
		// singleton and receives every handled event.
		UtilityMessageListenerFactory.getInstance().addListener(this);
	}

	@Override
	public void service(GameMessage reqMessage, GameMessage resMessage) {
		String reqOp = reqMessage.getOperationName();
		// Turns "req_x" into notification "x" and reply "res_x".
		String notiOp = reqOp.replaceFirst("^req_", "");
		String resOp = reqOp.replaceFirst("^req_", "res_");
		
		// noti
		GameMessage noti = new GameMessage();
		noti.setOperationName(notiOp);
		noti.setParameters(reqMessage.getParameters());
		
		// The notification carries the request's parameters unchanged to everyone in the room,
		// while the caller only gets the renamed reply.
		broadcast(noti);
		
		// res
		resMessage.setOperationName(resOp);
	}

	@Override
	public void handleMessage(String msg) {
		GameMessage message = new GameMessage();
		message.setOperationName("noti_display_comunication_sentence");
		
		// A message with neither prefix still gets broadcast, with empty id and sentence.
		String id = "";
		String sentence = "";
		
		if (msg.startsWith("AIBRIL::ROBOT::")) {
			id = "ROBOT";
			// Only the leading tag is stripped, e.g. "AIBRIL::ROBOT::hello" gives id ROBOT and
			// sentence "hello".
			sentence = msg.replaceFirst("AIBRIL::ROBOT::", "");
		} else if (msg.startsWith("AIBRIL::HUMAN::")) {
			id = "HUMAN";
			sentence = msg.replaceFirst("AIBRIL::HUMAN::", "");
		}
		
		message.addParameter("id", id);
		message.addParameter("sentence", sentence);

		broadcast(message);
	}
	
	public static void main(String[] args) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				GameServer server = new GameServer();
				RoomContainer.getInstance().addRoom("AIBRIL", new DisplayServer());
				server.start();
			}
		}).start();
		
		
		try {
			// No join is used, so the server thread is given three seconds to start before the
			// room is selected.
			Thread.sleep(3000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		RoomContainer.getInstance().changeCurrentRoom("AIBRIL");
		
		
		// The ROS node starts last, after the room is registered and already listening for events.
		RosNodeExecutor.execute(new AibrilRosSubscriber());
	}

}
