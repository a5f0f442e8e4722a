// Stand-in for the runtime: array functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

public final class WDAPITableau
{
	private WDAPITableau() { }

	public static WDObjet tableauAjoute(WDObjet tableau, WDObjet element)
	{
		WDTableauSimple t = (WDTableauSimple) tableau.getValeur();
		t.ajouter(element);
		return new WDEntier(t.getNbElements());
	}

	public static WDObjet tableauOccurrence(WDObjet tableau) { return new WDEntier(((WDTableauSimple) tableau.getValeur()).getNbElements()); }

	/** Fills the array with the parts of a string, one per separator. */
	public static void chaineVersTableau(WDObjet chaine, WDObjet tableau, String separateur)
	{
		WDTableauSimple t = (WDTableauSimple) tableau.getValeur();
		t.vider();
		String s = chaine.getString();
		if (s.isEmpty()) return;
		for (String partie : s.split(java.util.regex.Pattern.quote(separateur), -1)) t.ajouter(new WDChaineU(partie));
	}
}
