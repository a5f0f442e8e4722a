package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Reads and writes keys in the "configurazione" section of the INI file whose path the constructor
 * receives.
 */
class GWDCConfiguration extends WDClasse {
	public WDObjet mWD__inifile = new WDChaineU();

	public GWDCConfiguration(WDObjet wdParametreType_) {
		initExecConstructeurClasse();
		try {
			WDObjet wdParametre = WDParametre.traiterParametre(wdParametreType_,
					1, false, 16);
			mWD__inifile.setValeur(wdParametre);
		} finally {
			finExecConstructeurClasse();
		}
	}

	protected WDObjet getMembreByName(String str_) {
		if (str_.equals("_inifile")) {
			return mWD__inifile;
		}
		return super.getMembreByName(str_);
	}

	protected boolean getMembreByIndex(int i, Membre ref_) {
		boolean trouve;

		switch (i) {
		case 0:
			ref_.m_refMembre = mWD__inifile;
			ref_.m_strNomMembre = "mWD__inifile";
			ref_.m_bStatique = false;
			trouve = true;
			break;
		default:
			// Index 0 is the only own member, so the parent sees index minus 1. Adding a member
			// means shifting this offset.
			trouve = super.getMembreByIndex(i - 1, ref_);
			break;
		}

		return trouve;
	}

	protected void destructeur() {

	}

	public WDObjet fWD_get(WDObjet wdParametreType_1) {
		initExecMethodeClasse("get");
		try {
			// A key that is absent yields the empty string default.
			return WDAPIReg.iniLit("configurazione", wdParametreType_1
					.getString(), "", mWD__inifile.getString());
		} finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_set(WDObjet wdParametreType_1, WDObjet wdParametreType_2) {
		initExecMethodeClasse("set");
		try {
			return WDAPIReg.iniEcrit("configurazione", wdParametreType_1,
					wdParametreType_2, mWD__inifile.getString());
		} finally {
			finExecMethodeClasse();
		}
	}
}
