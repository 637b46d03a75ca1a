/*
 * Keeps process-wide settings in public static fields and, when the class loads, sets proect_root
 * from the first config source it finds. It first looks for an XML file at conf\environment.cfg
 * under the working directory. If that file is absent, it falls back to D:\set.properties, and if
 * that is also absent, to a set.properties resource beside this class. Any exception is printed
 * and then swallowed, so loading still finishes and proect_root keeps whatever value it had
 * reached.
 */
package info.dravedor.got.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class GOTUtil {
    // tree 生成结构的根路径
    public static String proect_root = "";

    // 账号
    public static String account = "";

    // 菜单label
    public static boolean button_label = false;

    //是否添加text
    public static boolean button_text = true;

    public static boolean button_pre = true;

    // 图片文件名列表
    public static String imgNames = "Abstract.jpgAbstract.pngBooleanType.pngBooleanTypeUnsaved.pngComponentType.pngComponentTypeUnsaved.pngDataDictionary.pngDataType.pngDataTypeRelation.pngDataTypeRelationItemNormal.pngDataTypes.pngDateType.pngDateTypeUnSaved.pngDecimalType.pngDecimalTypeUnsaved.pngDefault..pngDefault.pngDefaultUnsaved.pngEntity.jpgEntity.pngEnum.jpgEnum.pngEnumItem.pngEnums.gifEnums.pngEnumType.pngEnumTypeUnsaved.pngEnumUnsaved.pngForm.pngFormDataSource.pngFormDataSourceField.pngFormDataSourceFieldComponent.pngFormDataSourceFieldGroup.pngFormDataSourceFieldGroups.pngFormDataSourceFields.pngFormDataSourceRelation.pngFormDataSourceRelationItemFixed.pngFormDataSourceRelationItemNormal.pngFormDataSourceRelationItemRelatedFixed.pngFormDataSources.pngFormDesign.pngFormItemBoolean.pngFormItemButton.pngFormItemButtonGroup.pngFormItemButtonMenu.pngFormItemDataGrid.pngFormItemDate.pngFormItemDecimal.pngFormItemDividedBox.pngFormItemEnum.pngFormItemFieldGroup.pngFormItemGroup.pngFormItemImage.pngFormItemLong.pngFormItemMenuItemButton.pngFormItemPlugin.pngFormItemString.pngFormItemTab.pngFormItemTabPage.pngFormItemText.pngFormItemTime.pngForms.pngFormUnsaved.pngGOT.pngInner.jpgInner.pngLongType.pngLongTypeUnSaved.pngMaps.pngMenu.pngMenuItem.pngMenuItems.pngMenuItemUnsaved.pngMenuRefMenu.pngMenuRefMenuItem.pngMenus.pngMenuSeperator.pngMenuSub.pngMenuUnsaved.pngonedit.jpgonedit.pngOuter.gifOuter.pngQueries.pngQuerieTable.pngQueryAggregation.pngQueryAggregations.pngQueryField.pngQueryFields.pngQueryGroupBy.pngQueryGroupByItem.pngQueryJoins.pngQueryOrderBy.pngQueryOrderByItem.pngQueryRelation.pngQueryWhere.pngQueryWhereItem.pngRef.pngRelatedFixed.pngrelation.pngrelationItem.pngReport.pngReportField.pngReportFields.pngReports.pngReportUnsaved.pngResolverIcons.asStringType.pngStringTypeUnSaved.pngTable.pngTableField.pngTableFieldComponent.pngTableFieldGroupAutoLookup.pngTableFieldGroupAutoReport.pngTableFieldGroupItem.pngTableFieldGroupRecordCM.pngTableFieldGroups.pngTableFields.pngTableIndex.pngTableIndexes.pngTableIndexItem.pngTableRelation.pngTableRelationItemFixed.pngTableRelationItemNormal.pngTableRelationItemRelatedFixed.pngTableRelations.pngTables.pngTableUnsaved.pngTimeType.pngTimeTypeUnsaved.png";


    static {
        try{
            SAXReader sa = new SAXReader();
            Document document = null;
            File f = new File("");
            // The canonical path of an empty File is the working directory, with "Eclipse" removed
            // wherever it appears. For example, "C:\GOT\Eclipse" becomes "C:\GOT\", and adding the
            // suffix gives "C:\GOT\conf\environment.cfg".
            String path = f.getCanonicalPath().replace("Eclipse","") + "conf\\environment.cfg";
            File file = new File(path);
            // isFile is false both when the path is missing and when it is a directory, and either
            // case falls through to the properties sources.
            if (file.isFile()) {
                document = sa.read(path);
                Element root = document.getRootElement();
                // Every Property element is scanned without stopping, so if several are named
                // BasePath, the last one's text wins.
                List<Element> nodes = root.elements("Property");
                for(Element element : nodes){
                    if("BasePath".equals(element.attributeValue("name"))){
                        proect_root = element.getText();
                    }
                }

            }else {
                // The absolute file is checked before the bundled resource, so it takes priority
                // whenever it exists.
                File file_set = new File("D:\\set.properties");
                InputStream inStream ;
                if(file_set.isFile()){
                    inStream = new FileInputStream(file_set);
                }else {
                    // A relative resource name resolves inside this class's package. If the
                    // resource is absent, the stream is null, load then throws, and the outer
                    // catch handles it.
                    inStream = GOTUtil.class.getResourceAsStream("set.properties");
                }

                Properties properties = new Properties();
                // Try-with-resources closes whichever stream was opened once loading ends,
                // including when loading fails.
                try (InputStream in = inStream) {
                    properties.load(in);
                }
                // getProperty returns null when the key is absent, which replaces the "" default.
                proect_root = properties.getProperty("proect_root");


            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
