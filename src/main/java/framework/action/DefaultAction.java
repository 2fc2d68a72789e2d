/*
 * Base for actions that need nothing but their configuration: it keeps the ActionConfig so
 * subclasses can resolve forwards by name in perform.
 */
package framework.action;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class DefaultAction implements Action
{
    protected ActionConfig actionConfig;

    public void setActionConfig( ActionConfig ac )
      throws ServletException
    {
		actionConfig = ac;
    }

    public abstract String perform(HttpServletRequest request, HttpServletResponse response)
      throws ServletException;
}
