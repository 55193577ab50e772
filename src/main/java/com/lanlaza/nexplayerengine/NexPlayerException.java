/*
 * An unchecked exception that carries only a message.
 */
package com.lanlaza.nexplayerengine;

public class NexPlayerException extends RuntimeException {
	public NexPlayerException (String message) {
		super(message);
	}
}
