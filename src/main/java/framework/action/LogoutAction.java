/*
 * Ends the current session, creating one first if none exists, then sends the request to the
 * action's "default" forward.
 */
package framework.action;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class LogoutAction extends DefaultAction
{
  public String perform(HttpServletRequest request,HttpServletResponse response)
    throws ServletException
  {
	  HttpSession session = request.getSession();
	  session.invalidate();
	  return actionConfig.getForward();
	}
}
