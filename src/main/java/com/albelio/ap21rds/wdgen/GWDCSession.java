/*
 * Keeps the login state of up to two operators: two GWDCUser objects and a logged-in flag.
 * fWD_start trims the badge and password arguments and checks each pair against the "operatore"
 * file by oper_matricola1, oper_status and oper_passowrd. On success it fills the user objects and
 * sets the flag; fWD_finish blanks them again. The getters hand out the member objects themselves,
 * which salvaSopralluogo reads by the name "id" when it stamps a record. getMembreByName and
 * getMembreByIndex expose the three members to the runtime's dynamic member access.
 */
package com.albelio.ap21rds.wdgen;

class GWDCSession extends fr.pcsoft.wdjava.core.poo.WDClasse {

	/**
	 * Each user starts unallocated; the constructor replaces both with GWDCUser instances before
	 * any method can use them.
	 */
	private fr.pcsoft.wdjava.core.WDObjet mWD__user1 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	private fr.pcsoft.wdjava.core.WDObjet mWD__user2 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	private fr.pcsoft.wdjava.core.WDObjet mWD__loggedin = new fr.pcsoft.wdjava.core.types.WDBooleen();

	public GWDCSession()
	{
		// Created before initExecConstructeurClasse, so the constructor body below already has
		// objects to work on.
		mWD__user1 = new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCUser());
		mWD__user2 = new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCUser());
		initExecConstructeurClasse();
		try {
			((GWDCUser)(mWD__user1.getValeur())).mWD_id.setValeur("");
			((GWDCUser)(mWD__user1.getValeur())).mWD_username.setValeur("");
			((GWDCUser)(mWD__user1.getValeur())).mWD_description.setValeur("");
			mWD__user1.setValeur(new GWDCUser());
			((GWDCUser)(mWD__user2.getValeur())).mWD_id.setValeur("");
			((GWDCUser)(mWD__user2.getValeur())).mWD_username.setValeur("");
			((GWDCUser)(mWD__user2.getValeur())).mWD_description.setValeur("");
			mWD__user2.setValeur(new GWDCUser());
		} finally {
			finExecConstructeurClasse();
		}
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nom)
	{
		// Only the exact names "_user1", "_user2" and "_loggedin" resolve here; any other name
		// goes to the parent class.
		return nom.equals("_user1") ? mWD__user1 :
			nom.equals("_user2") ? mWD__user2 :
			nom.equals("_loggedin") ? mWD__loggedin :
			super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int index, Membre membre)
	{
		boolean bTrouve = true;
		// Indexes 0 to 2 are this class's own members. Anything higher is shifted down by 3 for
		// the parent, so index 5 becomes the parent's index 2.
		switch(index) {
			case 0 :
				membre.m_refMembre = mWD__user1;
				membre.m_strNomMembre = "mWD__user1";
				membre.m_bStatique = false;
				break;
			case 1 :
				membre.m_refMembre = mWD__user2;
				membre.m_strNomMembre = "mWD__user2";
				membre.m_bStatique = false;
				break;
			case 2 :
				membre.m_refMembre = mWD__loggedin;
				membre.m_strNomMembre = "mWD__loggedin";
				membre.m_bStatique = false;
				break;
			default:
				bTrouve = super.getMembreByIndex(index - 3, membre);
				break;
		}
		return bTrouve;
	}

	@Override
	protected void destructeur()
	{
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_isLoggedIn()
	{
		initExecMethodeClasse("isLoggedIn");
		try {
			// Returns the flag's member object, which fWD_start and fWD_finish change by
			// setValeur.
			return mWD__loggedin;
		} finally {
			finExecMethodeClasse();
		}
	}

	// Logs in the first operator and, if a second badge number is given, the second one as well
	public fr.pcsoft.wdjava.core.WDObjet fWD_start(fr.pcsoft.wdjava.core.WDObjet pWD_matricola1,fr.pcsoft.wdjava.core.WDObjet pWD_password1,fr.pcsoft.wdjava.core.WDObjet pWD_matricola2,fr.pcsoft.wdjava.core.WDObjet pWD_password2)
	{
		initExecMethodeClasse("start");
		try {
			fr.pcsoft.wdjava.core.WDObjet vWD_id1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_username1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_description1 = new fr.pcsoft.wdjava.core.types.WDChaineU();

			// All four arguments are overwritten in place with their space-stripped values, so the
			// caller's objects change too.
			pWD_matricola1.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(pWD_matricola1));
			pWD_password1.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(pWD_password1));
			pWD_matricola2.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(pWD_matricola2));
			pWD_password2.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(pWD_password2));
			// An empty first badge fails at once, without reading the file.
			if(pWD_matricola1.opDiff("")) {
				// Positions the "operatore" buffer on the first record whose oper_matricola1
				// equals the first badge.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("oper_matricola1"), pWD_matricola1);
				// The record must exist and have oper_status 1; otherwise false is returned.
				if((fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore")).getBoolean() && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_status").opEgal(1))) {
					// A wrong first password returns false and leaves the users and flag as they
					// were.
					if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_passowrd").opEgal(pWD_password1)) {
						// With no second badge, only the first user is filled; the second user
						// keeps whatever it held before this call.
						if(pWD_matricola2.opEgal("")) {
							((GWDCUser)(mWD__user1.getValeur())).mWD_id.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_matricola1"));
							((GWDCUser)(mWD__user1.getValeur())).mWD_username.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_matricola1"));
							((GWDCUser)(mWD__user1.getValeur())).mWD_description.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_nominativo"));
							// This line sets the flag only on the single-operator path.
							mWD__loggedin.setValeur(true);
						}else {
							// The first operator's values go into locals because the second lookup
							// below replaces the "operatore" buffer.
							vWD_id1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_matricola1"));
							vWD_username1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_matricola1"));
							vWD_description1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_nominativo"));
							fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("oper_matricola1"), pWD_matricola2);
							// The second operator must also exist, have status 1 and match its
							// password. If the second password is wrong, false is returned before
							// the first user is written, so neither user changes.
							if((fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore")).getBoolean() && (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_status").opEgal(1) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_passowrd").opEgal(pWD_password2)))) {
								((GWDCUser)(mWD__user1.getValeur())).mWD_id.setValeur(vWD_id1);
								((GWDCUser)(mWD__user1.getValeur())).mWD_username.setValeur(vWD_username1);
								((GWDCUser)(mWD__user1.getValeur())).mWD_description.setValeur(vWD_description1);
								((GWDCUser)(mWD__user2.getValeur())).mWD_id.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_matricola1"));
								((GWDCUser)(mWD__user2.getValeur())).mWD_username.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_matricola1"));
								((GWDCUser)(mWD__user2.getValeur())).mWD_description.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_nominativo"));
								// This line sets the flag on the two-operator path, after both
								// users are filled.
								mWD__loggedin.setValeur(true);
							}else {
								// On this or any other false return the flag is not cleared, so an
								// earlier successful login stays in effect.
								return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
							}
						}
					}else {
						return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
					}
				}else {
					return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
				}
			}else {
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			// Reached only from the two success paths.
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		} finally {
			finExecMethodeClasse();
		}
	}

	public void fWD_finish()
	{
		initExecMethodeClasse("finish");
		try {
			((GWDCUser)(mWD__user1.getValeur())).mWD_id.setValeur("");
			((GWDCUser)(mWD__user1.getValeur())).mWD_username.setValeur("");
			((GWDCUser)(mWD__user1.getValeur())).mWD_description.setValeur("");
			((GWDCUser)(mWD__user2.getValeur())).mWD_id.setValeur("");
			((GWDCUser)(mWD__user2.getValeur())).mWD_username.setValeur("");
			((GWDCUser)(mWD__user2.getValeur())).mWD_description.setValeur("");
			// The members are blanked in place rather than replaced, so objects obtained earlier
			// from the getters now read as empty strings.
			mWD__loggedin.setValeur(false);
		} finally {
			finExecMethodeClasse();
		}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_getLoggedUser1()
	{
		initExecMethodeClasse("getLoggedUser1");
		try {
			// Callers get the member wrapper itself and read its fields by name.
			return mWD__user1;
		} finally {
			finExecMethodeClasse();
		}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_getLoggedUser2()
	{
		initExecMethodeClasse("getLoggedUser2");
		try {
			// This user's fields are empty strings unless the last successful fWD_start used two
			// badges.
			return mWD__user2;
		} finally {
			finExecMethodeClasse();
		}
	}

}
