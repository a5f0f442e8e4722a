/*
 * Holds one operator as three string members: id, username and description. GWDCSession fills them
 * from the "operatore" file and blanks them, and other code reads them through the name lookup,
 * for example "id". getMembreByIndex numbers the members 0 to 2 and passes higher indexes to the
 * parent minus 3.
 */
package com.albelio.ap21rds.wdgen;

class GWDCUser extends fr.pcsoft.wdjava.core.poo.WDClasse {

	public fr.pcsoft.wdjava.core.WDObjet mWD_id = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_username = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_description = new fr.pcsoft.wdjava.core.types.WDChaineU();

	public GWDCUser()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nom)
	{
		// Names are matched exactly; anything else falls through to the parent class.
		return nom.equals("id") ? mWD_id :
			nom.equals("username") ? mWD_username :
			nom.equals("description") ? mWD_description :
			super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int index, Membre membre)
	{
		boolean bTrouve = true;
		switch(index) {
			case 0 :
				membre.m_refMembre = mWD_id;
				membre.m_strNomMembre = "mWD_id";
				membre.m_bStatique = false;
				break;
			case 1 :
				membre.m_refMembre = mWD_username;
				membre.m_strNomMembre = "mWD_username";
				membre.m_bStatique = false;
				break;
			case 2 :
				membre.m_refMembre = mWD_description;
				membre.m_strNomMembre = "mWD_description";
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


}
