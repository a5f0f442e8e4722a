// Stand-in for the runtime: picks, among a text's translations, the one of the project's language.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.application.WDProjet;

public final class WDChaineMultilangue
{
	private WDChaineMultilangue() { }

	/** One string per project language, in the order that setLangueProjet gives: the current one's. */
	public static String getString(String... traductions)
	{
		return traductions[Math.min(WDProjet.getIndiceLangue(), traductions.length - 1)];
	}
}
