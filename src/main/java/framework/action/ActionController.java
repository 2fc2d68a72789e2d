package framework.action;

import framework.util.Dispatcher;
import framework.util.Log;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Front controller: maps the request path info to an action configured in
 * /WEB-INF/framework-config.xml, performs it and forwards to the resulting view.
 */
public class ActionController extends HttpServlet
{
  /**
   * Maps action-name to ActionConfig and is read-only after init(). A missing or unparsable file
   * stops the servlet from starting.
   */
  HashMap actionConfigs;		// configurations from WEB-INF/framework-config.xml
	/**
	 * One instance per action name is shared by all requests, so an action must not keep
	 * per-request state in its fields.
	 */
	HashMap actions;					// instantiated actions by action name
	
	/**
	 * Servlet startup: creates config and action entries
	 */
	@Override
	public void init() throws ServletException
	{
		try
		{
			String filename = getServletContext().getRealPath("WEB-INF/framework-config.xml");
			actionConfigs = Config.load(filename);
		}
		catch( ConfigException ex )
		{
			Log.write(ex);
			throw new ServletException("Configuration Exception: " + ex);
		}
		actions = new HashMap();
	} 

  /** determines and invokes action based on request pathinfo
   *  @param request
   *  @param response
   */
  protected void doGet(	HttpServletRequest request,	HttpServletResponse response ) 
    throws	ServletException, IOException
	{
    processRequest(request,response);
	}

  /** determines and invokes action based on request pathinfo (see doGet) */
	protected void doPost(HttpServletRequest request,HttpServletResponse response) 
  	throws	ServletException,IOException
	{ 
    processRequest(request,response); 
  }

  /** get the action based on the action name specified in URI (path) (/xxx.../) and invoke exec */
  protected void processRequest(HttpServletRequest request,HttpServletResponse response) 
    throws ServletException,IOException
	{
    // get the action
		String actionName = request.getPathInfo();
		// The path info must match an action-name exactly, e.g. a request to <servlet>/xxx has
		// path info "/xxx".
		ActionConfig actionConfig = (ActionConfig)actionConfigs.get(actionName);
		
    // error
		if( actionConfig==null )
		{
			String errorMessage = "No action defined for: " + actionName;
			Log.write(errorMessage);
			throw new ServletException(errorMessage);
		}
		
    // get action class name
		String actionClassName = actionConfig.getActionClassName();
		if( actionClassName==null )
		{
			String errorMessage = "No action class defined for: " + actionName;
			Log.write(errorMessage);
			throw new ServletException(errorMessage);
		}
		
    // instantiate action, register (one request at a time)
		Action action;
		// The lock stops two first requests from both creating an action. setActionConfig
		// completes before put, so no thread ever gets an unconfigured action.
		synchronized( actions )
		{
			action = (Action)actions.get(actionName);
			if( action==null )
			{
				try
				{
					Class actionClass = Class.forName(actionClassName);
					action = (Action)actionClass.newInstance();
					action.setActionConfig(actionConfig);
					actions.put(actionName,action);
					Log.write("action class " + actionClassName + " created and mapped to " + actionName);
				}
				catch(Exception ex)
				{
					Log.write(ex);
					throw new ServletException(ex.getMessage());
				}
			}
		}
		
    // exec and forward
		try
		{
			// This runs outside the lock, so concurrent requests call perform on the same shared
			// instance.
			String forward = action.perform(request,response);
			Dispatcher.forward(request,response,forward);
		}
		catch(ServletException ex)
		{
			Log.write(ex);
			throw new ServletException(ex);
		}
	}

}
