package evritec;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Base of the tests: drives the running webapp (started by the jetty plugin) over HTTP,
 * keeping this test's session in its own CookieManager.
 */
public abstract class WebTest {
    /**
     * The webapp must already be running at this address before any test starts.
     */
    static final String BASE = "http://localhost:8080/evritec";
    /**
     * JUnit makes an instance per test, so each test holds its own session.
     */
    CookieManager cookies = new CookieManager();

    // GET a page and return its body
    String get(String path) throws IOException {
        return read(open(path));
    }

    // POST a form (name=value&...) and return the body of the page it leads to
    String post(String path, String form) throws IOException {
        return read(send(path, form));
    }

    // POST a form and return the connection, to read its status
    HttpURLConnection send(String path, String form) throws IOException {
        HttpURLConnection connection = open(path);
        connection.setDoOutput(true);
        // Writing a body makes HttpURLConnection send the request as a POST.
        connection.getOutputStream().write(form.getBytes("UTF-8"));
        return connection;
    }

    HttpURLConnection open(String path) throws IOException {
        URI uri = URI.create(BASE + path);
        HttpURLConnection connection = (HttpURLConnection)uri.toURL().openConnection();
        // Only cookies stored for this URI are added. The empty map means no other request headers
        // are consulted.
        Map<String, List<String>> headers = cookies.get(uri, Collections.<String, List<String>>emptyMap());
        for (Map.Entry<String, List<String>> header : headers.entrySet())
            for (String value : header.getValue())
                connection.addRequestProperty(header.getKey(), value);
        return connection;
    }

    String read(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getInputStream(); // fails on an error status
        // Cookies are stored only after a successful read, so a failed request leaves the session
        // unchanged.
        cookies.put(URI.create(connection.getURL().toString()), connection.getHeaderFields());
        // With \A as the delimiter, next() returns the whole body as one token. An empty body
        // throws NoSuchElementException.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
