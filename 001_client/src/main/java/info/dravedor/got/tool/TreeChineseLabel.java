/*
 * Builds the bracketed caption for a tree node. An element with an id attribute gets its text from
 * GOTHelp for FormDataSource and TableIndexItem, otherwise from its resolved Title (for Form) or
 * Label. The text is shortened by getStringLength and wrapped in 【】. Elements without an id, or
 * with blank text, give "".
 */
package info.dravedor.got.tool;

import dravedor.erp.gotmodel.clientcache.GOTFinalValueHelper;

import org.dom4j.Element;

public class TreeChineseLabel {

	/**
	 * 判断目标的值，并设置显示的值
	 * 
	 * @param data
	 *            目标Element，
	 * @return 用【】表式
	 */
	public static String commitProperties (Element data) {
		String chineseLabel = "";
		/* 判断传入的数值是否有值 */
		if (data != null && data.attribute("id") != null) {
			/* 获取属性名称 */
			String elName = data.getName();
			String property = "Label";
			String flabel = "";
			if (elName.equals("FormDataSource")) {
				flabel = GOTHelp.getFormDataSourceLabel(data);
			} else if (elName.equals("TableIndexItem")) {
				flabel = GOTHelp.getTableIndexItemLabel(data);
			} else {
				if (elName.equals("Form")) {
					property = "Title";
				}
				/* 获取对应的属性值 */
				try {
					// A failure is only printed and leaves flabel empty, so no caption is
					// produced.
					flabel = GOTFinalValueHelper.getFinalValue(data, property);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			flabel = getStringLength(flabel);
			if (!"".equals(flabel.trim())) {
				chineseLabel = new StringBuilder("【").append(flabel).append("】").toString();
			}
		}
		return chineseLabel;
	}
	/**
	 * 传入字符，如果大于12，则显示...
	 * @param s
	 * @return
	 */
	public static String getStringLength(String s) {
		// Chinese characters, capitals and dots cost two units, and anything else costs one. When
		// the total passes 12, only the characters before the current one are kept and "..." is
		// added. Seven Chinese characters reach 14 at the seventh, giving six characters plus
		// "...".
		int length = 0;
		String chinese = "[\u4e00-\u9fa5]";
		for (int i = 0; i < s.length(); i++) {
			String temp = s.substring(i, i + 1);
			if (temp.matches(chinese) || temp.matches("[A-Z]")
					|| temp.contains(".")) {
				length += 2;
			} else {
				length += 1;
			}
			if (length > 12) {
				/* 字符串太长 */
				s = s.substring(0, i);
				s = new StringBuilder(s).append("...").toString();
				break;
			}
		}
		return s;
	}

}
