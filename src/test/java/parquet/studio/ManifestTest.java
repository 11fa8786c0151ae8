/*
 * Runs under Robolectric and uses the PackageManager to check two things: the app defines the
 * C2D_MESSAGE permission with signature protection, and the app also lists that same permission
 * among the permissions it requests.
 */
package parquet.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
	@Test
	public void appDeclaresAndRequestsThePushMessagePermission() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager packageManager = context.getPackageManager();
		PermissionInfo permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
		// The GET_PERMISSIONS flag is required here; without it requestedPermissions stays null
		// and asList would throw instead of the assertion failing.
		PackageInfo app = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
		assertTrue(Arrays.asList(app.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
	}
}
