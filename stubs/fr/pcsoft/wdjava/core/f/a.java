// Stand-in for the runtime: base of the runtime's own exceptions (subclassed by fr.pcsoft.wdjava.a.a).
package fr.pcsoft.wdjava.core.f;

public class a extends RuntimeException
{
	public a(String message) { super(message); }
}
