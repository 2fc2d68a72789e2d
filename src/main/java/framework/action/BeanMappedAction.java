/*
 * Base for actions that fill a JavaBean from HTTP input. setActionConfig loads the bean class
 * named by the "bean" parameter and caches its property descriptors by name. perform
 * implementations then call getBeanInstance for a fresh bean and one or both setBeanProperties
 * overloads, which match session attribute names or request parameter names against that cache and
 * call the matching setters. setActionConfig must run first, because beanClass stays null until it
 * does.
 */
package framework.action;

import framework.util.Log;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public abstract class BeanMappedAction implements Action
{
  protected ActionConfig actionConfig;
	protected Class beanClass;
	protected HashMap properties;

  /** default constructor, creates the empty property map */
	public BeanMappedAction()
	{
    // Filled once per instance by setActionConfig and only read afterwards by both
    // setBeanProperties overloads.
    properties = new HashMap();
	}

	/** set configuration info: bean class and properties and put in 'properties' HashMap  
   * @param ac action configuration; its "bean" parameter names the bean class, e.g. evritec.domain.CustomerBean
  */
  public void setActionConfig( ActionConfig ac )
		throws ServletException
	{
    actionConfig = ac;
		HashMap parameters = actionConfig.getParameters();
		String beanClassName = (String)parameters.get("bean");

    // Without a "bean" init-param the action cannot be built; the exception stops its creation for
    // the request that first needs it.
    if( beanClassName==null )
			throw new ServletException("No bean defined in framework-config.xml");
		
    try
		{
			beanClass = Class.forName(beanClassName);
      Log.write("-> bean: " + beanClass);
			// Descriptors are keyed by property name, e.g. a setCustomerId/getCustomerId pair
			// yields "customerId", the exact name request parameters and session attributes must
			// use.
			BeanInfo info = Introspector.getBeanInfo(beanClass);
  	  PropertyDescriptor[] pd = info.getPropertyDescriptors();
			for( int i = 0 ; i < pd.length ; i++ )
      try { properties.put(pd[i].getName(),pd[i]); } catch(Exception ex){}
		}
		catch(ClassNotFoundException ex)
		{
			Log.write(ex);
			throw new ServletException(ex);
		}
		catch(IntrospectionException ex)
		{
			Log.write(ex);
			throw new ServletException(ex);
		}
	}
	
  protected Object getBeanInstance()
		throws ServletException
	{
		Object bean = null;
		try
		{
			// Needs an accessible no-argument constructor; any failure becomes a ServletException
			// naming the bean class.
			bean = beanClass.newInstance();
		}
		catch(Exception ex)
		{
			String errorMessage = "Error instantiating bean " +
				beanClass.getName() + ": " + ex;
			Log.write(ex);
			throw new ServletException(errorMessage);
		}
		return bean;
	}

  protected void setBeanProperties( Object bean, HttpServletRequest request )
		throws ServletException
	{
    Enumeration parms = request.getParameterNames();
    while( parms.hasMoreElements() )
		{
			String parameterName  = (String)parms.nextElement();
			String parameterValue = request.getParameter(parameterName);
      // Blank fields are skipped, so an empty form input leaves the property as set earlier, for
      // example from the session, instead of clearing it.
      if( parameterValue.equals("") ) continue;
      if( properties.containsKey(parameterName) )
			{
				try
				{
					PropertyDescriptor pd = (PropertyDescriptor)properties.get(parameterName);
          Method  method = pd.getWriteMethod();
          Class propertyType = pd.getPropertyType();
          Object obj = null;
          
					// Primitive properties go through the wrapper's valueOf, e.g. "42" for an int
					// becomes Integer 42, which invoke unboxes; non-numeric text throws
					// NumberFormatException. A char keeps only the first character, and a boolean
					// is true only for "true", ignoring case.
					if( propertyType.isPrimitive() )
					{
            if      (propertyType.getName().equals("int"))
							obj = Integer.valueOf(parameterValue);
            else if (propertyType.getName().equals("double"))
							obj = Double.valueOf(parameterValue);
            else if (propertyType.getName().equals("float"))
							obj = Float.valueOf(parameterValue);
            else if (propertyType.getName().equals("short"))
							obj = Short.valueOf(parameterValue);
            else if (propertyType.getName().equals("long"))
							obj = Long.valueOf(parameterValue);
            else if (propertyType.getName().equals("byte"))
							obj = Byte.valueOf(parameterValue);
            else if (propertyType.getName().equals("boolean"))
							obj = Boolean.valueOf(parameterValue);
            else if (propertyType.getName().equals("char"))
							obj = new Character(parameterValue.charAt(0));
          }
          else
					{
            // non-primitive types are built through their String constructor
            Class[] parameterTypes = { String.class };
            // Other property types need a declared constructor taking one String, such as String
            // itself or BigDecimal; without one this throws NoSuchMethodException.
            Constructor constructor = propertyType.getDeclaredConstructor(parameterTypes);
            String[] constructorArgs = { parameterValue };
            obj = constructor.newInstance(constructorArgs);
					}
					Object[] args = { obj };
					method.invoke(bean,args);
          Log.write(beanClass.getName() + " property " + parameterName + " set to " + parameterValue + " using page parameter");
					}
					catch(Exception ex)
					{
						// Any conversion or setter failure aborts the request; properties already
						// set remain on the bean.
						System.out.println(ex);
						throw new ServletException(ex);
					}
        }
      }
		}

  /**
   * Session values are passed to the setter as stored, with no conversion, so each attribute's
   * runtime type must fit the property. A failure is only printed, and the remaining attributes
   * are still applied.
   */
  protected void setBeanProperties( Object bean, HttpSession session )
	{
    Enumeration attributes = session.getAttributeNames();

    while (attributes.hasMoreElements())
    {
      String attributeName = (String)attributes.nextElement();
      if( properties.containsKey(attributeName) )
			{
        try
				{
          PropertyDescriptor pd = (PropertyDescriptor)properties.get(attributeName);
          Method  method = pd.getWriteMethod();

          Object obj = session.getAttribute(attributeName);
          Object[] args = { obj };
          method.invoke(bean,args);
          Log.write(beanClass.getName() + " property " + attributeName + " set to " + obj + " using session attribute");
				}
				catch(Exception ex)
				{
          System.out.println(ex);
				}
			}
		}
	}

	public abstract String perform(HttpServletRequest request,HttpServletResponse response)
    throws ServletException;
}
