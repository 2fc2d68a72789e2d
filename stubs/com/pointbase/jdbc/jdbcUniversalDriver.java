/*
 * Stand-in for the PointBase JDBC driver and server, which cannot be had. It is compiled with
 * the tests only, never into the war. It accepts the jdbc:pointbase: URL that ConnectionHelper
 * opens and hands each connection on to HSQLDB's in-memory database of the same name, with
 * HSQLDB's default account. The first connection in the JVM creates that database by running
 * the application's schema, evritec.sql, from the classpath.
 */
package com.pointbase.jdbc;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.Scanner;

import org.hsqldb.jdbc.JDBCDriver;

public class jdbcUniversalDriver extends JDBCDriver {
    static boolean created;

    static {
        try {
            DriverManager.registerDriver(new jdbcUniversalDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith("jdbc:pointbase:");
    }

    public synchronized Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url))
            return null;
        String database = url.substring(url.lastIndexOf('/') + 1);
        // The user and password passed in info are dropped here, unlike a normal JDBC driver,
        // which logs in with them.
        Connection connection = getConnection("jdbc:hsqldb:mem:" + database, new Properties());
        if (!created) {
            // run the schema, statement by statement
            InputStream in = getClass().getClassLoader().getResourceAsStream("evritec.sql");
            Statement stmt = connection.createStatement();
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";");
            while (scanner.hasNext()) {
                String sql = scanner.next().trim();
                if (sql.length() > 0)
                    stmt.execute(sql);
            }
            created = true;
        }
        return connection;
    }
}
