// Stand-in for the runtime: error messages; a message id with its arguments.
package fr.pcsoft.wdjava.core.ressources.messages;

public final class a
{
	private a() { }

	public static String c(String id) { return id; }

	public static String b(String id, String... arguments) { return id + " " + String.join(", ", arguments); }
}
