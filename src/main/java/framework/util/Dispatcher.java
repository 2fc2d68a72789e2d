/*
 * Forwards a request on the server side, either straight to a path or to a template page that gets
 * the path through the request attribute "body". Both forms log ServletException and IOException
 * and rethrow them unchanged.
 */
package framework.util;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Dispatcher {
    // forwardds request to the next resource
    public static void forward(
            HttpServletRequest request,
            HttpServletResponse response,
            String path)
            throws ServletException, IOException{
        try {
            RequestDispatcher rd = request.getRequestDispatcher(path);
            // Forwarding needs a response that is not yet committed; the IllegalStateException
            // raised otherwise is not caught here and passes up unlogged.
            rd.forward(request, response);
        }catch (ServletException e) {
            Log.write(e);
            throw e;
        }catch (IOException e) {
            Log.write(e);
            throw e;
        }
    }

    // forwards request to the next resource -- including template
    public static void forward(
            HttpServletRequest request,
            HttpServletResponse response,
            String path,
            String template)
            throws ServletException, IOException{
        try {
            // Set before forwarding so the template can read it and include the page; the
            // dispatcher targets the template, not path.
            request.setAttribute("body", path);
            RequestDispatcher rd = request.getRequestDispatcher(template);
            rd.forward(request, response);
        }catch (ServletException e) {
            Log.write(e);
            throw e;
        }catch (IOException e) {
            Log.write(e);
            throw e;
        }
    }
}
