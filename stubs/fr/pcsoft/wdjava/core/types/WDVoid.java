// Stand-in for the runtime: the value of a procedure that returns nothing.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String procedure;

	public WDVoid(String procedure) { this.procedure = procedure; }

	@Override public String getNomType() { return "void (" + procedure + ")"; }
}
