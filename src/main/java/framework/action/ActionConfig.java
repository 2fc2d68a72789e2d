/*
 * Holds one action's settings read from the configuration file: the class to instantiate, its
 * named forward targets and its init parameters, each map keyed by its configured name.
 */
package framework.action;

import java.util.HashMap;

/**
 *  action configuration info is supplied by framework-config.xml stored as class
 *  instances in a HashMap
 */
public class ActionConfig
{
  
  String actionClassName;
  public String getActionClassName(){ return actionClassName; }
  public void setActionClassName(String name){  actionClassName = name; }
  
  HashMap forwards;
  public HashMap getForwards(){ return forwards; }
  public void setForwards(HashMap f ){ forwards = f; }
  
  HashMap parameters;
  public HashMap getParameters(){ return parameters; }
  public void setParameters(HashMap p){ parameters = p; }
  
  /**
   * The forward named "default" is the fallback view; a name with no entry yields null.
   */
  public String getForward(){ return ((String)forwards.get("default")); }
  public String getForward(String forwardName){ return ((String)forwards.get(forwardName)); }

}
