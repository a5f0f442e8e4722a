// Stand-in for the runtime: type helpers that the collection classes call.
package fr.pcsoft.wdjava.core;

public final class n
{
	private n() { }

	/** An index given by name: its number. */
	public static int g(String nom) { return (int) WDObjet.val(nom); }

	/** The name of a type code. */
	public static String a(int type) { return "type " + type; }
}
