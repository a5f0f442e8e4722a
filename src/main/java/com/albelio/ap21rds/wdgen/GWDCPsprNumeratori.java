/*
 * Hands out sequential inspection numbers from the "numeratore" file by reading the counter
 * record, incrementing its nume_inizio field and saving it.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCPsprNumeratori extends WDCollProcAndroid
{

	// Increments the inspection counter (type 1) and returns the new value
	public static WDObjet fWD_generaNumeroSopralluogo()
	{
		initExecProcGlobale("generaNumeroSopralluogo");
		try
		{

			// Positions on the first record whose nume_tipo equals 1.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("numeratore"),WDAPIHF.getRubriqueSansCasseNiAccent("nume_tipo"),new WDEntier(1));
			// val converts the stored value to a number before adding 1, so "41" becomes 42.
			WDAPIHF.getFichierSansCasseNiAccent("numeratore").getRubriqueSansCasseNiAccent("nume_inizio").setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("numeratore").getRubriqueSansCasseNiAccent("nume_inizio")).opPlus(1));
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("numeratore"));
			// Returns the field after hModifie, which is the incremented value just written.
			return WDAPIHF.getFichierSansCasseNiAccent("numeratore").getRubriqueSansCasseNiAccent("nume_inizio");

		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
