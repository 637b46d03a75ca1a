/*
 * Holds two lookup tables that are filled once when the class loads and then only read through the
 * public static fields. The first maps a pair of element type names, written as one joined key, to
 * a string value of "true", "false", "ref" or null. The second maps attachment type codes to lists
 * of MIME types. Both are plain mutable HashMaps shared by all callers, so any change made through
 * them is seen everywhere.
 */
package info.dravedor.got.util;

import java.util.HashMap;
import java.util.Map;

public class FromToMapping {
    /**
     * Each key is two type names joined with nothing between them: "TableField" + "TableIndex"
     * gives "TableFieldTableIndex", which maps to "true". Lookups are case-sensitive and exact.
     * Singular and plural forms such as "TableFieldTableField" and "TableFieldTableFields" are
     * separate keys, so a caller must build the same spelling used here.
     */
    public static Map<String, String> fromToMap = new HashMap<String, String>();
    /**
     * Values are comma-separated MIME type strings, so a caller has to split on "," to get each
     * type. For example, FILE_TYPE_XLSX yields two types and FILE_TYPE_TXT yields one.
     */
    public static Map<String, String> AttachmentFileTypeMap = new HashMap<String, String>();

    static {
        // 枚举和数组
        fromToMap.put("EnumItemEnumItem", "true");
        fromToMap.put("DataTypeArrayItemDataTypeArrayItem", "true");

        // 子表和索引
        fromToMap.put("TableFieldTableField", "false");
        fromToMap.put("MapFieldMapField", "false");
        fromToMap.put("TableFieldTableFields", "false");
        // "ref" is a third value next to "true" and "false". Boolean.parseBoolean would read "ref"
        // as false, so callers must compare the string itself to tell it apart.
        fromToMap.put("TableIndexItemTableIndexItem", "ref");
        fromToMap.put("TableFieldGroupItemTableFieldGroupItem", "ref");
        fromToMap.put("TableFieldGroupTableFieldGroup", "true");
        fromToMap.put("TableRelationItemTableRelationItem", "ref");

        // 元素合集
        fromToMap.put("EnumTableField", "false");
        fromToMap.put("EnumTableFields", "false");

        fromToMap.put("DataTypeTableField", "false");
        fromToMap.put("DataTypeTableFields", "false");

        fromToMap.put("DataTypeMapField", "false");
        fromToMap.put("DataTypeMapFields", "false");

        fromToMap.put("TableFieldTableIndexItem", "true");
        fromToMap.put("TableFieldTableIndex", "true");

        fromToMap.put("TableFieldTableFieldGroupItem", "true");
        fromToMap.put("TableFieldTableFieldGroup", "true");

        fromToMap.put("TableFieldDataType", "false");
        fromToMap.put("TableFieldDataTypes", "false");

        // Keys can also be short pairs such as "Table" + "Form", so a key's length says nothing
        // about which two names it joins.
        fromToMap.put("TableForm", "false");
        fromToMap.put("TableForms", "false");

        // 菜单
        fromToMap.put("MenuMenu", "false");
        fromToMap.put("MenuMenuRefMenu", "false");
        fromToMap.put("MenuMenuRefMenuItem", "false");
        fromToMap.put("MenuMenuSeperator", "false");
        fromToMap.put("MenuMenuSub", "false");
        // In this menu group, this self-pair is the only entry set to "true"; the others map to
        // "false".
        fromToMap.put("MenuRefMenuMenuRefMenu", "true");

        fromToMap.put("MenuItemMenuSub", "false");
        fromToMap.put("MenuItemMenu", "false");
        fromToMap.put("MenuItemMenuRefMenu", "false");
        fromToMap.put("MenuItemMenuRefMenuItem", "false");
        fromToMap.put("MenuItemMenuSeperator", "false");

        // 查询
        fromToMap.put("TableQuery", "false");
        fromToMap.put("TableQueryTable", "fasle");
        fromToMap.put("TableFieldQueryField", "false");

        fromToMap.put("TableFieldQueryFields", "false");
        fromToMap.put("TableFieldQueryGroupBy", "false");
        fromToMap.put("TableFieldQueryGroupByItem", "false");
        fromToMap.put("TableFieldQueryOrderBy", "false");
        fromToMap.put("TableFieldQueryOrderByItem", "false");
        fromToMap.put("TableFieldQueryWhere", "false");
        fromToMap.put("TableFieldQueryWhereItem", "false");
        fromToMap.put("TableFieldQueryAggregations", "false");
        fromToMap.put("TableFieldQueryAggregation", "false");
        fromToMap.put("TableQueryJoins", "false");


        // 嵌套关联
        fromToMap.put("QueryRelationItemQueryRelationItem", "ref");
        fromToMap.put("QueryFieldQueryField", "ref");

        fromToMap.put("QueryGroupItemQueryGroupItem", "ref");
        fromToMap.put("QueryOrderByItemQueryOrderByItem", "ref");
        fromToMap.put("QueryWhereItemQueryWhereItem", "ref");
        fromToMap.put("QueryAggregationQueryAggregation", "ref");
        fromToMap.put("QueryRelationItemQueryRelationItem", "ref");

        // 表单
        fromToMap.put("FormItemFormItem", "true");
        fromToMap.put("FormDataSourceFieldFormItem", "true");
        fromToMap.put("FormDataSourceFieldFormDesign", "true");
        fromToMap.put("DataTypeFormItem", "false");
        fromToMap.put("DataTypeFormDesign", "false");
        fromToMap.put("EnumFormDesign", "false");
        fromToMap.put("EnumFormItem", "false");
        fromToMap.put("FormDataSourceFormDataSource", "true");
        fromToMap.put("FormDataSourceFieldGroupFormDesign", "true");
        fromToMap.put("FormDataSourceFieldGroupFormItem", "true");
        fromToMap.put("FormDataSourceRelationItemFormDataSourceRelationItem", "ref");
        fromToMap.put("FormItemFormDesign", "true");

        // 菜单关联
        fromToMap.put("MenuRefMenuItemMenuRefMenuItem", "false");
        fromToMap.put("MenuSeperatorMenuSeperator", "false");
        fromToMap.put("MenuSeperatorMenuRefMenuItem", "false");
        fromToMap.put("MenuRefMenuItemMenuSeperator", "false");
        fromToMap.put("MenuRefMenuItemMenuSub", "false");
        fromToMap.put("MenuSeperatorMenuSub", "false");
        fromToMap.put("MenuSubMenuRefMenuItem", "false");
        fromToMap.put("MenuSubMenuSeperator", "false");
        fromToMap.put("FormMenuItems", "false");
        fromToMap.put("FormMenuItem", "false");
        fromToMap.put("MenuRefMenuItemMenu", "false");
        fromToMap.put("MenuSeperatorMenu", "false");
        fromToMap.put("MenuSubMenu", "false");
        fromToMap.put("MenuSubMenuSub", "false");
        fromToMap.put("MenuRefMenuMenu", "false");
        fromToMap.put("MenuItemFormItem", "false");
        fromToMap.put("MenuItemFormDesign", "false");


        // 表单数据源与报表
        fromToMap.put("TableFormDataSource",null);
        fromToMap.put("TableFormDataSources",null);
        fromToMap.put("DataTypeReportField",null);
        fromToMap.put("DataTypeReportFields",null);
        fromToMap.put("QueryReportQuery",null);
        fromToMap.put("QueryReportQueries",null);
        fromToMap.put("EnumReportField",null);
        fromToMap.put("EnumReportFields",null);
        fromToMap.put("ReportMenuItem",null);
        fromToMap.put("ReportMenuItems",null);
        fromToMap.put("ReportFieldReportField",null);

        // AttachmentType 对应文件类型
        AttachmentFileTypeMap.put("*", "*");
        AttachmentFileTypeMap.put("FILE_TYPE_JPG", "image/jpeg,image/jpeg,image/jp2");
        AttachmentFileTypeMap.put("FILE_TYPE_PNG", "image/png");
        AttachmentFileTypeMap.put("FILE_TYPE_GIF", "image/gif");
        AttachmentFileTypeMap.put("FILE_TYPE_DOC", "application/msword");
        AttachmentFileTypeMap.put("FILE_TYPE_XLS", "application/vnd.ms-excel");
        AttachmentFileTypeMap.put("FILE_TYPE_XLSX", "application/vnd.ms-excel,application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        AttachmentFileTypeMap.put("FILE_TYPE_PPT", "application/vnd.ms-powerpoint");
        AttachmentFileTypeMap.put("FILE_TYPE_MPP", "application/vnd.ms-project");
        AttachmentFileTypeMap.put("FILE_TYPE_PDF", "application/pdf");
        AttachmentFileTypeMap.put("FILE_TYPE_ZIP", "application/zip");
        AttachmentFileTypeMap.put("FILE_TYPE_XML", "text/xml,application/xml");
        AttachmentFileTypeMap.put("FILE_TYPE_TXT", "text/plain");
        AttachmentFileTypeMap.put("FILE_TYPE_MP3", "audio/mpeg");
        // Both an audio and a video MIME type are listed, so either one counts as this attachment
        // type.
        AttachmentFileTypeMap.put("FILE_TYPE_MP4", "audio/mp4,video/mp4");
        AttachmentFileTypeMap.put("FILE_TYPE_CSV", "text/csv");
        AttachmentFileTypeMap.put("FILE_TYPE_DWG", "image/vnd.dwg");
        AttachmentFileTypeMap.put("FILE_TYPE_VISIO", "application/vnd.visio");



    }
}
