/*
 * Stores and checks device identity in the "dispositivo" section of an INI file whose path is
 * given at construction. fWD_get and fWD_set read or write single keys. fWD_register writes seven
 * identity values in one call and reports whether every write counted as a success.
 * fWD_checkUpdates compares six of those stored values with what the device and application report
 * now, and returns true when any of them differs.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;

class GWDCDevice extends WDClasse {
	/**
	 * INI path shared by every read and write in this class, and assigned only in the constructor.
	 */
	public WDObjet mWD__inifile = new WDChaineU();

	public GWDCDevice(WDObjet wdParametreType_) {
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

	/**
	 * Index 0 is the path field, and other indexes are shifted down by one for the parent.
	 */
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
			// Passes an empty default, so missing keys yield an empty string.
			return WDAPIReg.iniLit("dispositivo", wdParametreType_1.getString(),
					"", mWD__inifile.getString());
		} finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_set(final WDObjet wdParametreType_1,
			WDObjet wdParametreType_2) {
		initExecMethodeClasse("set");
		try {
			return WDAPIReg.iniEcrit("dispositivo", wdParametreType_1,
					wdParametreType_2, mWD__inifile.getString());
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Parameters map in order to the keys licenza, imei, marca, modello, seriale, versione_android
	 * and versione_applicativo.
	 */
	public WDObjet fWD_register(WDObjet wdParametreType_1,
			WDObjet wdParametreType_2, WDObjet wdParametreType_3,
			WDObjet wdParametreType_4, WDObjet wdParametreType_5,
			WDObjet wdParametreType_6, WDObjet wdParametreType_7) {
		initExecMethodeClasse("register");
		try {
			// Each write's result is added to this counter, and success needs all seven to count.
			// For example, six successes and one failure give 6, and the method returns false.
			WDObjet wdStatut = new WDEntier();
			wdStatut.setValeur(wdStatut.opPlus(WDAPIReg.iniEcrit("dispositivo",
					new WDChaineU("licenza"), wdParametreType_1, mWD__inifile
							.getString())));
			wdStatut.setValeur(wdStatut.opPlus(WDAPIReg.iniEcrit("dispositivo",
					new WDChaineU("imei"), wdParametreType_2, mWD__inifile
							.getString())));
			wdStatut.setValeur(wdStatut.opPlus(WDAPIReg.iniEcrit("dispositivo",
					new WDChaineU("marca"), wdParametreType_3, mWD__inifile
							.getString())));
			wdStatut.setValeur(wdStatut.opPlus(WDAPIReg.iniEcrit("dispositivo",
					new WDChaineU("modello"), wdParametreType_4, mWD__inifile
							.getString())));
			wdStatut.setValeur(wdStatut.opPlus(WDAPIReg.iniEcrit("dispositivo",
					new WDChaineU("seriale"), wdParametreType_5, mWD__inifile
							.getString())));
			wdStatut.setValeur(wdStatut.opPlus(WDAPIReg.iniEcrit("dispositivo",
					new WDChaineU("versione_android"), wdParametreType_6,
					mWD__inifile.getString())));
			wdStatut.setValeur(wdStatut.opPlus(WDAPIReg.iniEcrit("dispositivo",
					new WDChaineU("versione_applicativo"), wdParametreType_7,
					mWD__inifile.getString())));
			return new WDBooleen(wdStatut.opEgal(7));
		} finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_checkUpdates() {
		initExecMethodeClasse("checkUpdates");
		try {
			// The stored licenza key is not compared here; only the six identity values are
			// checked.
			WDObjet wdStatut = new WDBooleen();

			try {
				WDObjet wdInfoDispositivo = WDVarNonAllouee.ref;
				wdInfoDispositivo = new WDTableauAssociatif(0, new WDChaineU(""),
						16, 0, 16);

				// Fills the associative array from GWDCPsprGlobal.fWD_deviceInfo, and brand, model
				// and serial are read from it below.
				wdInfoDispositivo.setValeur(GWDCPsprGlobal.fWD_deviceInfo());
				// Each mismatch is added into wdStatut as a negated equality, so one differing
				// value is enough to make the result true. A missing stored key reads as empty and
				// so differs from any non-empty current value.
				wdStatut.setValeur(wdStatut.opPlus(!WDAPISys
						.sysIMEI("Cellular Line").opEgal(
								WDAPIReg.iniLit("dispositivo", "imei", "",
										mWD__inifile.getString()))));
				wdStatut.setValeur(wdStatut.opPlus(!wdInfoDispositivo.get("brand")
						.opEgal(
								WDAPIReg.iniLit("dispositivo", "marca", "",
										mWD__inifile.getString()))));
				wdStatut.setValeur(wdStatut.opPlus(!wdInfoDispositivo.get("model")
						.opEgal(
								WDAPIReg.iniLit("dispositivo", "modello", "",
										mWD__inifile.getString()))));
				wdStatut.setValeur(wdStatut.opPlus(!wdInfoDispositivo.get(
						"serial").opEgal(
						WDAPIReg.iniLit("dispositivo", "seriale", "",
								mWD__inifile.getString()))));
				wdStatut.setValeur(wdStatut.opPlus(!WDAPISys.sysVersionAndroid(
						1).opEgal(
						WDAPIReg.iniLit("dispositivo", "versione_android", "",
								mWD__inifile.getString()))));
				wdStatut.setValeur(wdStatut.opPlus(!WDAPIExe.exeInfo("VERSION")
						.opEgal(
								WDAPIReg.iniLit("dispositivo",
										"versione_applicativo", "", mWD__inifile
												.getString()))));
			} catch (WDException e) {
				// A framework error during any read also returns false, which is the same value as
				// when nothing differs.
				return new WDBooleen(false);
			}
			return wdStatut;
		} finally {
			finExecMethodeClasse();
		}
	}
}
