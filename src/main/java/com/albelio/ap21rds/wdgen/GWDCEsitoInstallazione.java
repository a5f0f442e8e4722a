/*
 * Plain data structure holding an installation outcome as an integer code and a text message, with
 * no behaviour of its own. The two lookup methods let the framework reach the fields by their
 * short names or by position.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCEsitoInstallazione extends WDStructure {
	public GWDCEsitoInstallazione() {

	}

	public WDObjet mWD_codice = new WDEntier();

	public WDObjet mWD_messaggio = new WDChaineU();

	protected WDObjet getMembreByName(String strNomMembre) {
		if (strNomMembre.equals("codice")) {
			return mWD_codice;
		} else if (strNomMembre.equals("messaggio")) {
			return mWD_messaggio;
		}
		return super.getMembreByName(strNomMembre);
	}

	/**
	 * codice is index 0 and messaggio is index 1, and indexes from 2 up go to the parent minus 2.
	 */
	protected boolean getMembreByIndex(int index, Membre membre) {
		boolean trouve;

		switch (index) {
		case 0:
			membre.m_refMembre = mWD_codice;
			membre.m_strNomMembre = "mWD_codice";
			membre.m_bStatique = false;
			trouve = true;
			break;
		case 1:
			membre.m_refMembre = mWD_messaggio;
			membre.m_strNomMembre = "mWD_messaggio";
			membre.m_bStatique = false;
			trouve = true;
			break;
		default:
			trouve = super.getMembreByIndex(index - 2, membre);
			break;
		}

		return trouve;
	}
}
