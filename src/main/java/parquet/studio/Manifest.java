/*
 * Exposes a custom Android manifest permission name as a compile-time string constant.
 */
package parquet.studio;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.Examplestudio.shootthecansvr.permission.C2D_MESSAGE";
	}
}
