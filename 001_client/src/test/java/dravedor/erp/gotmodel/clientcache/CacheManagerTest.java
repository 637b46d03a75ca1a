/*
 * Checks the form caches in CacheManager against the test model: standards, prefetch results, user
 * settings and authorities. Each is built on first use, reused while cached, and rebuilt after a
 * clear. Standards sit in a static field filled by init. The other three are data-area maps under
 * the names listed in newDataArea, set up by initForCurrentDataArea. Those maps are nulled before
 * each test, so a test that skips initForCurrentDataArea finds them absent.
 */
package dravedor.erp.gotmodel.clientcache;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dravedor.erp.framework.data.DataAreaHelper;
import dravedor.erp.gotmodel.form.load.FormObjectAuthority;
import dravedor.erp.gotmodel.form.load.FormObjectStandard;
import dravedor.erp.gotmodel.form.load.FormObjectUserSet;
import dravedor.erp.gotmodel.form.load.FormPrefetchCommandResult;

import info.dravedor.got.TestModel;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CacheManagerTest {

	@BeforeEach
	void newDataArea() {
		TestModel.use();
		// Only the data-area maps are reset here; the static standard map carries over between
		// tests.
		for (String map : new String[] { "mapFormObjectUserSet", "mapFormObjectAuthority", "mapFormPrefetchCommandResult" }) {
			DataAreaHelper.put(map, null);
		}
	}

	@Test
	void cachesRebuildsAndEvictsFormStandards() throws Exception {
		CacheManager.init();
		FormObjectStandard standard = CacheManager.getFormObjectStandard("fm1");
		assertNotNull(standard);
		assertSame(standard, CacheManager.getFormObjectStandard("fm1"));
		FormPrefetchCommandResult prefetch = CacheManager.getFormPrefetchCommandResult("fm1");

		// initForm rebuilds both the standard and the prefetch result of that one form.
		CacheManager.initForm("fm1");
		assertNotSame(standard, CacheManager.getFormObjectStandard("fm1"));
		assertNotSame(prefetch, CacheManager.getFormPrefetchCommandResult("fm1"));
		standard = CacheManager.getFormObjectStandard("fm1");
		CacheManager.clearFormObjectStandard("fm1");
		assertNotSame(standard, CacheManager.getFormObjectStandard("fm1"));
		// An unknown form gives null rather than an exception.
		assertNull(CacheManager.getFormObjectStandard("unknown"));

		CacheManager.clearFormObjectStandard("fm1");
		// With got.debug set, a cleared standard is not rebuilt. It stays null even after the
		// static map is nulled by reflection and init runs again.
		System.setProperty("got.debug", "true");
		try {
			assertNull(CacheManager.getFormObjectStandard("fm1"));
			Field standards = CacheManager.class.getDeclaredField("mapFormObjectStandard");
			standards.setAccessible(true);
			standards.set(null, null);
			CacheManager.init();
			assertNull(CacheManager.getFormObjectStandard("fm1"));
		} finally {
			// Cleared in finally so the flag cannot leak into other tests in the same JVM.
			System.clearProperty("got.debug");
		}
	}

	@Test
	void cachesPrefetchAndUserSetsPerDataArea() {
		// Before initForCurrentDataArea these lookups give null, since the data-area maps were
		// nulled.
		assertNull(CacheManager.getFormPrefetchCommandResult("fm1"));
		assertNull(CacheManager.getFormObjectUserSet("fm1", "mi1", "alice"));

		CacheManager.initForCurrentDataArea();
		FormPrefetchCommandResult prefetch = CacheManager.getFormPrefetchCommandResult("fm1");
		assertSame(prefetch, CacheManager.getFormPrefetchCommandResult("fm1"));
		CacheManager.clearFormPrefetchCommandResult("fm1");
		assertNotSame(prefetch, CacheManager.getFormPrefetchCommandResult("fm1"));
		FormObjectUserSet userSet = CacheManager.getFormObjectUserSet("fm1", "mi1", "alice");
		assertSame(userSet, CacheManager.getFormObjectUserSet("fm1", "mi1", "alice"));
		assertNull(CacheManager.getFormObjectUserSet("unknown", "mi1", "alice"));
	}

	@Test
	void cachesOnlyAuthoritiesThatGrantSomething() {
		CacheManager.initForCurrentDataArea();
		FormObjectAuthority authority = CacheManager.getFormObjectAuthority("mi1", "g1");
		assertSame(authority, CacheManager.getFormObjectAuthority("mi1", "g1"));
		// An id that grants nothing gives an authority marked allNone that is not cached, so each
		// call returns a new object.
		FormObjectAuthority none = CacheManager.getFormObjectAuthority("unknown", "g1");
		assertTrue(none.allNone);
		assertNotSame(none, CacheManager.getFormObjectAuthority("unknown", "g1"));
		// Clearing group g1 drops the cached authority of mi1 in that group.
		CacheManager.clearFormObjectAuthority("g1");
		assertNotSame(authority, CacheManager.getFormObjectAuthority("mi1", "g1"));
	}

	@Test
	void clearingAUserSetAlsoEvictsItsFollowers() {
		CacheManager.initForCurrentDataArea();
		FormObjectUserSet[] before = new FormObjectUserSet[4];
		String[] users = { "alice", "bob", "carol", "dave" };
		for (int i = 0; i < users.length; i++) {
			before[i] = CacheManager.getFormObjectUserSet("fm1", "mi1", users[i]);
		}
		// Clearing alice's setting also evicts bob's and carol's, but dave's stays cached; the
		// first loop checks the first three and the last assertion checks dave.
		CacheManager.clearFormObjectUserSet("fm1", "mi1", "alice");
		for (int i = 0; i < 3; i++) {
			assertNotSame(before[i], CacheManager.getFormObjectUserSet("fm1", "mi1", users[i]));
		}
		assertSame(before[3], CacheManager.getFormObjectUserSet("fm1", "mi1", "dave"));
	}
}
