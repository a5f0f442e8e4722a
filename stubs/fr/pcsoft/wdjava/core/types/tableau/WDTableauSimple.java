// Stand-in for the runtime: a one-dimension array, indexed from 1.
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> elements = new ArrayList<>();

	/** dimensions, size of each, then the element type (16: string, 36: structure). */
	public WDTableauSimple(int nbDimensions, int[] tailles, int options, int type)
	{
		for (int i = 0; i < tailles[0]; i++) elements.add(new WDChaineU());
	}

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > elements.size())
			WDErreurManager.a(new String[] { "Indice " + indice + " hors du tableau (" + elements.size() + ")" });
		return elements.get(indice - 1);
	}

	public int getNbElements() { return elements.size(); }

	/** Adds a copy of a simple value, or the object itself. */
	public void ajouter(WDObjet v)
	{
		WDObjet x = v.getValeur();
		if (x instanceof WDClasse) elements.add(x);
		else elements.add(new WDChaineU(x.getString()));
	}

	public void vider() { elements.clear(); }

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		if (!(x instanceof WDTableauSimple)) { super.setValeur(v); return; }
		if (x == this) return;
		elements.clear();
		elements.addAll(((WDTableauSimple) x).elements);
	}
}
