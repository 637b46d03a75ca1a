/*
 * Gives every designer node class a typed slot with a getter and setter pair, grouped by top-level
 * kind. Accessors appear in the same order as the fields, one getter then one setter per slot.
 * Each slot is typed to exactly one class, so its setter accepts that class or a subclass and
 * nothing else. Slots are independent: the class records no link between a group's slot and the
 * ones that follow it. Field names mostly join the class name's words in lower case, with the
 * exceptions noted beside them.
 */
package client.dravedor.designer.got.node;

import client.dravedor.designer.got.node.classes.Class2;
import client.dravedor.designer.got.node.datatype.DataType;
import client.dravedor.designer.got.node.datatype.DataTypeArray;
import client.dravedor.designer.got.node.datatype.DataTypeArrayItem;
import client.dravedor.designer.got.node.datatype.DataTypeRelation;
import client.dravedor.designer.got.node.datatype.DataTypeRelationItem;
import client.dravedor.designer.got.node.form.Form;
import client.dravedor.designer.got.node.form.FormDataSource;
import client.dravedor.designer.got.node.form.FormDataSourceField;
import client.dravedor.designer.got.node.form.FormDataSourceFieldGroup;
import client.dravedor.designer.got.node.form.FormDataSourceFieldGroups;
import client.dravedor.designer.got.node.form.FormDataSourceFields;
import client.dravedor.designer.got.node.form.FormDataSourceRelation;
import client.dravedor.designer.got.node.form.FormDataSourceRelationItem;
import client.dravedor.designer.got.node.form.FormDataSources;
import client.dravedor.designer.got.node.form.FormDesign;
import client.dravedor.designer.got.node.form.FormItem;
import client.dravedor.designer.got.node.gotenum.Enum;
import client.dravedor.designer.got.node.gotenum.EnumItem;
import client.dravedor.designer.got.node.map.Map;
import client.dravedor.designer.got.node.map.MapField;
import client.dravedor.designer.got.node.map.MapFields;
import client.dravedor.designer.got.node.map.MapRelation;
import client.dravedor.designer.got.node.map.MapRelationItem;
import client.dravedor.designer.got.node.map.MapRelations;
import client.dravedor.designer.got.node.menu.Menu;
import client.dravedor.designer.got.node.menu.MenuRefMenu;
import client.dravedor.designer.got.node.menu.MenuRefMenuItem;
import client.dravedor.designer.got.node.menu.MenuSeperator;
import client.dravedor.designer.got.node.menu.MenuSub;
import client.dravedor.designer.got.node.menuitem.MenuItem;
import client.dravedor.designer.got.node.query.Query;
import client.dravedor.designer.got.node.query.QueryAggregation;
import client.dravedor.designer.got.node.query.QueryAggregations;
import client.dravedor.designer.got.node.query.QueryField;
import client.dravedor.designer.got.node.query.QueryFields;
import client.dravedor.designer.got.node.query.QueryGroupBy;
import client.dravedor.designer.got.node.query.QueryGroupByItem;
import client.dravedor.designer.got.node.query.QueryJoins;
import client.dravedor.designer.got.node.query.QueryOrderBy;
import client.dravedor.designer.got.node.query.QueryOrderByItem;
import client.dravedor.designer.got.node.query.QueryRelation;
import client.dravedor.designer.got.node.query.QueryRelationItem;
import client.dravedor.designer.got.node.query.QueryTable;
import client.dravedor.designer.got.node.query.QueryWhere;
import client.dravedor.designer.got.node.query.QueryWhereItem;
import client.dravedor.designer.got.node.report.Report;
import client.dravedor.designer.got.node.report.ReportField;
import client.dravedor.designer.got.node.report.ReportFields;
import client.dravedor.designer.got.node.report.ReportQueries;
import client.dravedor.designer.got.node.report.ReportQuery;
import client.dravedor.designer.got.node.table.Table;
import client.dravedor.designer.got.node.table.TableField;
import client.dravedor.designer.got.node.table.TableFieldGroup;
import client.dravedor.designer.got.node.table.TableFieldGroupItem;
import client.dravedor.designer.got.node.table.TableFieldGroups;
import client.dravedor.designer.got.node.table.TableFields;
import client.dravedor.designer.got.node.table.TableIndex;
import client.dravedor.designer.got.node.table.TableIndexItem;
import client.dravedor.designer.got.node.table.TableIndexes;
import client.dravedor.designer.got.node.table.TableRelation;
import client.dravedor.designer.got.node.table.TableRelationItem;
import client.dravedor.designer.got.node.table.TableRelations;

/**
 * Holds one field for each node type in the designer tree, each with a plain getter and setter.
 * Every field starts null and stays null until its setter runs, so callers must check what they
 * read. The class does no checking, copying or validation: a setter stores the given reference as
 * is, null included, and a getter returns that same reference. A new node type needs its own field
 * here: NodeFactory picks the node class by the field whose name matches the element name.
 */
public class NodeReflection {
	/**
	 * Camel case here, in enumItem and in the datatype slots after datatypes; the table, map,
	 * menu, query, form and report groups instead run their words together in lower case.
	 */
	private DataDictionary dataDictionary;
	private Enums enums;
	/**
	 * Named enum_ because enum is a reserved word; the imported Enum node class shadows
	 * java.lang.Enum everywhere in this file, so Enum below never means the language type.
	 */
	private Enum enum_;
	private EnumItem enumItem;
	
	/**
	 * DataTypes, Tables, MenuItems, Queries, Forms and Reports have no import, so they resolve
	 * from this same package; the field spells the type as datatypes, all lower case.
	 */
	private DataTypes datatypes;
	private DataType datatype;
	/**
	 * The prefix is datatype, not dataType, through the array item, so the accessor for this slot
	 * is getDatatypeRelation.
	 */
	private DataTypeRelation datatypeRelation;
	private DataTypeRelationItem datatypeRelationItem;
	private DataTypeArray datatypeArray;
	private DataTypeArrayItem datatypeArrayItem;
	
	/**
	 * Within the table group each plural slot comes directly before its singular, and items follow
	 * the singular, as in tableindexes, tableindex, tableindexitem.
	 */
	private Tables tables;
	private Table table;
	private TableFields tablefields;
	private TableField tablefield;
	private TableIndexes  tableindexes;
	private TableIndex tableindex;
	private TableIndexItem tableindexitem;
	private TableRelations tablerelations;
	private TableRelation tablerelation;
	private TableRelationItem tablerelationitem;
	private TableFieldGroups tablefieldgroups;
	private TableFieldGroup tablefieldgroup;
	private TableFieldGroupItem tablefieldgroupitem;
	
	/**
	 * Map is the imported node class; a second single-type import of java.util.Map would not
	 * compile here, so the collection type would need its full name.
	 */
	private Maps maps;
	private Map map;
	private MapFields  mapfields;
	private MapField  mapfield;
	private MapRelations maprelations;
	private MapRelation maprelation;
	private MapRelationItem maprelationitem;
	
	/**
	 * MenuItem comes from the menuitem package and MenuItems from this one, yet both slots sit
	 * inside the menu group.
	 */
	private Menus menus;
	private Menu menu;
	private MenuRefMenu menurefmenu;
	private MenuRefMenuItem menurefmenuitem;
	private MenuSeperator menuseperator;
	private MenuSub menusub;
	private MenuItems menuitems;
	private MenuItem menuitem;
	
	/**
	 * The leading underscores keep these names off the keyword class; the element slot holds a
	 * Class2, not a java.lang.Class.
	 */
	private Classes _classes;
	private Class2 _class;
	
	/**
	 * Sixteen query slots; queryrelation has no plural slot before it, unlike tablerelation, and
	 * queryjoins has no singular after it.
	 */
	private Queries queries;
	private Query query;
	private QueryTable querytable;
	private QueryRelation queryrelation;
	private QueryRelationItem queryrelationitem;
	private QueryFields queryfields;
	private QueryField queryfield;
	private QueryGroupBy querygroupby;
	private QueryGroupByItem querygroupbyitem;
	private QueryOrderBy queryorderby;
	private QueryOrderByItem queryorderbyitem;
	private QueryWhere querywhere;
	private QueryWhereItem querywhereitem;
	private QueryAggregations queryaggregations;
	private QueryAggregation queryaggregation;
	private QueryJoins queryjoins;
	
	/**
	 * Twelve form slots; the data-source chain nests deepest in naming, down to
	 * formdatasourcefieldgroup, while formdesign and formitem stand outside it.
	 */
	private Forms forms;
	private Form form;
	private FormDataSources formdatasources;
	private FormDataSource formdatasource;
	private FormDataSourceFields formdatasourcefields;
	private FormDataSourceField formdatasourcefield;
	private FormDataSourceFieldGroups formdatasourcefieldgroups;
	private FormDataSourceFieldGroup formdatasourcefieldgroup;
	private FormDataSourceRelation formdatasourcerelation;
	private FormDataSourceRelationItem formdatasourcerelationitem;
	private FormDesign formdesign;
	private FormItem formitem;
	
	/**
	 * Unlike the other groups, both report plurals precede both singulars, so reportqueries and
	 * reportquery are not adjacent.
	 */
	private Reports reports;
	private Report report;
	private ReportQueries reportqueries;
	private ReportFields reportfields;
	private ReportQuery reportquery;
	private ReportField reportfield;

	/**
	 * Each accessor name is get or set plus the field name with its first letter upper-cased:
	 * dataDictionary gives getDataDictionary, tablefields gives getTablefields, and _classes gives
	 * get_classes because an underscore has no upper case.
	 */
	public DataDictionary getDataDictionary() {
		return dataDictionary;
	}
	public void setDataDictionary(DataDictionary dataDictionary) {
		this.dataDictionary = dataDictionary;
	}
	public Enums getEnums() {
		return enums;
	}
	public void setEnums(Enums enums) {
		this.enums = enums;
	}
	/**
	 * The trailing underscore carries into both accessors, so callers write getEnum_ and setEnum_;
	 * this class has no getEnum.
	 */
	public Enum getEnum_() {
		return enum_;
	}
	public void setEnum_(Enum enum_) {
		this.enum_ = enum_;
	}
	public EnumItem getEnumItem() {
		return enumItem;
	}
	public void setEnumItem(EnumItem enumItem) {
		this.enumItem = enumItem;
	}
	/**
	 * The type is DataTypes but the accessor reads getDatatypes, since the name follows the field
	 * rather than the class.
	 */
	public DataTypes getDatatypes() {
		return datatypes;
	}
	public void setDatatypes(DataTypes datatypes) {
		this.datatypes = datatypes;
	}
	/**
	 * getDatatype returns a DataType from the datatype package, while getDatatypes returns this
	 * package's DataTypes.
	 */
	public DataType getDatatype() {
		return datatype;
	}
	public void setDatatype(DataType datatype) {
		this.datatype = datatype;
	}
	/**
	 * The camel-case field yields getDatatypeRelation with an upper-case R, whereas the table
	 * group below gives getTablerelation with a lower-case r.
	 */
	public DataTypeRelation getDatatypeRelation() {
		return datatypeRelation;
	}
	public void setDatatypeRelation(DataTypeRelation datatypeRelation) {
		this.datatypeRelation = datatypeRelation;
	}
	public DataTypeRelationItem getDatatypeRelationItem() {
		return datatypeRelationItem;
	}
	public void setDatatypeRelationItem(DataTypeRelationItem datatypeRelationItem) {
		this.datatypeRelationItem = datatypeRelationItem;
	}
	public DataTypeArray getDatatypeArray() {
		return datatypeArray;
	}
	public void setDatatypeArray(DataTypeArray datatypeArray) {
		this.datatypeArray = datatypeArray;
	}
	public DataTypeArrayItem getDatatypeArrayItem() {
		return datatypeArrayItem;
	}
	public void setDatatypeArrayItem(DataTypeArrayItem datatypeArrayItem) {
		this.datatypeArrayItem = datatypeArrayItem;
	}
	/**
	 * Each setter takes exactly its slot's class or a subclass, so passing a Queries or another
	 * Outer subclass to setTables is a compile error.
	 */
	public Tables getTables() {
		return tables;
	}
	public void setTables(Tables tables) {
		this.tables = tables;
	}
	public Table getTable() {
		return table;
	}
	public void setTable(Table table) {
		this.table = table;
	}
	/**
	 * From here the lower-case field names give accessors that capitalise only the first letter,
	 * such as getTablefields and getTableindexes.
	 */
	public TableFields getTablefields() {
		return tablefields;
	}
	public void setTablefields(TableFields tablefields) {
		this.tablefields = tablefields;
	}
	public TableField getTablefield() {
		return tablefield;
	}
	public void setTablefield(TableField tablefield) {
		this.tablefield = tablefield;
	}
	public TableIndexes getTableindexes() {
		return tableindexes;
	}
	public void setTableindexes(TableIndexes tableindexes) {
		this.tableindexes = tableindexes;
	}
	public TableIndex getTableindex() {
		return tableindex;
	}
	public void setTableindex(TableIndex tableindex) {
		this.tableindex = tableindex;
	}
	/**
	 * An item slot is set on its own; setting tableindex neither fills nor clears tableindexitem.
	 */
	public TableIndexItem getTableindexitem() {
		return tableindexitem;
	}
	public void setTableindexitem(TableIndexItem tableindexitem) {
		this.tableindexitem = tableindexitem;
	}
	public TableRelations getTablerelations() {
		return tablerelations;
	}
	public void setTablerelations(TableRelations tablerelations) {
		this.tablerelations = tablerelations;
	}
	public TableRelation getTablerelation() {
		return tablerelation;
	}
	public void setTablerelation(TableRelation tablerelation) {
		this.tablerelation = tablerelation;
	}
	public TableRelationItem getTablerelationitem() {
		return tablerelationitem;
	}
	public void setTablerelationitem(TableRelationItem tablerelationitem) {
		this.tablerelationitem = tablerelationitem;
	}
	public TableFieldGroups getTablefieldgroups() {
		return tablefieldgroups;
	}
	public void setTablefieldgroups(TableFieldGroups tablefieldgroups) {
		this.tablefieldgroups = tablefieldgroups;
	}
	public TableFieldGroup getTablefieldgroup() {
		return tablefieldgroup;
	}
	public void setTablefieldgroup(TableFieldGroup tablefieldgroup) {
		this.tablefieldgroup = tablefieldgroup;
	}
	public TableFieldGroupItem getTablefieldgroupitem() {
		return tablefieldgroupitem;
	}
	public void setTablefieldgroupitem(TableFieldGroupItem tablefieldgroupitem) {
		this.tablefieldgroupitem = tablefieldgroupitem;
	}
	/**
	 * getMap returns the node Map, so a caller that also imports java.util.Map must qualify one of
	 * the two names.
	 */
	public Maps getMaps() {
		return maps;
	}
	public void setMaps(Maps maps) {
		this.maps = maps;
	}
	public Map getMap() {
		return map;
	}
	public void setMap(Map map) {
		this.map = map;
	}
	public MapFields getMapfields() {
		return mapfields;
	}
	public void setMapfields(MapFields mapfields) {
		this.mapfields = mapfields;
	}
	public MapField getMapfield() {
		return mapfield;
	}
	public void setMapfield(MapField mapfield) {
		this.mapfield = mapfield;
	}
	public MapRelations getMaprelations() {
		return maprelations;
	}
	public void setMaprelations(MapRelations maprelations) {
		this.maprelations = maprelations;
	}
	public MapRelation getMaprelation() {
		return maprelation;
	}
	public void setMaprelation(MapRelation maprelation) {
		this.maprelation = maprelation;
	}
	public MapRelationItem getMaprelationitem() {
		return maprelationitem;
	}
	public void setMaprelationitem(MapRelationItem maprelationitem) {
		this.maprelationitem = maprelationitem;
	}
	/**
	 * The Menus slot holds the Outer subclass; getMenu returns the imported menu.Menu, a different
	 * class.
	 */
	public Menus getMenus() {
		return menus;
	}
	public void setMenus(Menus menus) {
		this.menus = menus;
	}
	public Menu getMenu() {
		return menu;
	}
	public void setMenu(Menu menu) {
		this.menu = menu;
	}
	public MenuRefMenu getMenurefmenu() {
		return menurefmenu;
	}
	public void setMenurefmenu(MenuRefMenu menurefmenu) {
		this.menurefmenu = menurefmenu;
	}
	public MenuRefMenuItem getMenurefmenuitem() {
		return menurefmenuitem;
	}
	public void setMenurefmenuitem(MenuRefMenuItem menurefmenuitem) {
		this.menurefmenuitem = menurefmenuitem;
	}
	/**
	 * Both accessors keep the field's spelling, Menuseperator, matching the MenuSeperator class
	 * they return and accept.
	 */
	public MenuSeperator getMenuseperator() {
		return menuseperator;
	}
	public void setMenuseperator(MenuSeperator menuseperator) {
		this.menuseperator = menuseperator;
	}
	/**
	 * MenuSub and MenuSeperator each get their own slot with no plural partner.
	 */
	public MenuSub getMenusub() {
		return menusub;
	}
	public void setMenusub(MenuSub menusub) {
		this.menusub = menusub;
	}
	public MenuItems getMenuitems() {
		return menuitems;
	}
	public void setMenuitems(MenuItems menuitems) {
		this.menuitems = menuitems;
	}
	/**
	 * getMenuitem and getMenuitems differ by one letter but return unrelated types: MenuItem from
	 * the menuitem package and MenuItems from this one.
	 */
	public MenuItem getMenuitem() {
		return menuitem;
	}
	public void setMenuitem(MenuItem menuitem) {
		this.menuitem = menuitem;
	}
	/**
	 * The underscore field names give get_classes and get_class; a plain getClass returning Class2
	 * would not compile, since Object.getClass is final.
	 */
	public Classes get_classes() {
		return _classes;
	}
	public void set_classes(Classes _classes) {
		this._classes = _classes;
	}
	/**
	 * get_class returns a Class2, the node class imported from the classes package.
	 */
	public Class2 get_class() {
		return _class;
	}
	public void set_class(Class2 _class) {
		this._class = _class;
	}
	/**
	 * Like every setter in this class, setQueries returns void, so calls cannot be chained.
	 */
	public Queries getQueries() {
		return queries;
	}
	public void setQueries(Queries queries) {
		this.queries = queries;
	}
	public Query getQuery() {
		return query;
	}
	public void setQuery(Query query) {
		this.query = query;
	}
	/**
	 * querytable has no plural slot around it, so getQuerytable holds at most one query-table
	 * node.
	 */
	public QueryTable getQuerytable() {
		return querytable;
	}
	public void setQuerytable(QueryTable querytable) {
		this.querytable = querytable;
	}
	public QueryRelation getQueryrelation() {
		return queryrelation;
	}
	public void setQueryrelation(QueryRelation queryrelation) {
		this.queryrelation = queryrelation;
	}
	public QueryRelationItem getQueryrelationitem() {
		return queryrelationitem;
	}
	public void setQueryrelationitem(QueryRelationItem queryrelationitem) {
		this.queryrelationitem = queryrelationitem;
	}
	public QueryFields getQueryfields() {
		return queryfields;
	}
	public void setQueryfields(QueryFields queryfields) {
		this.queryfields = queryfields;
	}
	public QueryField getQueryfield() {
		return queryfield;
	}
	public void setQueryfield(QueryField queryfield) {
		this.queryfield = queryfield;
	}
	/**
	 * Group-by, order-by and where each pair a clause slot with an item slot, as querygroupby and
	 * querygroupbyitem.
	 */
	public QueryGroupBy getQuerygroupby() {
		return querygroupby;
	}
	public void setQuerygroupby(QueryGroupBy querygroupby) {
		this.querygroupby = querygroupby;
	}
	public QueryGroupByItem getQuerygroupbyitem() {
		return querygroupbyitem;
	}
	public void setQuerygroupbyitem(QueryGroupByItem querygroupbyitem) {
		this.querygroupbyitem = querygroupbyitem;
	}
	public QueryOrderBy getQueryorderby() {
		return queryorderby;
	}
	public void setQueryorderby(QueryOrderBy queryorderby) {
		this.queryorderby = queryorderby;
	}
	public QueryOrderByItem getQueryorderbyitem() {
		return queryorderbyitem;
	}
	public void setQueryorderbyitem(QueryOrderByItem queryorderbyitem) {
		this.queryorderbyitem = queryorderbyitem;
	}
	public QueryWhere getQuerywhere() {
		return querywhere;
	}
	public void setQuerywhere(QueryWhere querywhere) {
		this.querywhere = querywhere;
	}
	public QueryWhereItem getQuerywhereitem() {
		return querywhereitem;
	}
	public void setQuerywhereitem(QueryWhereItem querywhereitem) {
		this.querywhereitem = querywhereitem;
	}
	public QueryAggregations getQueryaggregations() {
		return queryaggregations;
	}
	public void setQueryaggregations(QueryAggregations queryaggregations) {
		this.queryaggregations = queryaggregations;
	}
	public QueryAggregation getQueryaggregation() {
		return queryaggregation;
	}
	public void setQueryaggregation(QueryAggregation queryaggregation) {
		this.queryaggregation = queryaggregation;
	}
	/**
	 * queryjoins is plural yet has no singular slot, so getQueryjoins is the only join accessor
	 * here.
	 */
	public QueryJoins getQueryjoins() {
		return queryjoins;
	}
	public void setQueryjoins(QueryJoins queryjoins) {
		this.queryjoins = queryjoins;
	}
	/**
	 * Form accessors follow the lower-case rule, so formdatasourcefieldgroups gives
	 * getFormdatasourcefieldgroups.
	 */
	public Forms getForms() {
		return forms;
	}
	public void setForms(Forms forms) {
		this.forms = forms;
	}
	/**
	 * getForm returns form.Form; getForms returns this package's Forms, and neither is derived
	 * from the other.
	 */
	public Form getForm() {
		return form;
	}
	public void setForm(Form form) {
		this.form = form;
	}
	public FormDataSources getFormdatasources() {
		return formdatasources;
	}
	public void setFormdatasources(FormDataSources formdatasources) {
		this.formdatasources = formdatasources;
	}
	public FormDataSource getFormdatasource() {
		return formdatasource;
	}
	public void setFormdatasource(FormDataSource formdatasource) {
		this.formdatasource = formdatasource;
	}
	public FormDataSourceFields getFormdatasourcefields() {
		return formdatasourcefields;
	}
	public void setFormdatasourcefields(FormDataSourceFields formdatasourcefields) {
		this.formdatasourcefields = formdatasourcefields;
	}
	public FormDataSourceField getFormdatasourcefield() {
		return formdatasourcefield;
	}
	public void setFormdatasourcefield(FormDataSourceField formdatasourcefield) {
		this.formdatasourcefield = formdatasourcefield;
	}
	public FormDataSourceFieldGroups getFormdatasourcefieldgroups() {
		return formdatasourcefieldgroups;
	}
	public void setFormdatasourcefieldgroups(FormDataSourceFieldGroups formdatasourcefieldgroups) {
		this.formdatasourcefieldgroups = formdatasourcefieldgroups;
	}
	public FormDataSourceFieldGroup getFormdatasourcefieldgroup() {
		return formdatasourcefieldgroup;
	}
	public void setFormdatasourcefieldgroup(FormDataSourceFieldGroup formdatasourcefieldgroup) {
		this.formdatasourcefieldgroup = formdatasourcefieldgroup;
	}
	/**
	 * No plural slot exists for data-source relations, so getFormdatasourcerelation sits right
	 * after the field-group pair.
	 */
	public FormDataSourceRelation getFormdatasourcerelation() {
		return formdatasourcerelation;
	}
	public void setFormdatasourcerelation(FormDataSourceRelation formdatasourcerelation) {
		this.formdatasourcerelation = formdatasourcerelation;
	}
	public FormDataSourceRelationItem getFormdatasourcerelationitem() {
		return formdatasourcerelationitem;
	}
	public void setFormdatasourcerelationitem(FormDataSourceRelationItem formdatasourcerelationitem) {
		this.formdatasourcerelationitem = formdatasourcerelationitem;
	}
	public FormDesign getFormdesign() {
		return formdesign;
	}
	public void setFormdesign(FormDesign formdesign) {
		this.formdesign = formdesign;
	}
	public FormItem getFormitem() {
		return formitem;
	}
	public void setFormitem(FormItem formitem) {
		this.formitem = formitem;
	}
	/**
	 * Accessor order repeats the field order, so both report plural pairs come before the singular
	 * pairs.
	 */
	public Reports getReports() {
		return reports;
	}
	public void setReports(Reports reports) {
		this.reports = reports;
	}
	/**
	 * getReport returns report.Report, while getReports returns the Reports subclass of Outer.
	 */
	public Report getReport() {
		return report;
	}
	public void setReport(Report report) {
		this.report = report;
	}
	public ReportQueries getReportqueries() {
		return reportqueries;
	}
	public void setReportqueries(ReportQueries reportqueries) {
		this.reportqueries = reportqueries;
	}
	public ReportFields getReportfields() {
		return reportfields;
	}
	public void setReportfields(ReportFields reportfields) {
		this.reportfields = reportfields;
	}
	public ReportQuery getReportquery() {
		return reportquery;
	}
	public void setReportquery(ReportQuery reportquery) {
		this.reportquery = reportquery;
	}
	/**
	 * A slot added after this one needs its own field and both accessors, named by the
	 * first-letter rule shown at getDataDictionary.
	 */
	public ReportField getReportfield() {
		return reportfield;
	}
	public void setReportfield(ReportField reportfield) {
		this.reportfield = reportfield;
	}

}
