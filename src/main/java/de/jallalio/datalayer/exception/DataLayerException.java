package de.jallalio.datalayer.exception;

/**
 * Thrown when problem with library occurs.
 */
public class DataLayerException extends RuntimeException {

    /**
     * Constructs an instance of this class.
     * @param message the detail message.
     */
    public DataLayerException(String message) {
        // Unchecked, so sources can throw it without declaring it, and ConfigurationSources
        // catches it to try the next source.
        super(message);
    }

    /**
     * Constructs an instance of this class.
     * @param message the detail message.
     * @param cause the cause
     */
    public DataLayerException(String message, Throwable cause) {
        super(message, cause);
    }
}
