/*
 * Supplies JDBC connections in three ways: fixed built-in settings, a JNDI datasource name, or an
 * explicit driver, URL and credentials. The no-argument form simply delegates to the driver form.
 * Lookup, driver and SQL failures are logged, then wrapped in ConnectionException. The caller owns
 * the returned connection and must close it.
 */
package framework.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class ConnectionHelper {
    // Get a hard-coded connection to Pointbase
    public static Connection getConnection() throws ConnectionException {
        // the Pointbase connect information is hard-coded
        return getConnection("com.pointbase.jdbc.jdbcUniversalDriver",
                "jdbc:pointbase://localhost:9692/evritec",
                "PUBLIC", "PUBLIC");
    }

    // Get a connection using a datasource
    public static Connection getConnection(String datasource)
            throws ConnectionException {
        // A new InitialContext is built on every call; a name not bound in JNDI raises
        // NamingException, reported as ConnectionException.
        try {
            InitialContext ctx = new InitialContext();
            DataSource ds = (DataSource)ctx.lookup(datasource);

            return ds.getConnection();
        }catch (NamingException e){
            Log.write(e); // log error
            throw new ConnectionException(e);
        }catch (SQLException e){
            Log.write(e); // log error
            throw new ConnectionException(e);
        }
    }

    // Get a JDBC connection
    public static Connection getConnection(
            String driver,
            String url,
            String username,
            String password)
            throws ConnectionException {
        try {
            // Loading the driver class lets drivers that register themselves on load become known
            // to DriverManager before connecting.
            Class.forName(driver);
            return DriverManager.getConnection(url, username, password);
        }catch (ClassNotFoundException e) {
            Log.write(e); // log error
            throw new ConnectionException(e);
        }catch (SQLException e){
            Log.write(e); // log error
            throw new ConnectionException(e);
        }
    }
}
