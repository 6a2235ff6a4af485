/*
 * Process-wide registry of named rooms with one current room, which GameServer uses for every
 * request; a room must be added before its name is made current.
 */
package com.jaltelix.front.server.room;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RoomContainer {
	private static final RoomContainer instance = new RoomContainer();

	private final Map<String, Room> rooms = new ConcurrentHashMap<>();
	private volatile Room currentRoom;

	public static RoomContainer getInstance() {
		return instance;
	}

	public void addRoom(String name, Room room) {
		rooms.put(name, room);
	}

	public void changeCurrentRoom(String name) {
		// An unknown name sets the current room to null.
		currentRoom = rooms.get(name);
	}

	public Room getCurrentRoom() {
		return currentRoom;
	}
}
