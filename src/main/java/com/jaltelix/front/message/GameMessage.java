/*
 * Holds a message that travels as one JSON line: an operation name plus string parameters. A
 * LinkedHashMap keeps the order the parameters were added, so their JSON lists them in that order.
 */
package com.jaltelix.front.message;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameMessage {
	private String operationName;
	private Map<String, String> parameters = new LinkedHashMap<>();

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public Map<String, String> getParameters() {
		return parameters;
	}

	public void setParameters(Map<String, String> parameters) {
		this.parameters = parameters;
	}

	public void addParameter(String name, String value) {
		parameters.put(name, value);
	}
}
