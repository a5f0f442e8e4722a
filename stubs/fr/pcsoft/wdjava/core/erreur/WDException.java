// Stand-in for the runtime: the error that the app's code catches; the last one of
// each thread is kept for ExceptionInfo.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	private static final ThreadLocal<String> derniere = ThreadLocal.withInitial(() -> "");

	public WDException(String message) { this(message, null); }

	public WDException(String message, Throwable cause)
	{
		super(message, cause);
		derniere.set(message);
	}

	public static String getDerniere() { return derniere.get(); }
}
