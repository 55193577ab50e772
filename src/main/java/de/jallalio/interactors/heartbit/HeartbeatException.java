/*
 * Unchecked exception tagged with one of the ErrorType integer codes plus a message.
 */
package de.jallalio.interactors.heartbit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HeartbeatException extends RuntimeException {
  /**
   * SOURCE retention keeps the annotation for source checks only; at runtime getType returns a
   * plain int.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ErrorType{

    int NO_URL = 1;
    int NO_DATA = 2;
    int INVALID_TOKEN = 3;
    int INVALID_INTERVAL = 4;
  }

  private int mType;

  public HeartbeatException(@ErrorType int type, String msg) {
    super(msg);
    mType = type;
  }

  public int getType() {
    return mType;
  }
}
