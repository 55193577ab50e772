/*
 * Parses a login reply into a session view. LoginResponse reads the session fields and, when
 * present, a nested customer, which in turn reads an optional address and a list of packages.
 * Every value is read through org.json's opt accessors, so absent keys give defaults (empty
 * string, 0, false) instead of exceptions. Customer.from also turns the domain-layer customer back
 * into this view. It returns either an OfflineCustomer holding only the id, or a customer built by
 * filling a JSON object and passing it through the same parsing constructor.
 */
package de.jallalio.app.android.webservices.model;

import static de.jallalio.app.android.utils.DebuggingUtils.d;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginResponse {

  private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

  private String avsRegistrationState;
  private Boolean chromeCastDisabled;
  private Customer customer;
  private String newCustomerFlag;
  private String pin;
  private String sessionId;
  private Integer stbId;
  private Integer vodId;

  /**
   * Scalar fields are read first. The nested customer is parsed only when "customer" holds an
   * object; otherwise getCustomer returns null.
   */
  public LoginResponse(JSONObject jsonObject) {
      this.chromeCastDisabled = jsonObject.optBoolean("chromeCastDisabled");
      this.vodId = jsonObject.optInt("vodId");
      this.sessionId = jsonObject.optString("sessionId");
      this.avsRegistrationState = jsonObject.optString("avsRegistrationState");
      this.newCustomerFlag = jsonObject.optString("newCustomerFlag");
      this.stbId = jsonObject.optInt("stbId");
      this.pin = jsonObject.optString("pin");

      JSONObject customerObject = jsonObject.optJSONObject("customer");
      if(customerObject != null) {
          customer = new Customer(customerObject);
      }

      // the response holds session id and pin, so its content is not logged
      d(TAG_NEW_PARSER_CONTENT, "LoginResponse parsed");
  }



  public String getAvsRegistrationState() {
    return avsRegistrationState;
  }

  /**
   * Reports the inverse of the server flag. chromeCastDisabled true gives false here, while false
   * or an absent key (which optBoolean reads as false) gives true.
   */
  public boolean getChromeCastEnabled() {
    return this.chromeCastDisabled == null || !this.chromeCastDisabled;
  }

  public Customer getCustomer() {
    return customer;
  }

  public String getNewCustomerFlag() {
    return newCustomerFlag;
  }

  public String getPin() {
    return pin;
  }

  public String getSessionId() {
    return sessionId;
  }

  public Integer getStbId() {
    return stbId;
  }

  public Integer getVodId() {
    return vodId;
  }

  public static class Address {

    public static final String COUNTRY_AUSTRIA = "AT";

    private String country;

      public Address(JSONObject address) {
          this.country = address.optString("country");
      }

    public String getCountry() {
      return country;
    }
  }


  public static class Customer {

    public static final String UNKNOWN_GENDER = "unknown";

    public static final String MALE = "male";
    public static final String FEMALE = "female";

    private static final String MALE_SALUTATION = "herr";
    private static final String FEMALE_SALUTATION = "frau";

    private Address address;
    private Boolean accountCleaningRequired;
    private String birthday;
    private String contractType;
    private Integer customerId;
    private String email;
    private String firstName;
    /**
     * Starts empty, so getPackageList never returns null, even when the reply has no
     * internalPackageList.
     */
    private List<PackageList> internalPackageList = new ArrayList<PackageList>();
    private String lastName;
    private Boolean privileged;
    private String salutation;
    private Boolean seenHistory;
    private final String searchStatus;

      Customer(JSONObject jsonObject) {
          this.customerId = jsonObject.optInt("customerId");
          this.salutation = jsonObject.optString("salutation");
          this.firstName = jsonObject.optString("firstName");
          this.lastName = jsonObject.optString("lastName");
          this.email = jsonObject.optString("email");
          this.birthday = jsonObject.optString("birthday");
          this.contractType = jsonObject.optString("contractType");
          this.searchStatus = jsonObject.optString("searchStatus");
          this.accountCleaningRequired = jsonObject.optBoolean("accountCleaningRequired");
          this.seenHistory = jsonObject.optBoolean("seenHistory");
          this.privileged = jsonObject.optBoolean("privileged");
          // Address stays null when the reply has no address object, and getCountry checks for
          // that.
          JSONObject addressObject = jsonObject.optJSONObject("address");
          if (addressObject != null) {
              this.address = new Address(addressObject);
          }

          // Packages are appended in array order. A missing internalPackageList leaves the list
          // empty.
          JSONArray jsonArray = jsonObject.optJSONArray("internalPackageList");

          if(jsonArray != null) {
              for (int i = 0; i < jsonArray.length(); i++) {
                  this.internalPackageList.add(new PackageList(jsonArray.optJSONObject(i)));

              }
          }

          d(TAG_NEW_PARSER_CONTENT, "Customer: " + jsonObject.toString());
      }

    /**
     * Legacy view of the session's customer. A customer holding only its id is an
     * OfflineCustomer; packages and salutation are not part of the session customer.
     */
    public static Customer from(de.jallalio.app.android.domain.model.login.Customer customer) {
      // A null domain customer gives null rather than an empty view.
      if (customer == null) {
        return null;
      }
      // Neither email nor address marks a customer known only by id. It becomes an
      // OfflineCustomer, whose isOfflineUser returns true.
      if (customer.getEmail() == null && customer.getAddress() == null) {
        return new OfflineCustomer(customer.getCustomerId());
      }
      // Only id, email, names and country are copied. The constructor then fills birthday,
      // contract, flags and the rest with their opt defaults, so getGender returns unknown, for
      // example.
      JSONObject json = new JSONObject();
      try {
        json.put("customerId", customer.getCustomerId());
        json.put("email", customer.getEmail());
        json.put("firstName", customer.getFirstName());
        json.put("lastName", customer.getLastName());
        if (customer.getAddress() != null) {
          json.put("address", new JSONObject().put("country", customer.getCountry()));
        }
      } catch (org.json.JSONException e) {
        // Wrapping the checked exception lets from declare none, so a failure surfaces as a
        // runtime error instead of a partly filled customer.
        throw new IllegalStateException(e);
      }
      return new Customer(json);
    }

    public Boolean getAccountCleaningRequired() {
      return accountCleaningRequired;
    }

    public Address getAddress() {
      return address;
    }

    public String getBirthday() {
      return birthday;
    }

    public String getContractType() {
      return contractType;
    }

    /**
     * Gives null when the customer has no address; otherwise it returns the address's country
     * string, which may be empty.
     */
    public String getCountry() {
        return getAddress() == null ? null : getAddress().getCountry();
    }

    public Integer getCustomerId() {
      return customerId;
    }

      /**
       * OfflineCustomer uses this to set the real id after construction from an empty JSON object,
       * where optInt gave 0.
       */
      public void setCustomerId(Integer customerID) {
          customerId = customerID;
      }

    public String getEmail() {
      return email;
    }

    public String getFirstName() {
      return firstName;
    }

      /**
       * Compares the salutation ignoring case, so "Frau" or "FRAU" give female and "Herr" gives
       * male. Anything else, including an empty or null salutation, gives unknown.
       */
      public String getGender() {
          final String salutation = getSalutation();
          if (salutation != null) {
              if (salutation.equalsIgnoreCase(LoginResponse.Customer.FEMALE_SALUTATION)) {
                  return LoginResponse.Customer.FEMALE;
              } else if (salutation.equalsIgnoreCase(LoginResponse.Customer.MALE_SALUTATION)) {
                  return LoginResponse.Customer.MALE;
              }
          }
          return UNKNOWN_GENDER;
      }

    public String getLastName() {
      return lastName;
    }

    public List<PackageList> getPackageList() {
      return internalPackageList;
    }

    public Boolean getPrivileged() {
      return privileged;
    }

    public String getSalutation() {
      return salutation;
    }

    public Boolean getSeenHistory() {
      return seenHistory;
    }

    /**
     * Always false here. OfflineCustomer overrides it to true, which lets callers tell an id-only
     * customer from a parsed one.
     */
    public boolean isOfflineUser() {
      return false;
    }
  }

  public static class PackageList {

    private String name;
    private String state;

      public PackageList(JSONObject jsonObject) {
          this.name = jsonObject.optString("name");
          this.state = jsonObject.optString("state");
      }

    public String getName() {
      return name;
    }

    public String getState() {
      return state;
    }

  }
}
