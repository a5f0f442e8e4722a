// Stand-in for the runtime: string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.nio.charset.StandardCharsets;

public final class WDAPIChaine
{
	private WDAPIChaine() { }

	/** The number that a string starts with. */
	public static WDObjet val(WDObjet s) { return WDObjet.nombre(WDObjet.val(s.getString())); }

	/** The string without its leading and trailing spaces. */
	public static WDObjet sansEspace(WDObjet s) { return new WDChaineU(s.getString().trim()); }

	public static WDObjet majuscule(WDObjet s) { return new WDChaineU(s.getString().toUpperCase()); }

	public static WDObjet minuscule(WDObjet s) { return new WDChaineU(s.getString().toLowerCase()); }

	/** The folder path ending with its separator. */
	public static WDObjet completeRep(String rep)
	{
		return new WDChaineU(rep.endsWith("/") || rep.endsWith("\\") ? rep : rep + "/");
	}

	/** The text of a buffer that holds UTF-8. */
	public static WDObjet UTF8VersChaine(WDObjet buffer) { return new WDChaineU(new String(buffer.getDonneeBinaire(), StandardCharsets.UTF_8)); }

	/** Size in bytes of a buffer, in characters of a string. */
	public static WDObjet taille(WDObjet v)
	{
		WDObjet x = v.getValeur();
		return new WDEntier(x.isBinaire() ? x.getDonneeBinaire().length : x.getString().length());
	}
}
