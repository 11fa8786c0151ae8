/*
 * Checks the app's compiled resources against the generated R index classes, using the Resources
 * of a Robolectric application that one shared field gives to every test. The tests cover four
 * areas: ids matching their names, the label, icon and theme that the application info points at,
 * string, boolean and integer values, and the structure of the file-provider paths XML.
 */
package parquet.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void everyIdOfTheThreeRClassesNamesItsOwnResource() throws Exception {
		// All three index classes are checked against the app's own package name, so library
		// resources are expected to be merged into that package.
		Class<?>[] indexes = { R.class, com.zenbevio.purchasing.R.class, com.zenbevio.purchasing.googleplay.R.class };
		for (Class<?> index : indexes) {
			for (Class<?> type : index.getClasses()) {
				for (Field field : type.getFields()) {
					// R fields are static, so getInt takes null as the instance; each nested
					// class, such as string or drawable, must match its resource type name.
					int id = field.getInt(null);
					assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
					assertEquals(field.getName(), resources.getResourceEntryName(id));
					assertEquals("parquet.studio", resources.getResourcePackageName(id));
				}
			}
		}
	}

	@Test
	public void appTakesItsLabelIconAndThemeFromTheResources() {
		ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.string.app_name, app.labelRes);
		assertEquals(R.drawable.app_icon, app.icon);
		assertEquals(R.style.UnityThemeSelector, app.theme);
		assertEquals("Game", resources.getString(R.string.app_name));
		assertNotNull(resources.getDrawable(R.drawable.app_icon, null));
	}

	@Test
	public void playGamesIdsAreSetAndDistinct() {
		int[] ids = { R.string.app_id, R.string.achievement_simple_achievement_example,
				R.string.achievement_hidden_achievement_example, R.string.achievement_incremental_achievement_example,
				R.string.achievement_first_play_service_auth, R.string.achievement_score_submit,
				R.string.leaderboard_best_scores, R.string.event_open_play_service_tab,
				R.string.quest_play_service_intro, R.string.quest_test3, R.string.quest_t3, R.string.quest_rt,
				R.string.quest_rt2, R.string.quest_rt3 };
		Set<String> values = new HashSet<>();
		for (int id : ids) {
			// HashSet.add returns false when a value is already present, so two ids that resolve
			// to the same string fail here.
			assertTrue(values.add(resources.getString(id)));
		}
		assertEquals("000000000000", resources.getString(R.string.app_id));
	}

	@Test
	public void analyticsSettings() {
		assertEquals("UA-0000000-0", resources.getString(R.string.ga_trackingId));
		assertTrue(resources.getBoolean(R.bool.ga_autoActivityTracking));
		assertTrue(resources.getBoolean(R.bool.ga_reportUncaughtExceptions));
	}

	@Test
	public void playServicesVersion() {
		assertEquals(1, resources.getInteger(R.integer.google_play_services_version));
	}

	@Test
	public void fileProviderPathsParse() throws Exception {
		XmlResourceParser parser = resources.getXml(R.xml.file_paths);
		// Skips the document start and any leading events until the root element opens.
		while (parser.next() != XmlResourceParser.START_TAG) {
		}
		assertEquals("paths", parser.getName());
		// nextTag moves past whitespace to the first child element.
		parser.nextTag();
		assertEquals("files-path", parser.getName());
		assertEquals("files", parser.getAttributeValue(null, "name"));
		assertEquals(".", parser.getAttributeValue(null, "path"));
	}
}
