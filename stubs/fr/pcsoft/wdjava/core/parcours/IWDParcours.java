// Stand-in for the runtime: a FOR EACH traversal.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false when there is none. */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
