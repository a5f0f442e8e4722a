package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Structure holding an integer codice and a string messaggio. It has no behaviour beyond member
 * lookup by name and index.
 */
class GWDCEsitoInstallazione extends WDStructure {
	public GWDCEsitoInstallazione() {

	}

	public WDObjet mWD_codice = new WDEntier();

	public WDObjet mWD_messaggio = new WDChaineU();

	protected WDObjet getMembreByName(String str_) {
		if (str_.equals("codice")) {
			return mWD_codice;
		} else if (str_.equals("messaggio")) {
			return mWD_messaggio;
		}
		return super.getMembreByName(str_);
	}

	protected boolean getMembreByIndex(int i, Membre ref_) {
		boolean trouve;

		switch (i) {
		case 0:
			ref_.m_refMembre = mWD_codice;
			ref_.m_strNomMembre = "mWD_codice";
			ref_.m_bStatique = false;
			trouve = true;
			break;
		case 1:
			ref_.m_refMembre = mWD_messaggio;
			ref_.m_strNomMembre = "mWD_messaggio";
			ref_.m_bStatique = false;
			trouve = true;
			break;
		default:
			// Own fields take indexes 0 and 1, so the parent receives index minus 2.
			trouve = super.getMembreByIndex(i - 2, ref_);
			break;
		}

		return trouve;
	}
}
