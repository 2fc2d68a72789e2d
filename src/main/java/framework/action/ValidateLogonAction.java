package framework.action;

import framework.util.Log;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import evritec.domain.CustomerBean;

/** framework.action class validates the customerId and password against CustomerBean and
 * sets the request attribute message and forwards to the appropriate
 * view depending on the status of the validation.
 */
public class ValidateLogonAction extends DefaultAction
{
  /**
   * validate the logon information by attempting to lookup the
   * Customer associated with the customerId passed as a request parameter called "customerId"
   * If the customer is found and the password matches,
   * the session gets a new id and its attribute customerId is set.
   * @param request
   * @param response
   * @exception ServletException
   */
  public String perform(HttpServletRequest request, HttpServletResponse response)
    throws ServletException
  {
    CustomerBean customer = new CustomerBean();
    String customerId = request.getParameter("customerId");
    customer.setCustomerId(customerId);
    boolean validated = false;
    HttpSession session = request.getSession();

    try
    {
      customer.retrieve();

      String password = request.getParameter("password");
      // A missing password parameter throws here and is treated as a failed logon. A null stored
      // password never matches.
      if( password.equals(customer.getPassword()) )
      {
        // The session keeps its attributes under a new id, so an id issued before logon is no
        // longer valid.
        request.changeSessionId();  // a new session id once logged on
        session.setAttribute("customerId",customerId);
        validated = true;
      }
    }
    catch(Exception ex){ Log.write(ex); }

    if( validated )
    {
      // This attribute lets an earlier page return the user after logon. It is removed so it is
      // used only once.
      String forwardValidLogon = (String)session.getAttribute("forwardValidLogon");
      session.removeAttribute("forwardValidLogon");
      return (forwardValidLogon == null ? actionConfig.getForward("valid") : forwardValidLogon);
    }

    request.setAttribute("message","Invalid user Id or Password");
    return actionConfig.getForward("invalid");
  }
}
