/*
 * Parses the framework XML file into a map from action name to ActionConfig. Each <action> element
 * anywhere in the document yields one entry; its direct children action-name, action-class,
 * forward and init-param are recognised by element name, and other nodes, such as whitespace text,
 * are ignored. Any parse or structure failure is logged and rethrown as ConfigException, so
 * callers get either the full map or nothing.
 */
package framework.action;

import framework.util.Log;

import java.io.File;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Configuration -- processes framework-config.xml file and establishes HashMap of defined configuration parameters
 * by JAXP
 */
public class Config
{
  /** populate list of data from XML supplied filename
   * @param filename filename for xml file to process
   * @return HashMap containing entries specified in XML file
   */
  static public HashMap load( String filename )
    throws ConfigException
  {
    // Keys are the action-name texts, e.g. "/xxx", later matched against request path info; a
    // repeated action name replaces the earlier entry.
    HashMap actions = new HashMap();
		
    try
    {			
			HashMap forwards = null;
      HashMap params = null;
			
			String actionName = null;
			String actionClass = null;
			String forwardName = null;
			String forwardValue = null;
			String paramName = null;
			String paramValue = null;
			
      DocumentBuilderFactoryImpl dbf =new DocumentBuilderFactoryImpl();
      DocumentBuilder db = dbf.newDocumentBuilder();
      File file = new File(filename);
      Document doc = db.parse(file);
      NodeList list = doc.getElementsByTagName("action");
			
      int length = list.getLength();
			for( int i = 0 ; i< length ; i++ )
			{
				// new action entry
				actionName = null;
				actionClass = null;
				// Fresh maps for each action keep forwards and parameters from mixing between
				// actions; because the name and class are reset too, an action lacking
				// action-class is stored with a null class name.
				forwards = new HashMap();
        params = new HashMap();
				
        Node node = list.item(i);
				NodeList actionChildren = node.getChildNodes();
        for( int j=0 ; j<actionChildren.getLength() ; j++ )
				{
					Node actionChild = actionChildren.item(j);
          if( actionChild.getNodeName().equals("action-name") )
					{
						// Reads the element's first text node; an empty element has no child, so
						// the resulting NullPointerException is caught below and reported as
						// ConfigException.
						actionName = actionChild.getFirstChild().getNodeValue();
					}
          else if( actionChild.getNodeName().equals("action-class") )
					{
            actionClass = actionChild.getFirstChild().getNodeValue();
          }
          else if( actionChild.getNodeName().equals("forward") )
					{
						NodeList forwardChildren = actionChild.getChildNodes();
            for( int k=0 ; k<forwardChildren.getLength() ; k++ )
						{
							Node forwardChild = forwardChildren.item(k);
              if( forwardChild.getNodeName().equals("forward-name") )
								forwardName = forwardChild.getFirstChild().getNodeValue();
              else if( forwardChild.getNodeName().equals("forward-value") )
								forwardValue = forwardChild.getFirstChild().getNodeValue();
            }
						// The pair is stored after its children are scanned, e.g. forward-name
						// "afterRetrieve" maps to forward-value "/xxx.jsp#content".
						forwards.put(forwardName,forwardValue);
          }
          else if( actionChild.getNodeName().equals("init-param") )
					{
						NodeList initParamChildren = actionChild.getChildNodes();
            for( int k=0 ; k<initParamChildren.getLength() ; k++ )
						{
							Node initParamChild = initParamChildren.item(k);
              if( initParamChild.getNodeName().equals("param-name") )
								paramName = initParamChild.getFirstChild().getNodeValue();
              else if( initParamChild.getNodeName().equals("param-value") )
								paramValue = initParamChild.getFirstChild().getNodeValue();
            }
						params.put(paramName,paramValue);
          }
				}
				ActionConfig actionConfig = new ActionConfig();
				actionConfig.setActionClassName(actionClass);
				actionConfig.setForwards(forwards);
        actionConfig.setParameters(params);
        // An action without action-name lands under the null key, which HashMap accepts.
        actions.put(actionName,actionConfig);
        Log.write(actionName + " class:" + actionClass);
			}
		}
		catch(Exception ex)
		{
			Log.write(ex);
			throw new ConfigException(ex);
			}
			return actions;
		}
}
