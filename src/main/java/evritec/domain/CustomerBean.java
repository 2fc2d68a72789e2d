/*
 * Reads and writes one customer row keyed by customerId, adding country and password to the
 * CustomerValue fields. retrieve() fills every field from the row. update(), insert() and delete()
 * all go through execute(), which binds each value as a string parameter in the order given and
 * runs one statement on its own connection. insert() assigns customerId before writing, so the
 * caller reads the new id back from the bean afterwards.
 */
package evritec.domain;

import framework.domain.DataBean;
import framework.domain.NotFoundException;
import framework.util.ConnectionHelper;
import framework.util.Key;
import framework.util.Log;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

// A customer, read and written by its id
public class CustomerBean extends CustomerValue implements DataBean {
    /**
     * Country and password live only here, so a plain CustomerValue does not carry them.
     */
    String country;
    String password;

    public void setCountry(String country) { this.country = country; }

    public String getCountry() { return country; }

    public void setPassword(String password) { this.password = password; }

    public String getPassword() { return password; }

    public void retrieve() throws Exception {
        // set up SQL string
        String sql = "SELECT first_name, last_name, address, city, state, zip, "
                     + "country, phone, email, password "
                     + "FROM customer WHERE customer_id=?";
        Connection connection = null;
        try {
            connection = ConnectionHelper.getConnection();

            // prepare SQL
            PreparedStatement ps = connection.prepareStatement(sql);
            // customerId is a String and is bound as text; it must be set before calling.
            ps.setString(1, customerId);

            // execute this prepared statement
            ResultSet rs = ps.executeQuery();

            // No row means an unknown id; CustomerIT expects a not found page when retrieving a
            // deleted customer.
            if (!rs.next())
                throw new NotFoundException("Customer " + customerId + " not found");
            firstName = rs.getString("first_name");
            lastName = rs.getString("last_name");
            address = rs.getString("address");
            city = rs.getString("city");
            state = rs.getString("state");
            zip = rs.getString("zip");
            country = rs.getString("country");
            phone = rs.getString("phone");
            email = rs.getString("email");
            password = rs.getString("password");
        } catch (Exception e) {
            Log.write(e);
            throw e;
        } finally {
            try {
                connection.close();
            } catch (Exception e) {}
        }
    }

    public void update() throws Exception {
        // set up SQL string
        String sql = "UPDATE customer "
                     + "SET first_name=?, last_name=?, address=?, city=?, state=?, "
                     + "zip=?, country=?, phone=?, email=?, password=? "
                     + "WHERE customer_id=?";
        // Arguments follow the placeholders exactly, with customerId last for the WHERE clause;
        // swapping two arguments would silently write one column's value into another.
        execute(sql, firstName, lastName, address, city, state, zip, country, phone, email,
                password, customerId);
    }

    public void insert() throws Exception {
        String sql = "INSERT INTO customer (first_name, last_name, address, city, "
                     + "state, zip, country, phone, email, password, customer_id) "
                     + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // a new customer gets the next customer id
        customerId = String.valueOf(Key.generate("customer"));
        // customerId is last in both the column list and the arguments, so the generated id lands
        // in customer_id.
        execute(sql, firstName, lastName, address, city, state, zip, country, phone, email,
                password, customerId);
    }

    public void delete() throws Exception {
        execute("DELETE FROM customer WHERE customer_id=?", customerId);
    }

    // run an insert, update or delete with these values for its parameters
    void execute(String sql, String... values) throws Exception {
        Connection connection = null;
        try {
            connection = ConnectionHelper.getConnection();

            // create a prepared statement
            PreparedStatement ps = connection.prepareStatement(sql);
            // JDBC parameters count from 1, hence i + 1; values.length must match the number of
            // placeholders in sql.
            for (int i = 0; i < values.length; i++)
                ps.setString(i + 1, values[i]);

            ps.executeUpdate();
        } catch (Exception e) {
            Log.write(e);
            // Logged here, then rethrown so the caller still sees the failure.
            throw e;
        } finally {
            try {
                connection.close();
            } catch (Exception e) {}
        }
    }
}
