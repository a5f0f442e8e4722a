// Stand-in for the runtime: crypte with no password and mode 0 is no cipher, only Base64, so that
// the bytes travel as XML text.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.Base64;

public final class WDAPICrypt
{
	private WDAPICrypt() { }

	public static WDObjet crypte(WDObjet donnees, String motDePasse, int mode)
	{
		return new WDChaineU(Base64.getEncoder().encodeToString(donnees.getValeur().getDonneeBinaire()));
	}
}
