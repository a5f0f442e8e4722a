/*
 * Wraps one INI file path so callers can read and write keys in its "configurazione" section. The
 * constructor stores the path once, and fWD_get and fWD_set each pass it to the registry API. The
 * two lookup methods expose the same field to the framework by name and by index.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCConfiguration extends WDClasse {
	/**
	 * Path of the INI file used by every get and set call; only the constructor assigns it.
	 */
	public WDObjet mWD__inifile = new WDChaineU();

	public GWDCConfiguration(WDObjet pWD_inifile) {
		initExecConstructeurClasse();
		try {
			WDObjet wdParametre = WDParametre.traiterParametre(pWD_inifile,
					1, false, 16);
			mWD__inifile.setValeur(wdParametre);
		} finally {
			finExecConstructeurClasse();
		}
	}

	protected WDObjet getMembreByName(String strNomMembre) {
		if (strNomMembre.equals("_inifile")) {
			return mWD__inifile;
		}
		return super.getMembreByName(strNomMembre);
	}

	/**
	 * The own member takes index 0, and higher indexes are shifted down by one before delegating,
	 * so index 1 reaches the parent's index 0.
	 */
	protected boolean getMembreByIndex(int index, Membre membre) {
		boolean trouve;

		switch (index) {
		case 0:
			membre.m_refMembre = mWD__inifile;
			membre.m_strNomMembre = "mWD__inifile";
			membre.m_bStatique = false;
			trouve = true;
			break;
		default:
			trouve = super.getMembreByIndex(index - 1, membre);
			break;
		}

		return trouve;
	}

	protected void destructeur() {

	}

	public WDObjet fWD_get(WDObjet pWD_key) {
		initExecMethodeClasse("get");
		try {
			// Passes an empty default, so a missing key yields an empty string rather than an
			// error.
			return WDAPIReg.iniLit("configurazione", pWD_key
					.getString(), "", mWD__inifile.getString());
		} finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_set(WDObjet pWD_key, WDObjet pWD_value) {
		initExecMethodeClasse("set");
		try {
			return WDAPIReg.iniEcrit("configurazione", pWD_key,
					pWD_value, mWD__inifile.getString());
		} finally {
			finExecMethodeClasse();
		}
	}
}
