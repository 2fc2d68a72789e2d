/*
 * Holds the customer fields shared by CustomerBean, which adds country and password and fills
 * these package-visible fields directly from its queries.
 */
package evritec.domain;

// A customer as the customer list shows it
public class CustomerValue {
    /**
     * The id is text, not a number: CustomerBean binds it with setString and sets it from the
     * generated key on insert.
     */
    String customerId;
    String firstName;
    String lastName;
    String address;
    String city;
    String state;
    /**
     * The zip code is kept as a string, so leading zeros survive.
     */
    String zip;
    String phone;
    /**
     * The email address, read and written by CustomerBean together with the other fields.
     */
    String email;

    public void setCustomerId(String customerId) { this.customerId = customerId; }

    public String getCustomerId() { return customerId; }

    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getFirstName() { return firstName; }

    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getLastName() { return lastName; }

    public void setAddress(String address) { this.address = address; }

    public String getAddress() { return address; }

    public void setCity(String city) { this.city = city; }

    public String getCity() { return city; }

    public void setState(String state) { this.state = state; }

    public String getState() { return state; }

    public void setZip(String zip) { this.zip = zip; }

    public String getZip() { return zip; }

    public void setPhone(String phone) { this.phone = phone; }

    public String getPhone() { return phone; }

    public void setEmail(String email) { this.email = email; }

    public String getEmail() { return email; }
}
