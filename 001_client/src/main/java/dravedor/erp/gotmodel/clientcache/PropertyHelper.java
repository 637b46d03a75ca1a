/*
 * Builds, from a dom4j element that describes a form, form item, field or enum, a map of property
 * names to values for the browser-side JS property objects. getPropertiesObject chooses which
 * property names to read from the element name and its type attribute. It hands each name to
 * setPropertyValue, which resolves the value through GOTFinalValueHelper or GOTPropertyUtils,
 * converts it to String, Integer, Boolean or XML text, and stores it in the shared map. Because
 * setPropertyValue keeps whatever a name already holds, the first block that asks for a property
 * fixes its value and type, and later requests for it change nothing. Enum-typed items also get a
 * DataProvider list from EnumSourceHelper.
 */
package dravedor.erp.gotmodel.clientcache;

import edu.emory.mathcs.backport.java.util.Arrays;

import dravedor.erp.framework.exception.ERPException;
import dravedor.erp.framework.exception.ERPExceptionType;
import info.dravedor.got.utils.GOTPropertyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 *@class
 *@classdesc 用来获取属性对象（JS）浏览器中直接可用的属性对象。
 */
public class PropertyHelper {
	
	/**
	 *@enum 
	 *@classdesc PropertyValueType 属性值类型
	 */
	private static final int STRING = 0;
	private static final int INT = 1;
	private static final int BOOLEAN = 2;
	/**
	 * PROPERTY_XML is handled before the switch in setPropertyValue: it stores the property
	 * element's XML text, ignores any default, and stores nothing when the property element is
	 * absent.
	 */
	private static final int PROPERTY_XML = 3;

	/**
	 *@function 设置属性的值。
	 *@param {Map<String, Object>} properties - 属性列表。
	 *@param {String} propertyName - 属性名。
	 *@param {int} valueType - 属性值类型。
	 *@param {Element} item - 对象。
	 *@param {Object} args - 参数，第一个为默认值。
	 */
	private static Object setPropertyValue(Map<String, Object> properties, String propertyName, int valueType,
			Element item, Object... args) {
		// 属性已设置值
		if (properties.containsKey(propertyName)) {
			// First value wins: a repeated request returns the stored value untouched, even when
			// it asks for another type or default, so the order of calls in getPropertiesObject
			// decides each property's final type.
			return properties.get(propertyName);
		}
		// Only the first extra argument is read; it is applied only when the resolved text is
		// empty, not when it is null.
		Object defaultValue = args.length > 0 ? args[0] : null;
		if (valueType == PROPERTY_XML) {
			Element xml = GOTPropertyUtils.getProperty(item, propertyName);
			if (xml != null) {
				properties.put(propertyName, xml.asXML());
				return properties.get(propertyName);
			}
			return null;
		}
		String name = item.getName();
		String value = "";
		// Report elements resolve their final value through the report-specific helper; every
		// other element name goes through getFinalValue.
		if("ReportField".equals(name) || "Report".equals(name) || "ReportQuery".equals(name)) {
			value = GOTFinalValueHelper.getReprotFinalValue(item, propertyName);
		} else {
			value = GOTFinalValueHelper.getFinalValue(item, propertyName);
		}
		// A null value leaves the key out of the map and returns null, so the property is absent
		// rather than defaulted.
		if (value != null) {
			// Empty text with a default stores the default as passed, skipping conversion: for
			// StringSize with value "" the map gets the Integer 20, while "35" would go on to be
			// parsed to 35.
			if ("".equals(value) && defaultValue != null) {
				properties.put(propertyName, defaultValue);
				return properties.get(propertyName);
			}
			switch (valueType) {
				case STRING:
					properties.put(propertyName, value);
					break;
				case INT:
					// Without a default, empty text becomes 0; text that is not a number makes
					// Integer.parseInt throw NumberFormatException, which propagates out of
					// getPropertiesObject.
					properties.put(propertyName, Integer.parseInt(("".equals(value)) ? "0" : value));
					break;
				case BOOLEAN:
					// Only the exact lowercase "true" gives true; "TRUE", "1" and "" all give
					// false.
					properties.put(propertyName, "true".equals(value));
					break;
				default:
					// Reached only for a code outside the four constants, since PROPERTY_XML
					// returns earlier.
					throw new ERPException(ERPExceptionType.WARN, "undefined PropertyValueType");
			}
			return properties.get(propertyName);
		}
		return null;
	}

	/**
	 *@function 获取前端对象的属性及属性值（属性对象）。
	 *@param {Element} item - 对象。
	 *@returns {Map<String, Object>} properties - 属性列表。
	 */
	public static Map<String, Object> getPropertiesObject(Element item) {
		// A null element yields null rather than an empty map.
		if (item == null) {
			return null;
		}
		Map<String, Object> properties = new HashMap<String, Object>();
		String itemName = item.getName(); // 元素名称
		String itemType = null;//元素类型
		// Without a type attribute itemType stays null, so the equals checks below never match and
		// the substring checks are guarded against it.
		if (item.attribute("type") != null) {//内置元素有类型名称
			itemType = item.attributeValue("type");
		}
		String propertyName = null; //属性名称
		// Form-level size and position are read as integers here, while FormItem reads Width and
		// Height as strings.
		if ("FormDesign".equals(itemName)) {
			propertyName = "Width";
			setPropertyValue(properties, propertyName, INT, item);

			propertyName = "Height";
			setPropertyValue(properties, propertyName, INT, item);

			propertyName = "AllowEdit";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "TitleDataSource";
			setPropertyValue(properties, propertyName, PROPERTY_XML, item);

			propertyName = "AllowResize";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "WindowType";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "DataSource";
			setPropertyValue(properties, propertyName, PROPERTY_XML, item);

			propertyName = "Layout";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "X";
			setPropertyValue(properties, propertyName, INT, item);

			propertyName = "Y";
			setPropertyValue(properties, propertyName, INT, item);
		}

		// Form items first get the common layout flags, then blocks chosen by their type
		// attribute; several blocks can apply to one type.
		if ("FormItem".equals(itemName)) {
			propertyName = "Width";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "Height";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "Label";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "AllowEdit";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "Visible";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "HideInvisible";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "SkipTab";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			// Text items get their display lengths as integers, with no default, so an empty value
			// becomes 0.
			if ("Text".equals(itemType)) {
				propertyName = "Alignment";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "AlignBase";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "DisplayLength";
				setPropertyValue(properties, propertyName, INT, item);

				propertyName = "DisplayHeight";
				setPropertyValue(properties, propertyName, INT, item);
			}
			// 编辑器
			if (itemType != null && itemType.indexOf("Editor") != -1) {
				if ("StringEditor".equals(itemType)) {
					propertyName = "FilterField";
					setPropertyValue(properties, propertyName, STRING, item);

					propertyName = "SearchMode";
					setPropertyValue(properties, propertyName, STRING, item);

					propertyName = "LookupMode";
					setPropertyValue(properties, propertyName, STRING, item);

					propertyName = "AllowKeyIn";
					setPropertyValue(properties, propertyName, BOOLEAN, item);
				}
				if ("LongEditor".equals(itemType) || "DecimalEditor".equals(itemType)) {
					propertyName = "AutoSum";
					setPropertyValue(properties, propertyName, BOOLEAN, item);
				}
				propertyName = "HelpText";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "DisplayHeight";
				// An empty DisplayHeight becomes 1 rather than 0.
				setPropertyValue(properties, propertyName, INT, item, 1);

				propertyName = "DisplayLength";
				setPropertyValue(properties, propertyName, INT, item);

				propertyName = "Alignment";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "NotNull";
				setPropertyValue(properties, propertyName, BOOLEAN, item);

				propertyName = "Regular";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "Default";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "ShowLabel";
				setPropertyValue(properties, propertyName, BOOLEAN, item);

				propertyName = "LabelAlignment";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "DataSource";
				setPropertyValue(properties, propertyName, PROPERTY_XML, item);

				propertyName = "Extends";
				setPropertyValue(properties, propertyName, PROPERTY_XML, item);

				propertyName = "DataMethod";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "QuerySource";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "QueryField";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "QueryFilter";
				setPropertyValue(properties, propertyName, STRING, item);
			}
			// FieldGroup reads its own FieldGroup and Component definitions as XML text, alongside
			// integer label and display lengths.
			if ("FieldGroup".equals(itemType)) {
				propertyName = "FieldGroup";
				setPropertyValue(properties, propertyName, PROPERTY_XML, item);

				propertyName = "Component";
				setPropertyValue(properties, propertyName, PROPERTY_XML, item);

				propertyName = "LabelLength";
				setPropertyValue(properties, propertyName, INT, item);

				propertyName = "DisplayLength";
				setPropertyValue(properties, propertyName, INT, item);

				propertyName = "HeaderAlign";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "ShowLabel";
				setPropertyValue(properties, propertyName, BOOLEAN, item);

				propertyName = "Columns";
				setPropertyValue(properties, propertyName, INT, item);
			}
			// Substring match covers Button, MenuItemButton and ButtonGroup, so each of these also
			// passes through its more specific block that follows.
			if (itemType != null && itemType.indexOf("Button") != -1) {
				propertyName = "Icon";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "DisabledIcon";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "ShortCut";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "DisplayMode";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "SaveRecord";
				setPropertyValue(properties, propertyName, BOOLEAN, item);

				propertyName = "MultiSelect";
				setPropertyValue(properties, propertyName, BOOLEAN, item);

				propertyName = "DataSource";
				setPropertyValue(properties, propertyName, PROPERTY_XML, item);
				
				propertyName = "AuthorityLevel";
				setPropertyValue(properties, propertyName, STRING, item);
			}
			if ("Button".equals(itemType)) {
				propertyName = "QueryType";
				setPropertyValue(properties, propertyName, STRING, item);
			}
			if ("MenuItemButton".equals(itemType)) {
				propertyName = "MenuItem";
				setPropertyValue(properties, propertyName, PROPERTY_XML, item);
			}
			if ("ButtonGroup".equals(itemType)) {
				propertyName = "Layout";
				setPropertyValue(properties, propertyName, STRING, item);
			}
			// For DataGrid, Rows is stored as an integer while HeaderHeight is kept as text.
			if ("DataGrid".equals(itemType)) {
				propertyName = "MultiSelect";
				setPropertyValue(properties, propertyName, BOOLEAN, item);

				propertyName = "ShowHeader";
				setPropertyValue(properties, propertyName, BOOLEAN, item);

				propertyName = "Rows";
				setPropertyValue(properties, propertyName, INT, item);

				propertyName = "HeaderHeight";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "DisableAutoSave";
				setPropertyValue(properties, propertyName, BOOLEAN, item);
			}
			// 图片
			if ("Image".equals(itemType)) {
				propertyName = "URL";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "Suffix";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "Popup";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "LayoutMode";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "FailureImage";
				setPropertyValue(properties, propertyName, STRING, item);
			}
			// 插件
			if ("Plugin".equals(itemType)) {
				propertyName = "ControlType";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "ClassName";
				setPropertyValue(properties, propertyName, STRING, item);
			}
			if ("Group".equals(itemType)) {
				propertyName = "GroupType";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "MainContentAlignment";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "ShowLabel";
				setPropertyValue(properties, propertyName, BOOLEAN, item);

				propertyName = "ShowBorder";
				setPropertyValue(properties, propertyName, BOOLEAN, item);

				propertyName = "Collapsible";
				setPropertyValue(properties, propertyName, BOOLEAN, item);
			}
			if ("DividedBox".equals(itemType)) {
				propertyName = "ShowBorder";
				setPropertyValue(properties, propertyName, BOOLEAN, item);
			}
			// Container types share DataSource as XML text and Layout as plain text, added after
			// their type-specific properties.
			if ("FieldGroup".equals(itemType) || "DataGrid".equals(itemType) || "Group".equals(itemType)
					|| "DividedBox".equals(itemType) || "Tab".equals(itemType) || "TabPage".equals(itemType)) {
				propertyName = "DataSource";
				setPropertyValue(properties, propertyName, PROPERTY_XML, item);

				propertyName = "Layout";
				setPropertyValue(properties, propertyName, STRING, item);
			}
		}

		// 字段类型的通用属性
		String[] types = { "String", "StringEditor", "Long", "LongEditor", "Decimal", "DecimalEditor", "Date",
				"DateEditor", "Time", "TimeEditor", "Boolean", "BooleanEditor", "Enum", "EnumEditor" };

		// These field-type properties apply whatever the element name is, so a TableField or
		// ReportField with one of these types gets them too. For a FormItem editor most names were
		// already filled above, and only those not yet present, such as AllowEditOnCreate, are
		// added. A null itemType is simply not found in the list.
		if (Arrays.asList(types).indexOf(itemType) != -1) {
			propertyName = "Alignment";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "Regular";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "NotNull";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "AllowEdit";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "AllowEditOnCreate";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "Default";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "SkipTab";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "DisplayHeight";
			setPropertyValue(properties, propertyName, INT, item, 1);

			propertyName = "DisplayLength";
			setPropertyValue(properties, propertyName, INT, item);

			propertyName = "Label";
			setPropertyValue(properties, propertyName, STRING, item);
		}

		// Date fields read the separator as text and the year, month and day digit counts as
		// integers.
		if ("Date".equals(itemType) || "DateEditor".equals(itemType)) {
			propertyName = "Seperator";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "NumOfYear";
			setPropertyValue(properties, propertyName, INT, item);

			propertyName = "NumOfMonth";
			setPropertyValue(properties, propertyName, INT, item);

			propertyName = "NumOfDay";
			setPropertyValue(properties, propertyName, INT, item);

			propertyName = "Show1970";
			setPropertyValue(properties, propertyName, BOOLEAN, item);
		}

		// Integer and decimal types share the display flags for zero, thousands separator and
		// negatives.
		if ("Long".equals(itemType) || "LongEditor".equals(itemType) || "Decimal".equals(itemType)
				|| "DecimalEditor".equals(itemType)) {
			propertyName = "ShowZero";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "ThousandSeperator";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "AllowNegative";
			setPropertyValue(properties, propertyName, BOOLEAN, item);
		}

		// NumOfDecimals becomes 2 on empty text. The ThousandSeperator, AllowNegative and ShowZero
		// calls repeat names the block above already filled, so they keep those values.
		if ("Decimal".equals(itemType) || "DecimalEditor".equals(itemType)) {
			propertyName = "NumOfDecimals";
			setPropertyValue(properties, propertyName, INT, item, 2);

			propertyName = "ShowDecimals";
			setPropertyValue(properties, propertyName, INT, item);

			propertyName = "RoundOff";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "ThousandSeperator";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "AllowNegative";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "ShowZero";
			setPropertyValue(properties, propertyName, BOOLEAN, item);
		}

		// StringSize becomes 20 on empty text; ReturnLookup and ValidateLookup are read only for
		// the editor form.
		if ("String".equals(itemType) || "StringEditor".equals(itemType)) {
			propertyName = "StringSize";
			setPropertyValue(properties, propertyName, INT, item, 20);

			propertyName = "Trim";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "ChangeCase";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "FormLookup";
			setPropertyValue(properties, propertyName, STRING, item);

			if ("StringEditor".equals(itemType)) {
				propertyName = "ReturnLookup";
				setPropertyValue(properties, propertyName, STRING, item);

				propertyName = "ValidateLookup";
				setPropertyValue(properties, propertyName, BOOLEAN, item);
			}
		}

		// Time fields read which of hour, minute and second to show, each as a Boolean.
		if ("Time".equals(itemType) || "TimeEditor".equals(itemType)) {
			propertyName = "ShowHour";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "ShowMinute";
			setPropertyValue(properties, propertyName, BOOLEAN, item);

			propertyName = "ShowSecond";
			setPropertyValue(properties, propertyName, BOOLEAN, item);
		}

		// Shared by the Enum, EnumEditor and Enum-element branches; each writes DataProvider
		// directly, bypassing setPropertyValue, so a later branch replaces an earlier value.
		List<Object> dataProvider = null;
		/****************** 数据源 ***********************/
		// TableField,ReportField
		if ("Enum".equals(itemType)) {
			// Enum-typed fields pick the list source by element name: table fields and report
			// fields have their own lookups, and any other element resolves its id attribute as a
			// data type.
			if("TableField".equals(itemName)) {
				dataProvider = EnumSourceHelper.getDataSourceByTableField(item);
			}else {
				if("ReportField".equals(itemName)) {
					dataProvider = EnumSourceHelper.getDataSourceByReportField(item);
				}else {
					dataProvider = EnumSourceHelper.getDataSourceByDataType(item.attributeValue("id"));
				}
			}
			properties.put("DataProvider", dataProvider);
		}
		// EnumEditor
		if ("EnumEditor".equals(itemType)) {
			// The Source property's Value decides where the list comes from. If Source is missing
			// or none of the four values matches, DataProvider is stored as null.
			Element sourcePro = GOTPropertyUtils.getProperty(item, "Source");
			String _type = sourcePro == null ? null : sourcePro.elementText("Value");

			Element dataSourcePro = GOTPropertyUtils.getProperty(item, "DataSource");

			Element extendsPro = GOTPropertyUtils.getProperty(item, "Extends");

			if ("DataSource".equals(_type)) {
				// With an innerid attribute on the DataSource property the list comes from the
				// Extends property; otherwise it is built from the item, as for the Regular
				// source.
				if (dataSourcePro.attribute("innerid") != null) {
					dataProvider = EnumSourceHelper.getDataSourceByDataSource(extendsPro);
				} else {
					dataProvider = EnumSourceHelper.getDataSourceByRegular(item);
				}
			}

			if ("Enum".equals(_type)) {
				dataProvider = EnumSourceHelper.getDataSourceByEnum(extendsPro);
			}

			if ("DataType".equals(_type)) {
				dataProvider = EnumSourceHelper.getDataSourceByDataType(extendsPro);
			}

			if ("Regular".equals(_type)) {
				dataProvider = EnumSourceHelper.getDataSourceByRegular(item);
			}

			properties.put("DataProvider", dataProvider);
		}

		// An Enum definition element takes its list from its own id attribute, whatever its type
		// attribute says, and adds its label, help text and display length.
		if ("Enum".equals(itemName)) {
			dataProvider = EnumSourceHelper.getDataSourceByEnum(item.attributeValue("id"));
			properties.put("DataProvider", dataProvider);

			propertyName = "Label";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "HelpText";
			setPropertyValue(properties, propertyName, STRING, item);

			propertyName = "DisplayLength";
			setPropertyValue(properties, propertyName, INT, item);
		}

		// The map holds only properties that resolved to a non-null value, plus any DataProvider
		// entry, which may be null.
		return properties;
	}
}
