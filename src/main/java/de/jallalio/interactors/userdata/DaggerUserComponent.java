/*
 * Holds three interactors handed in through a builder and returns the same references from the
 * component accessors, creating nothing itself. Each builder setter rejects null via
 * Preconditions.checkNotNull and returns the same builder for chaining. build() then throws
 * IllegalStateException naming the first missing interactor type, checked in login, privacy,
 * customer order. The constructor copies the builder's references once, so setter calls made on
 * the builder after build() don't change a component already built.
 */
package de.jallalio.interactors.userdata;

import dagger.internal.Preconditions;

import de.jallalio.interactors.login.adapter.LoginSessionInteractor;

public final class DaggerUserComponent implements UserComponent {
  private LoginSessionInteractor withLoginSessionInteractor;
  private UserPrivacyInteractor withUserPrivacyInteractor;
  private CustomerDataInteractor withCustomerDataInteractor;

  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static UserComponent.Builder builder() {
    return new DaggerUserComponent.Builder();
  }

  /**
   * Copies rather than keeps the builder, so the component doesn't see later changes to it.
   */
  private void initialize(final Builder builder) {
    this.withLoginSessionInteractor = builder.withLoginSessionInteractor;
    this.withUserPrivacyInteractor = builder.withUserPrivacyInteractor;
    this.withCustomerDataInteractor = builder.withCustomerDataInteractor;
  }

  @Override
  public LoginSessionInteractor loginSessionInteractor() {
    return withLoginSessionInteractor;
  }

  @Override
  public UserPrivacyInteractor privacyInteractor() {
    return withUserPrivacyInteractor;
  }

  @Override
  public CustomerDataInteractor customerDataInteractor() {
    return withCustomerDataInteractor;
  }

  private static final class Builder implements UserComponent.Builder {
    private LoginSessionInteractor withLoginSessionInteractor;
    private UserPrivacyInteractor withUserPrivacyInteractor;
    private CustomerDataInteractor withCustomerDataInteractor;

    private Builder() {}

    @Override
    public UserComponent build() {
      // Setters already refuse null, so each of these checks fires only for a setter that was
      // never called.
      if (withLoginSessionInteractor == null) {
        throw new IllegalStateException(LoginSessionInteractor.class.getCanonicalName() + " must be set");
      }
      if (withUserPrivacyInteractor == null) {
        throw new IllegalStateException(UserPrivacyInteractor.class.getCanonicalName() + " must be set");
      }
      if (withCustomerDataInteractor == null) {
        throw new IllegalStateException(CustomerDataInteractor.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    @Override
    public Builder withLoginSessionInteractor(LoginSessionInteractor loginSessionInteractor) {
      // A null argument fails here, at the setter, rather than later in build().
      this.withLoginSessionInteractor = Preconditions.checkNotNull(loginSessionInteractor);
      return this;
    }

    @Override
    public Builder withUserPrivacyInteractor(UserPrivacyInteractor userPrivacyInteractor) {
      this.withUserPrivacyInteractor = Preconditions.checkNotNull(userPrivacyInteractor);
      return this;
    }

    @Override
    public Builder withCustomerDataInteractor(CustomerDataInteractor customerDataInteractor) {
      this.withCustomerDataInteractor = Preconditions.checkNotNull(customerDataInteractor);
      return this;
    }
  }
}
