package framework.action;

import framework.list.ListBean;
import framework.list.ValueList;
import framework.util.Log;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ListAction extends BeanMappedAction
{
	/**
	 * Zero means not configured, so the list bean keeps its own row limit.
	 */
	int maxRows = 0;

	/**
	 * Set configuration data for this action
	 * Framework configuration file contains action-specific initialization parameters
	 * 	/WEB-INF/framework-config.xml- maxRows
	 */
  @Override
	public void setActionConfig( ActionConfig actionConfig ) throws ServletException
	{
    super.setActionConfig(actionConfig);
		
    Object obj = actionConfig.getParameters().get("maxRows");
    if( obj != null )
			maxRows = Integer.valueOf((String)obj);
	}
	
  /** performs the list page read using defaults and configuration data
   * @param request
   * @param response
   * @exception  ServletException
   * @return forward
  */
	public String perform(HttpServletRequest request,HttpServletResponse response)
		throws ServletException
	{
		// instantiate ValueList, set maxRows and populate from session and page
		ValueList listBean = (ListBean)getBeanInstance();
		// with max rows, set it...
    if( maxRows != 0 ) listBean.setMaxRows(maxRows);
		// This runs after setMaxRows, so a maxRows session attribute or parameter overrides the
		// configured value if the bean has that property.
		setBeanProperties(listBean, request.getSession() );
    setBeanProperties(listBean, request);
		
		// perform, forward
		try { listBean.find();}
		catch(ListException ex)
		{
      Log.write(ex);
			throw new ServletException(ex);
		}

    String className = listBean.getClass().toString();
    Log.write("the" + className.substring(className.lastIndexOf(".")+1));
    // Example: a.b.FooList is stored as "theFooList". Unlike DataAdminAction, no "Bean" suffix is
    // stripped.
    request.setAttribute("the" + className.substring(className.lastIndexOf(".")+1),listBean);
		return actionConfig.getForward();
	}
}
