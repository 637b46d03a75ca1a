/*
 * Validates an enum node by checking its EnumItem children in document order and stopping at the
 * first failure. An item fails if its name matches a word in the reserved list, if its Label is
 * missing or empty, or if its Label equals the Value of another item. A failure returns a message
 * that starts with "false:". If every item passes, the method returns Macros.INFO_TRUE. The
 * reserved list is one string, and it is split again for every item checked.
 */
package client.dravedor.designer.got.node.gotenum;

import client.dravedor.designer.got.node.Entity;
import client.dravedor.designer.toolsgot.Macros;

import info.dravedor.got.utils.GOTPropertyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

@SuppressWarnings({ "unchecked"})
public class Enum extends Entity {
	// Space-separated words; a name is rejected only when it equals one of them.
	private static String javaKeys="abstract boolean break byte case catch char class continue default "
		+"do double else extends false final finally float for if implements import instanceof "
		+"int interface long native new null package private protected public return short static "
		+"super switch synchronized this throw throws transient try true void volatile while "
		+"abstractmethoderror appendable charsquence comparable iterable readable runnable "
		+"boolean byte character class classloader compiler enum float inheritablethreadlocal "
		+"integer long math number object package process processbuilder runtime runtimepermission "
		+"securitymanager short stacktraceelement strictmath string stringbuilder stirngbuffer "
		+"system thread threadlocal throwable void arithmeticexception arrayindexoutofboundsexception "
		+"arraystoreexception classcastexception classnotfoundexception clonenotsupportedexception "
		+"exception enumconstantnotpresentexception illegalacessexception illegalargumentexception "
		+"illegalmonitorstateexception illegalthreadstateexception indexoutofboundsexception "
		+"instantiationexception interruptedexception negativearraysizeexception nosuchfieldexception "
		+"nosuchmethodexception nullpointerexception numberformatexception runtimeexception "
		+"securityexception stringindexoutofboundsexception typenotpresentexception "
		+"unsupportedoperationexception abstractmethoderror assertionerror classcircularityerror "
		+"classformaterror error";
	@Override
	protected String validateOther(){
		List<Element> enumItems=this.xml.elements("EnumItem");
		for(Iterator iterator=enumItems.iterator();iterator.hasNext();){
			Element enumItem=(Element) iterator.next();
			String _name=enumItem.attributeValue("name");
			// Name is lowercased and trimmed before the word test; a missing name attribute
			// throws here.
			if(Arrays.asList(javaKeys.split(" ")).contains(_name.toLowerCase().trim())){
				// The message is the item's name followed by Chinese text saying that it is a
				// keyword.
				return new StringBuilder("false:").append(_name).append("为关键字").toString();
			}
			String label=GOTPropertyUtils.getPropertyValue(enumItem, "Label");
			// An item whose Label is null or empty fails with a Chinese message that asks for a
			// Label value for the named EnumItem.
			if(label==null||label.equals("")){
				return new StringBuilder("false:请为名为").append(enumItem.attributeValue("name")).append("的EnumItem的Label属性指定一个值").toString();
			}
			// The list is rebuilt for each item and holds the Value of every other item; items are
			// compared by reference, so the item's own Value is left out, and an absent Value is
			// added as null.
			List<String> values=new ArrayList<String>();
			for(Element obj:enumItems){
				if(enumItem!=obj){
					String value=GOTPropertyUtils.getPropertyValue(obj, "Value");
					values.add(value);
				}
			}
			// This only compares against Values. For example, take item A with Value "1" and item
			// B with Label "1": when B is checked, the list holds ["1"], so B fails. Two equal
			// Labels are not caught here.
			if(values.indexOf(label)!=-1){
				return new StringBuilder("false:").append("Label属性的值不能与其他EnumItem的Value相同").toString();
			}
		}
		return Macros.INFO_TRUE;
	}
}
