// Stand-in for the runtime: list and combo functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public final class WDAPIListe
{
	private WDAPIListe() { }

	/** Adds a row whose stored value is given (gLink). */
	public static void listeAjoute(WDCombo combo, String element, WDObjet valeurMemorisee) { combo.ajouterElement(element, valeurMemorisee); }

	public static void listeSupprimeTout(WDCombo combo) { combo.supprimerTout(); }
}
