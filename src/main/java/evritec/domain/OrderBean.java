/*
 * Places an order in one transaction. insert() reserves an order id, writes the order row for
 * customerId, copies every item of cartId into order_items at the CD's current price, then deletes
 * the cart's items and commits. The caller sets cartId and customerId first and reads getOrderId()
 * afterwards. The shipping and credit-card fields are plain properties that insert() does not
 * write.
 */
package evritec.domain;

import framework.util.ConnectionHelper;
import framework.util.Key;
import framework.util.Log;

import java.sql.Connection;
import java.sql.PreparedStatement;

// An order: shipping details for the customer and the items taken from a cart
public class OrderBean {
    /**
     * Zero until insert() assigns the generated id.
     */
    int orderId;
    int cartId;
    String customerId;
    String firstName;
    String lastName;
    String address;
    String city;
    String state;
    String zip;
    String country;
    String phone;
    String creditCardHolder;
    String creditCardNumber;
    String creditCardType;
    String creditCardExpiration;

    public int getOrderId() { return orderId; }

    public void setCartId(int cartId) { this.cartId = cartId; }

    public void setCustomerId(String customerId) { this.customerId = customerId; }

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

    public void setCountry(String country) { this.country = country; }

    public String getCountry() { return country; }

    public void setPhone(String phone) { this.phone = phone; }

    public String getPhone() { return phone; }

    public void setCreditCardHolder(String creditCardHolder) { this.creditCardHolder = creditCardHolder; }

    public String getCreditCardHolder() { return creditCardHolder; }

    public void setCreditCardNumber(String creditCardNumber) { this.creditCardNumber = creditCardNumber; }

    public String getCreditCardNumber() { return creditCardNumber; }

    public void setCreditCardType(String creditCardType) { this.creditCardType = creditCardType; }

    public String getCreditCardType() { return creditCardType; }

    public void setCreditCardExpiration(String creditCardExpiration) { this.creditCardExpiration = creditCardExpiration; }

    public String getCreditCardExpiration() { return creditCardExpiration; }

    // place the order: write it for the customer and move the cart's items into it
    public void insert() throws Exception {
        Connection connection = null;
        try {
            connection = ConnectionHelper.getConnection();
            connection.setAutoCommit(false); // the order, its items and the emptied cart together
            // The id is needed before any insert, since both the orders row and the item SELECT
            // use it.
            orderId = Key.generate("order", connection);
            Log.write("Placing order " + orderId + " from cart " + cartId);

            // create a prepared statement for the order
            PreparedStatement ps = connection.prepareStatement(
                    "INSERT INTO orders (order_id, customer_id) VALUES (?, ?)");
            ps.setInt(1, orderId);
            ps.setString(2, customerId);
            ps.executeUpdate();

            // each item at its CD's price
            ps = connection.prepareStatement(
                    "INSERT INTO order_items (order_id, cd_id, price, qty) "
                    + "SELECT " + orderId + ", cart_items.cd_id, price, qty "
                    + "FROM cart_items, cd "
                    + "WHERE cart_items.cd_id=cd.cd_id AND cart_id=?");
            // cartId fills the only placeholder, while orderId is built into the SQL as a number.
            // For example, cart item CD 1 with qty 2, priced at 14.99, becomes one row with price
            // 14.99 and qty 2; no line total is stored.
            ps.setInt(1, cartId);
            // An empty cart copies no items, yet the order row stays and is committed.
            ps.executeUpdate();

            // empty the cart
            ps = connection.prepareStatement("DELETE FROM cart_items WHERE cart_id=?");
            ps.setInt(1, cartId);
            ps.executeUpdate();
            // Commit comes only after the cart is emptied, so the order, its items and the emptied
            // cart become visible together.
            connection.commit();

            Log.write("Order " + orderId + " successfully placed");
        } catch (Exception e) {
            Log.write(e);
            try {
                // Any failure undoes the order row and copied items together; a rollback error is
                // ignored so that the original exception is rethrown.
                connection.rollback();
            } catch (Exception r) {}
            throw e;
        } finally {
            try {
                // Close errors are ignored so they cannot hide the result of the try block.
                connection.close();
            } catch (Exception e) {}
        }
    }
}
