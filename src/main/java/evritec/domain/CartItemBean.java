/*
 * Reads and writes one row of the cart_items table, identified by cartId and cdId, with qty as the
 * only data column. Each of the four DataBean operations opens its own connection through
 * ConnectionHelper.getConnection(), binds the fields into one prepared statement, runs it, and
 * closes the connection in finally. Both ids must be set before any call. retrieve is the only
 * method that changes a field. The others write the fields as they stand, so the insert done by
 * ManageCartAction, which sets the cart id from the session first, stores qty 1 unless setQty was
 * called.
 */
package evritec.domain;

import framework.domain.DataBean;
import framework.util.ConnectionHelper;
import framework.util.Log;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class CartItemBean implements DataBean {
    int cartId;
    int cdId;
    /**
     * Defaults to 1, so inserting a bean without calling setQty adds a single copy of the CD.
     */
    int qty = 1;

    public void setCartId(int cartId) { this.cartId = cartId; }

    public int getCartId() { return cartId; }

    public void setCdId(int cdId) { this.cdId = cdId; }

    public int getCdId() { return cdId; }

    public void setQty(int qty) { this.qty = qty; }

    public int getQty() { return qty; }

    /**
     * Fills qty from the row matching both ids; the other fields are inputs only.
     */
    public void retrieve() throws Exception {
        // set up SQL string
        String sql = "SELECT qty FROM cart_items WHERE cart_id=? AND cd_id=?";
        Connection connection = null;
        try {
            connection = ConnectionHelper.getConnection();

            // prepare SQL
            PreparedStatement ps = connection.prepareStatement(sql);
            ps.setInt(1, cartId);
            ps.setInt(2, cdId);

            // execute this prepared statement
            ResultSet rs = ps.executeQuery();

            // Only the first row is read; when none matches, a plain Exception with the message
            // "not found" is thrown and qty keeps its previous value.
            if (rs.next())
                qty = rs.getInt("qty");
            else
                throw new Exception("not found");
        } catch (Exception e){
            // Rethrown as is; unlike insert, this method logs nothing on failure.
            throw e;
        } finally {
            try {
                // Errors from close are swallowed so they never replace the query's own result or
                // exception.
                connection.close();
            } catch (Exception e) {}
        }
    }

    /**
     * Overwrites qty on the row for both ids; the update count is not checked, so when no row
     * matches nothing changes and no error is raised.
     */
    public void update() throws Exception {
        // set up SQL string
        String sql = "UPDATE cart_items "
                     + "SET qty=? "
                     + "WHERE cart_id=? AND cd_id=?";
        Connection connection = null;
        try {
            Log.write("Updating cd " + cdId
                      + " in cart " + cartId
                      + " set qty to " + qty);

            connection = ConnectionHelper.getConnection();

            // createe a prepared statement
            PreparedStatement ps = connection.prepareStatement(sql);
            // Binding order follows the placeholders: qty first, then cartId and cdId for the
            // WHERE clause.
            ps.setInt(1, qty);
            ps.setInt(2, cartId);
            ps.setInt(3, cdId);

            ps.executeUpdate();

            Log.write("cd " + cdId
                      + " successfully updated in cart " + cartId
                      + ": qty set to " + qty);
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                connection.close();
            } catch (Exception e) {}

        }
    }

    /**
     * Adds a row from all three fields; both ids and qty must be set first, since none is
     * generated here.
     */
    public void insert() throws Exception {
        String sql = "INSERT INTO cart_items (cart_id, cd_id, qty) "
                     + "VALUES (?, ?, ?)";

        Connection connection = null;

        try {
            Log.write("Inserting cd " + cdId + " into cart " + cartId);
            connection = ConnectionHelper.getConnection();

            // Create a prepared statement
            PreparedStatement ps = connection.prepareStatement(sql);
            ps.setInt(1, cartId);
            ps.setInt(2, cdId);
            ps.setInt(3, qty);

            ps.executeUpdate();

            Log.write("Cd " + cdId + " successfully inserted into cart "
                      + cartId);
        } catch (Exception e) {
            // Failures are logged here before being rethrown; ManageCartAction.insert logs them
            // again.
            Log.write(e);
            throw e;
        } finally {
            try {
                connection.close();
            } catch (Exception e) {}
        }
    }

    /**
     * Removes the row for both ids; the count is ignored, so deleting an absent item succeeds
     * silently.
     */
    public void delete() throws Exception {
        // set up SQL string
        String sql = "DELETE FROM cart_items "
                     + "WHERE cart_id=? AND cd_id=?";
        Connection connection = null;
        try {
            connection = ConnectionHelper.getConnection();

            // createe a prepared statement
            PreparedStatement ps = connection.prepareStatement(sql);
            ps.setInt(1, cartId);
            ps.setInt(2, cdId);

            ps.executeUpdate();
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                connection.close();
            } catch (Exception e) {}
        }
    }
}
