/*
 * A servlet filter that measures how long the rest of the chain takes for each request and prints
 * the request URI with the elapsed milliseconds to standard output.
 */
package framework.util;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class LogFilter implements Filter {
    FilterConfig config;

    public void init(FilterConfig config) { this.config = config; }

    public void doFilter(ServletRequest req,
                         ServletResponse res,
                         FilterChain chain)
            throws IOException, ServletException {
        // Assumes HTTP traffic; any other request type fails this cast before the chain runs.
        HttpServletRequest request = (HttpServletRequest)req;
        // Taken before the chain so the timing covers every later filter, the servlet and any
        // forward it makes.
        long before = System.currentTimeMillis();

        try {
            chain.doFilter(req, res); // calling the next filter
        } finally { // a failed request is timed too, and its error goes on to the container
            long after = System.currentTimeMillis();

            System.out.println(
                    "Request to "
                    + request.getRequestURI()
                    + ": "
                    + (after-before)
                    + " ms"
            );
        }
    }

    /**
     * Holds nothing that needs releasing.
     */
    public void destroy() { }
}
