/*
 * Notification payload that pairs an identifier with either an Action or a payload object. Each
 * constructor sets one of the two and leaves the other null.
 */
package de.jallalio.app.android.observable;

public class ObservableInfo {
  public Action action;
  public Object identificationObject;
  public Object payload;

  public ObservableInfo(Object identifier, Action action) {
    this.action = action;
    identificationObject = identifier;
    payload = null;
  }

  public ObservableInfo(Object identifier, Object payload) {
    action = null;
    identificationObject = identifier;
    this.payload = payload;
  }
}
