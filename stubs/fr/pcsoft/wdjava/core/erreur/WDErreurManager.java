// Stand-in for the runtime: raises the error that the messages describe.
package fr.pcsoft.wdjava.core.erreur;

public final class WDErreurManager
{
	private WDErreurManager() { }

	public static void a(String... messages) { throw new WDException(String.join("\n", messages)); }
}
