package framework.action;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Action invoked by the ActionController.
 *
 * Actions are configured in framework-config.xml:
 *   <action>
 *      <action-name>/xxx</action-name><action-class>framework.action.DataAdminAction</action-class>
 *      <forward><forward-name>default</forward-name>        <forward-value>/xxx.jsp</forward-value></forward>
 *      <forward><forward-name>afterRetrieve</forward-name>  <forward-value>/xxx.jsp#content</forward-value></forward>
 *      ...
 *      <init-param><param-name>bean</param-name>    <param-value>your.bean.classname.here</param-value></init-param>
 *   </action>
 */
public interface Action
{
  /** Supplies the configuration of this action.
   * <code>SetActionConfig</code> must be invoked immediately after the Action is instantiated
   *  before the Action is invoked for a request.
   * @param mapping ActionConfig instance 
   * @throws ServletException
   */
	void setActionConfig( ActionConfig mapping )
  throws ServletException;
	
  /** Perform action for this request
   * @param request 
   * @param response
   * @exception ServletException
   * @return the string value of the "forward" to resolve the next view (JSP page)
   */
  public abstract String perform(HttpServletRequest request,HttpServletResponse response) throws ServletException;	
}
