package framework.action;

import framework.domain.DataBean;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * CRUD action that runs the operation named by the submit button. The ".x" variants match image
 * buttons, which send name.x and name.y.
 */
public class DataAdminAction extends BeanMappedAction
{
  /**
   * The request object is cracked for commands and conditionally performed. 
   * Based on the current state of the application, an appropriate view is selected. 
   * In this application, the actions' result is determined primarily by the attributes present 
   */
  public String perform(HttpServletRequest request,HttpServletResponse response)
		throws ServletException
	{
		String forward = null;
		String mode = "edit";			// mode: edit, new or deleted
		String message = "";
    DataBean dataBean = (DataBean)getBeanInstance();
		
		// crack bean
    setBeanProperties(dataBean,request.getSession());	// setup bean from session first...
    setBeanProperties(dataBean,request);							// ...to load with parms from page
		
		// perform and forward
    if (  request.getParameter("retrieve")!=null
       || request.getParameter("retrieve.x")!=null )
		{
			try
			{
				retrieve(request,response,dataBean);
				forward = actionConfig.getForward("afterRetrieve");
			}
			catch(Exception ex)
			{
				forward = actionConfig.getForward("afterRetrieveFailed");
				// This uses getMessage, unlike the other branches, so the message may be null
				// here.
				message = ex.getMessage();
			}
		}
    else if (  request.getParameter("insert")!=null
            || request.getParameter("insert.x")!=null )
		{
			try
			{
				insert(request,response,dataBean);
				forward = actionConfig.getForward("afterInsert");
        message = "Insert successful";
			}
			catch(Exception ex)
			{
				forward = actionConfig.getForward("afterInsertFailed");
				message = ex.toString();
			}
		}
    else if (  request.getParameter("update")!=null
            || request.getParameter("update.x")!=null )
		{
			try
			{
				update(request,response,dataBean);
				forward = actionConfig.getForward("afterUpdate");
        message = "Update successful";
			}
			catch(Exception ex)
			{
				forward = actionConfig.getForward("afterUpdateFailed");
        message = ex.toString();
			}
		}
    else if (  request.getParameter("delete")!=null
            || request.getParameter("delete.x")!=null )
		{
			try
			{
				delete(request,response,dataBean);
				forward = actionConfig.getForward("afterDelete");
        message = "Delete successful";
	      mode = "deleted";
			}
			catch(Exception ex)
			{
				forward = actionConfig.getForward("afterDeleteFailed");
				message = ex.toString();
			}
		}
		else
		{
      mode = "new";
			forward = actionConfig.getForward("new");
		}
		
		// set completion attributes and forward to view
    String className = dataBean.getClass().toString();
    // Example: "class evritec.domain.CustomerBean" gives "CustomerBean", then "Customer", and the
    // attribute "theCustomer".
    className = className.substring(className.lastIndexOf(".")+1);
    if( className.endsWith("Bean") )
		className = className.substring(0,className.length()-4);
    request.setAttribute("the" + className,dataBean);
		request.setAttribute("mode",mode);
    request.setAttribute("message",message);
    // Falls back to the "default" forward when the chosen forward is not configured.
    if( forward==null ) forward = actionConfig.getForward();
		return forward;
    }
		
		
	
  /**
   * These action implementations may be overridden by the derived class.
	 */
  public void insert(HttpServletRequest request,HttpServletResponse response,DataBean dataBean) throws Exception{ dataBean.insert(); }
  public void update(HttpServletRequest request,HttpServletResponse response,DataBean dataBean) throws Exception{ dataBean.update(); }
  public void delete(HttpServletRequest request,HttpServletResponse response,DataBean dataBean) throws Exception{ dataBean.delete(); }
  public void retrieve(HttpServletRequest request,HttpServletResponse response,DataBean dataBean) throws Exception{ dataBean.retrieve(); }
  
}
