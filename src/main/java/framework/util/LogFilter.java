package framework.util;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class LogFilter implements Filter {
    FilterConfig config;

    public void init(FilterConfig config) { this.config = config; }

    public void doFilter(ServletRequest req,
                         ServletResponse res,
                         FilterChain chain) {
        HttpServletRequest request = (HttpServletRequest)req;
        long before = System.currentTimeMillis();

        try {
            chain.doFilter(req, res); // calling the next filter
        } catch (Exception e) { }

        long after = System.currentTimeMillis();

        System.out.println(
                "Request to "
                + request.getRequestURI()
                + ": "
                + (after-before)
                + " ms"
        );
    }

    public void destroy() { }
}
