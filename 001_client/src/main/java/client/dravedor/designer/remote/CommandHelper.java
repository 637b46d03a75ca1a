/*
 * Builds an XML Command describing a remote method call. create adds a Class child (type, name,
 * instance type and id) and a Method child (name, return type, empty Args). appendArg then adds
 * Arg entries under Method/Args, and createService calls create with instance type "service" and
 * an empty id.
 */
package client.dravedor.designer.remote;

import client.dravedor.designer.toolsgot.GOTXMLHelper;

import org.dom4j.Element;

public class CommandHelper {
	public Element xml;
	public CommandHelper(Element xmlCommand){
		xml = xmlCommand;
	}
	public static CommandHelper create(String classType,String className,
			String instanceType,String instanceId,String methodName,String returnType){		
		CommandHelper obj = new CommandHelper(null);	
		obj.xml = GOTXMLHelper.createElementByXMLString("<Command />");
			//command
		Element xmlClass = GOTXMLHelper.createElementByXMLString("<Class />");
		xmlClass.addElement("Type").setText(classType);
		xmlClass.addElement("Name").setText(className);
		xmlClass.addElement("InstanceType").setText(instanceType);
		xmlClass.addElement("InstanceId").setText(instanceId);
		// dom4j refuses to add an element that still has a parent or document, so each fragment is
		// detached first.
		obj.xml.add(xmlClass.detach());
			//method
		Element xmlMethod = GOTXMLHelper.createElementByXMLString("<Method />");
		xmlMethod.addElement("Name").setText(methodName);
		xmlMethod.addElement("ReturnType").setText(returnType);		
		Element xmlArgs = GOTXMLHelper.createElementByXMLString("<Args />");
		xmlMethod.add(xmlArgs.detach());
		obj.xml.add(xmlMethod.detach());
		return obj;
	}
	public void appendArg(String value,String type,String name){
		type = type == null? "String" : type;
		// Requires the Method/Args structure that create builds.
		Element args = xml.element("Method").element("Args");
		Element arg = GOTXMLHelper.createElementByXMLString("<Arg />");
		arg.addAttribute("name",name);
		arg.addAttribute("value",value);
		arg.addAttribute("type",type);
		args.add(arg.detach());
	}
	public static CommandHelper createService(String classType,String className,
			String methodName,String returnType){		
		// Only createService defaults a null return type to "String", while create stores whatever
		// it gets.
		returnType = returnType == null ? "String" : returnType;
		return create(classType,className,"service","",methodName,returnType);
	}
}
