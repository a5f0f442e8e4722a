/*
 * Manages one database connection whose server is the path given at construction. fWD_connect
 * configures that connection, binds all data files to it and opens them, and on failure it records
 * the framework's error text. fWD_getErrore then returns that text once and clears it.
 * fWD_getConnection returns the same connection object for callers that need it after connecting.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

class GWDCDatabase extends WDClasse {
	private WDObjet mWD__path = new WDChaineU();

	private WDObjet mWD_errore = new WDChaineU();

	private WDObjet mWD_dbConnection = WDVarNonAllouee.ref;

	public GWDCDatabase(WDObjet pWD_path) {
		// The connection object is created before the constructor bookkeeping starts, so it is
		// allocated before any method can use it.
		mWD_dbConnection = new WDHF_Connexion("dbConnection");
		initExecConstructeurClasse();
		try {
			mWD__path.setValeur(pWD_path);
		} finally {
			finExecConstructeurClasse();
		}
	}

	protected WDObjet getMembreByName(String strNomMembre) {
		if (strNomMembre.equals("_path")) {
			return mWD__path;
		} else if (strNomMembre.equals("errore")) {
			return mWD_errore;
		} else if (strNomMembre.equals("dbconnection")) {
			return mWD_dbConnection;
		}
		return super.getMembreByName(strNomMembre);
	}

	/**
	 * The three own members take indexes 0 to 2, and index 3 and above go to the parent minus 3.
	 */
	protected boolean getMembreByIndex(int index, Membre membre) {
		boolean trouve;

		switch (index) {
		case 0:
			membre.m_refMembre = mWD__path;
			membre.m_strNomMembre = "mWD__path";
			membre.m_bStatique = false;
			trouve = true;
			break;
		case 1:
			membre.m_refMembre = mWD_errore;
			membre.m_strNomMembre = "mWD_errore";
			membre.m_bStatique = false;
			trouve = true;
			break;
		case 2:
			membre.m_refMembre = mWD_dbConnection;
			membre.m_strNomMembre = "mWD_dbConnection";
			membre.m_bStatique = false;
			trouve = true;
			break;
		default:
			trouve = super.getMembreByIndex(index - 3, membre);
			break;
		}

		return trouve;
	}

	protected void destructeur() {

	}

	public WDObjet fWD_getErrore() {
		initExecMethodeClasse("getErrore");
		try {
			// Copies the message before clearing the field, so a second call with no new failure
			// returns an empty string.
			WDObjet wdErrore = new WDChaineU();
			wdErrore.setValeur(mWD_errore);
			mWD_errore.setValeur("");
			return wdErrore;
		} finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getConnection() {
		initExecMethodeClasse("getConnection");
		try {
			return mWD_dbConnection;
		} finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_connect() {
		initExecMethodeClasse("connect");
		try {
			// Order matters: all files ("*") are switched to this connection before the structure
			// update, creation and opening, so those steps act on files at the configured path.
			mWD_dbConnection.setProvider("WinDevHF7");
			mWD_dbConnection.setServeur(mWD__path.getString());
			WDAPIHF.hChangeConnexion(new WDChaineU("*"), mWD_dbConnection);
			WDAPIHF.hModifieStructure(new WDChaineU("*"));
			WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
			WDAPIHF.hOuvre(new WDChaineU("*"));
			return new WDBooleen(true);
		} catch (WDException e) {
			// A WDException from any of the steps lands here, and the detailed error text is kept
			// for fWD_getErrore while false is returned.
			mWD_errore.setValeur(WDAPIHF.hErreurInfo());
			return new WDBooleen(false);
		} finally {
			finExecMethodeClasse();
		}
	}
}
