/*
 * Accepts TCP clients in an endless loop and starts one reader thread per connection. Each
 * incoming line is parsed as a JSON GameMessage and passed, with an empty response message, to the
 * service of whichever room is current. The filled response is then sent back to that client as
 * one JSON line. The output writers of all connected clients sit in a shared set that
 * Room.broadcast writes to.
 */
package com.jaltelix.front.server;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import com.jaltelix.front.message.GameMessage;
import com.jaltelix.front.server.room.RoomContainer;

public class GameServer {
	public static final Gson gson = new Gson();
	public static final Set<PrintWriter> clients = ConcurrentHashMap.newKeySet();

	public void start() {
		// The port comes from the system property front.port and defaults to 9090; the test sets
		// it to 9191 before starting the server.
		try (ServerSocket serverSocket = new ServerSocket(Integer.getInteger("front.port", 9090))) {
			while (true) {
				Socket socket = serverSocket.accept();
				Scanner in = new Scanner(socket.getInputStream());
				PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
				// The writer joins the set before its reader thread starts, so broadcasts from
				// other connections already reach this client.
				clients.add(out);
				new Thread(() -> {
					while (in.hasNextLine()) {
						GameMessage resMessage = new GameMessage();
						// The current room is looked up again for every line, so switching rooms
						// affects clients that are already connected.
						RoomContainer.getInstance().getCurrentRoom().service(gson.fromJson(in.nextLine(), GameMessage.class), resMessage);
						out.println(gson.toJson(resMessage));
					}
					// This runs once the client closes its side, so broadcasts stop going to that
					// writer.
					clients.remove(out);
					in.close();
				}).start();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
