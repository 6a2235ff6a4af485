/*
 * Base for rooms that answer requests in service; broadcast turns a message into JSON once and
 * writes that line to every connected client.
 */
package com.jaltelix.front.server.room;

import com.jaltelix.front.message.GameMessage;
import com.jaltelix.front.server.GameServer;

public abstract class Room {
	public Room(String name) {}

	public abstract void service(GameMessage reqMessage, GameMessage resMessage);

	public void broadcast(GameMessage message) {
		String line = GameServer.gson.toJson(message);
		GameServer.clients.forEach(client -> client.println(line));
	}
}
