package de.jallalio.datalayer.exception;

/**
 * Thrown when problem with plugin occurs.
 */
public class PluginExecutionException extends RuntimeException {
	
	/**
	 * Constructs an instance of this class.
	 * @param message the detail message.
	 */
	public PluginExecutionException(String message) {
		// Unchecked, so Validator.isValid can declare it. PluginManager catches any Exception from
		// a plugin, logs it and moves on.
		super(message);
	}
	
	/**
	 * Constructs an instance of this class.
	 * @param message the detail message.
	 * @param cause the cause
	 */
	public PluginExecutionException(String message, Throwable cause) {
		super(message, cause);
	}
}
