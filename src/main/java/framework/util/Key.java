/*
 * Allocates integer keys from a sequence table that keeps one lastkey row per sequence id. The key
 * is incremented and then read back within one transaction, so for example lastkey 41 becomes 42
 * and 42 is returned. The two-argument form works on the caller's connection and restores its
 * autocommit setting. The one-argument form opens its own connection, delegates, and closes it.
 * Failures are logged and wrapped in KeyException.
 */
package framework.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Key {
    public static int generate(
            String sequenceId,
            Connection connection)
            throws KeyException{
        try {
            // one transaction, so that no other request reads the same key
            boolean autoCommit = connection.getAutoCommit();
            // The original setting is kept so it can be restored once the key has been read.
            connection.setAutoCommit(false);

            // Increment the sequence key
            String sql = "UPDATE sequence "
                    + "SET lastkey=lastkey+1 "
                    + "WHERE sequence_id=?";
            PreparedStatement stmt = connection.prepareStatement(sql);
            stmt.setString(1, sequenceId);

            // The update count is ignored; with an unknown sequence id no row changes, the select
            // returns nothing, and getInt then throws SQLException, reported as KeyException.
            stmt.executeUpdate();

            // retrieve the incemented key
            sql = "SELECT lastkey FROM sequence "
                    + "WHERE sequence_id=?";
            stmt = connection.prepareStatement(sql);
            stmt.setString(1, sequenceId);
            ResultSet rs = stmt.executeQuery();
            rs.next();
            int key = rs.getInt(1);
            connection.setAutoCommit(autoCommit); // commits, unless the caller's transaction goes on

            return key;
        } catch (SQLException e) {
            Log.write(e);
            throw new KeyException(e);
        }
    }
    // Allocate a key for a given sequenceId
    public static int generate(String sequenceId) throws KeyException {
        Connection connection = null;
        try {
            connection = ConnectionHelper.getConnection();
            // A KeyException from the inner call is logged once more and wrapped in a new
            // KeyException.
            return generate(sequenceId, connection);
        } catch (ConnectionException e){
            Log.write(e);
            throw new KeyException(e);
        } catch (KeyException e){
            Log.write(e);
            throw new KeyException(e);
        } finally {
            // close the connection
            try {
                // Close errors are logged but not thrown, so they never replace the returned key
                // or the earlier exception.
                connection.close();
            } catch (Exception e){
                Log.write(e);
            }
        }
    }
}
