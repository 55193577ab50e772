/*
 * Immutable carrier for a single email address sent as a request body.
 */
package de.jallalio.app.android.domain.model.request;

public class EmailRequest {
  private final String mEmailAddress;

  public EmailRequest(String emailAddress){

    mEmailAddress = emailAddress;
  }

  public String getEmail(){
    return mEmailAddress;
  }

}
