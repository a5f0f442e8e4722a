// Stand-in for the runtime: FOR EACH over a collection (fr.pcsoft.wdjava.core.a.d), element by element.
package fr.pcsoft.wdjava.core.parcours.a;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.a.d;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public abstract class b implements IWDParcours
{
	private final d collection;
	protected WDObjet f;
	private long indice;

	protected b(d objet, WDObjet p_vStart, WDObjet p_vEnd, WDObjet p_vStep, boolean p_bDebut, boolean p_bFin)
	{
		collection = objet;
		f = p_vStart;
	}

	/** Checks the traversal variable before an element is visited. */
	protected void d() { }

	@Override
	public boolean testParcours()
	{
		if (indice >= collection.b()) return false;
		d();
		f.setValeur(collection.a(indice++));
		return true;
	}

	@Override
	public WDObjet getVariableParcours() { return f; }

	@Override
	public void finParcours() { }
}
