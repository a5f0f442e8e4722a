// Stand-in for the runtime: picks, among a text's translations, the one of the project's language.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.application.WDProjet;

public final class WDChaineMultilangue
{
	private WDChaineMultilangue() { }

	/** One string per project language, in the order that setLangueProjet gives. */
	public static String getString(String... traductions)
	{
		int i = WDProjet.getIndiceLangue();
		if (i >= 0 && i < traductions.length && !traductions[i].isEmpty()) return traductions[i];
		for (String t : traductions) if (!t.isEmpty()) return t;
		return "";
	}
}
