/*
 * Caches model objects built for each form. Standard form objects live in one static map shared by
 * all data areas. User settings, group authorities and prefetch results live in three maps stored
 * per data area through DataAreaHelper under fixed names. Getters return a cached object or build,
 * store and return a new one. Clear methods drop entries so that the next get rebuilds them. The
 * per-area getters return null until initForCurrentDataArea, or initForm outside debug mode, has
 * stored their map.
 */
package dravedor.erp.gotmodel.clientcache;

import dravedor.erp.framework.core.FrameworkEnvironment;
import dravedor.erp.framework.core.ObjectContainer;
import dravedor.erp.framework.data.DataAreaHelper;
import dravedor.erp.framework.logging.Logger;
import dravedor.erp.gotmodel.form.load.FormObjectAuthority;
import dravedor.erp.gotmodel.form.load.FormObjectStandard;
import dravedor.erp.gotmodel.form.load.FormObjectUserSet;
import dravedor.erp.gotmodel.form.load.FormPrefetchCommandResult;
import dravedor.erp.gotmodel.userset.form.UserSetFormDAO;

import info.dravedor.got.ui.LoadXmlCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheManager {

	private static Logger log = Logger.getLogger(CacheManager.class);
	
	/**
	 * Keyed by form id. It is null until init or the first lookup or initForm creates it.
	 */
	private static Map<String, FormObjectStandard> mapFormObjectStandard;//不是按区域，所以不需要遵守切片规则

	/**
	 * Stores a new empty map under the name that the accessor mapFormObjectUserSet reads back; the
	 * two other init helpers pair with their accessors in the same way.
	 */
	private static void initMapFormObjectUserSet() {
		DataAreaHelper.put("mapFormObjectUserSet",
				new HashMap<String, FormObjectUserSet>());
	}

	private static void initMapFormObjectAuthority() {
		DataAreaHelper.put("mapFormObjectAuthority",
				new HashMap<String, Map<String, FormObjectAuthority>>());
	}

	private static void initMapFormPrefetchCommandResult() {
		DataAreaHelper.put("mapFormPrefetchCommandResult",
				new HashMap<String, FormPrefetchCommandResult>());
	}

	/**
	 * The unchecked cast relies on only the matching init helper writing this name; callers treat
	 * a null result as a data area whose map was never created.
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, FormObjectUserSet> mapFormObjectUserSet() {
		return (Map<String, FormObjectUserSet>) DataAreaHelper
				.get("mapFormObjectUserSet");
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Map<String, FormObjectAuthority>> mapFormObjectAuthority() {
		return (Map<String, Map<String, FormObjectAuthority>>) DataAreaHelper
				.get("mapFormObjectAuthority");
	}

	@SuppressWarnings("unchecked")
	private static Map<String, FormPrefetchCommandResult> mapFormPrefetchCommandResult() {
		return (Map<String, FormPrefetchCommandResult>) DataAreaHelper
				.get("mapFormPrefetchCommandResult");
	}

	/**
	 * In debug mode the standard map stays null until getFormObjectStandard or initForm creates
	 * it. initForm also returns early in debug, so getFormObjectStandard then returns null.
	 */
	public static void init() {
		if (FrameworkEnvironment.isDebug()) {
			return;
		}

		mapFormObjectStandard = new HashMap<String, FormObjectStandard>();

	}

	/**
	 * Until this or initForm has run in the current data area, the three per-area getters cache
	 * nothing and return null.
	 */
	public static void initForCurrentDataArea() {
		initMapFormObjectUserSet();
		initMapFormObjectAuthority();
		initMapFormPrefetchCommandResult();

	}

	/**
	 * Returns early, changing nothing, for a null id, an id with no entity in gotServices, or
	 * debug mode. Otherwise it creates any missing map, replaces the form's standard object with a
	 * newly built one, and drops the form's prefetch result.
	 */
	public static synchronized void initForm(String formId) {

		if (formId == null)
			return;
		if (LoadXmlCore.gotServices.getEntity(formId) == null)
			return;

		if (FrameworkEnvironment.isDebug()) {
			return;
		}

		if (mapFormObjectStandard == null)
			mapFormObjectStandard = new HashMap<String, FormObjectStandard>();

		if (mapFormObjectUserSet() == null)
			initMapFormObjectUserSet();

		if (mapFormObjectAuthority() == null)
			initMapFormObjectAuthority();

		if (mapFormPrefetchCommandResult() == null)
			initMapFormPrefetchCommandResult();

		clearFormObjectStandard(formId);

		FormObjectStandard formObjectStandard = new FormObjectStandard(formId);
		log.debug(formId + "->" + formObjectStandard.md5);
		mapFormObjectStandard.put(formId, formObjectStandard);

		// The prefetch result for this form id is removed so that getFormPrefetchCommandResult
		// builds a fresh one on the next request.
		clearFormPrefetchCommandResult(formId);
	}

	public static synchronized FormObjectStandard getFormObjectStandard(
			String formId) {

		if (mapFormObjectStandard == null)
			mapFormObjectStandard = new HashMap<String, FormObjectStandard>();

		if (mapFormObjectStandard.containsKey(formId)) {
			return mapFormObjectStandard.get(formId);
		}
		// Calling the synchronized initForm here is allowed because the thread already holds the
		// class lock. If initForm returned early, the id is still absent and null is returned.
		initForm(formId);

		return mapFormObjectStandard.get(formId);

	}

	public static synchronized FormPrefetchCommandResult getFormPrefetchCommandResult(
			String formId) {

		if (mapFormPrefetchCommandResult() == null)
			return null;

		if (mapFormPrefetchCommandResult().containsKey(formId)) {
			return mapFormPrefetchCommandResult().get(formId);
		}
		// On a miss the result is built without checking that the form entity exists, unlike
		// initForm.
		FormPrefetchCommandResult formPrefetchCommandResult = new FormPrefetchCommandResult(
				formId);
		mapFormPrefetchCommandResult().put(formId, formPrefetchCommandResult);
		return formPrefetchCommandResult;

	}

	public static synchronized FormObjectUserSet getFormObjectUserSet(
			String formId, String menuItemId, String userId) {
		if (mapFormObjectUserSet() == null)
			return null;

		if (LoadXmlCore.gotServices.getEntity(formId) == null)
			return null;
		// For example, form F1, menu item M2 and user U3 give the key F1.M2.U3.
		String key = formId + "." + menuItemId + "." + userId;
		if (mapFormObjectUserSet().containsKey(key)) {
			return mapFormObjectUserSet().get(key);
		}
		FormObjectUserSet formObjectUserSet = new FormObjectUserSet(formId,
				menuItemId, userId);
		log.debug(formId + "." + menuItemId + "." + userId + "->"
				+ formObjectUserSet.md5);
		mapFormObjectUserSet().put(key, formObjectUserSet);
		return formObjectUserSet;

	}

	public static synchronized FormObjectAuthority getFormObjectAuthority(
			String menuItemId, String userGroupId) {
		if (mapFormObjectAuthority() == null)
			return null;

		// Authorities are nested by user group id first, then by menu item id.
		if (mapFormObjectAuthority().containsKey(userGroupId)) {
			Map<String, FormObjectAuthority> map = mapFormObjectAuthority()
					.get(userGroupId);
			if (map != null)
				if (map.containsKey(menuItemId))
					return map.get(menuItemId);

		}

		FormObjectAuthority formObjectAuthority = new FormObjectAuthority(
				menuItemId, userGroupId, null);
		// An authority with allNone set is returned without being cached, so each request for it
		// builds a new one.
		if (formObjectAuthority.allNone) {
			return formObjectAuthority;
		}

		log.debug(menuItemId + "." + userGroupId + "->"
				+ formObjectAuthority.md5);
		Map<String, FormObjectAuthority> map = mapFormObjectAuthority().get(
				userGroupId);
		// The first authority cached for a group creates that group's inner map.
		if (map == null) {
			map = new HashMap<String, FormObjectAuthority>();
			mapFormObjectAuthority().put(userGroupId, map);
		}
		map.put(menuItemId, formObjectAuthority);

		return formObjectAuthority;
	}

	public static synchronized void clearFormObjectStandard(String formId)
	{
		if (mapFormObjectStandard != null)
			mapFormObjectStandard.remove(formId);
	}

	/**
	 * Removing the group's inner map drops every menu item authority of that group at once.
	 */
	public static synchronized void clearFormObjectAuthority(String userGroupId)
	{
		if (mapFormObjectAuthority() != null)
			mapFormObjectAuthority().remove(userGroupId);
	}

	public static synchronized void clearFormPrefetchCommandResult(String formId)
	{
		if (mapFormPrefetchCommandResult() != null)
			mapFormPrefetchCommandResult().remove(formId);
	}

	public static synchronized void clearFormObjectUserSet(String formId,
			String menuItemId, String userId) {
		if (mapFormObjectUserSet() == null)
			return;
		String key = formId + "." + menuItemId + "." + userId;
		if (mapFormObjectUserSet().containsKey(key)) {
			mapFormObjectUserSet().remove(key);
		}
		UserSetFormDAO userSetFormDAO = ObjectContainer
				.getInstance(UserSetFormDAO.class);
		// Each user that the DAO lists for this default user also has its entry for the same form
		// and menu item dropped, so those settings rebuild on the next request.
		List<String> list = userSetFormDAO.listUsersByDefaultUserId(formId,
				menuItemId, userId);
		for (String user : list) {
			String userKey = formId + "." + menuItemId + "." + user;
			if (mapFormObjectUserSet().containsKey(userKey)) {
				mapFormObjectUserSet().remove(userKey);
			}

		}

	}

}
