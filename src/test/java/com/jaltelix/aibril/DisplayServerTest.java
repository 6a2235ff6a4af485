/*
 * End-to-end tests that run a real GameServer on port 9191 with a DisplayServer as the current
 * room. The first test feeds ROS topic lines through the stub executor and reads the display
 * notifications from a socket. The second test checks how a client request is relayed to every
 * client and answered.
 */
package com.jaltelix.aibril;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.net.Socket;
import java.util.Scanner;

import org.junit.Test;

import com.jaltelix.front.server.GameServer;
import com.jaltelix.front.server.room.RoomContainer;
import com.jaltelix.rosjava.RosNodeExecutor;

public class DisplayServerTest {
	static {
		// The server, the room and its registration are set up once per class, before any test
		// connects.
		System.setProperty("front.port", "9191");
		new Thread(() -> new GameServer().start()).start();
		RoomContainer.getInstance().addRoom("AIBRIL", new DisplayServer());
		RoomContainer.getInstance().changeCurrentRoom("AIBRIL");
	}

	private static Socket client() throws Exception {
		// The wait gives the server thread time to bind the port before connecting.
		Thread.sleep(500);
		return new Socket("localhost", 9191);
	}

	@Test(timeout = 9000)
	public void sentences() throws Exception {
		try (Socket client = client()) {
			// The wait lets the accept loop add this client's writer to the broadcast set before
			// anything is broadcast.
			Thread.sleep(500);
			// The stub executor splits each line at its first space into topic and text, so the
			// second text keeps its inner spaces and markers.
			System.setIn(new ByteArrayInputStream("/openning_tm/aibril_result hello\n/openning_tm/google_result say AIBRIL::HUMAN:: twice".getBytes()));
			// With the stub executor this call returns only after both input lines have been
			// handled.
			RosNodeExecutor.execute(new AibrilRosSubscriber());
			Scanner in = new Scanner(client.getInputStream());
			String noti = "{\"operationName\":\"noti_display_comunication_sentence\",\"parameters\":{\"id\":";
			assertEquals(noti + "\"ROBOT\",\"sentence\":\"hello\"}}", in.nextLine());
			assertEquals(noti + "\"HUMAN\",\"sentence\":\"say AIBRIL::HUMAN:: twice\"}}", in.nextLine());
		}
	}

	@Test(timeout = 9000)
	public void requests() throws Exception {
		try (Socket other = client(); Socket sender = client()) {
			String noti = "{\"operationName\":\"show_req_face\",\"parameters\":{\"a\":\"1\",\"b\":\"2\"}}";
			// The request goes out as req_show_req_face, because replace turns its only "show"
			// into "req_show".
			sender.getOutputStream().write((noti.replace("show", "req_show") + "\n").getBytes());
			assertEquals(noti, new Scanner(other.getInputStream()).nextLine());
			Scanner in = new Scanner(sender.getInputStream());
			// The sender receives the broadcast notification first and its own response second,
			// because the server writes the response only after service returns.
			assertEquals(noti, in.nextLine());
			assertEquals("{\"operationName\":\"res_show_req_face\",\"parameters\":{}}", in.nextLine());
		}
	}
}
