/*
 * Holds three string fields (data, ora, descrizione) and exposes them to the runtime both by name
 * and by index.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCsopralluogoDuplicato extends WDStructure
{
	public WDObjet mWD_data = new WDChaineU();
	public WDObjet mWD_ora = new WDChaineU();
	public WDObjet mWD_descrizione = new WDChaineU();
	public GWDCsopralluogoDuplicato()
	{
	}
	@Override
	protected WDObjet getMembreByName(String strNomMembre)
	{
		// Names are matched exactly and without prefix; any other name goes to the parent
		// structure.
		return (strNomMembre.equals("data")?mWD_data:(strNomMembre.equals("ora")?mWD_ora:(strNomMembre.equals("descrizione")?mWD_descrizione:super.getMembreByName(strNomMembre))));
	}
	@Override
	protected boolean getMembreByIndex(int idx, WDClasse.Membre m)
	{
		// Indices 0 to 2 are this structure's fields; higher ones are shifted by 3, so index 4
		// becomes parent index 1.
		boolean retour=true;
		switch(idx)
		{
			case 0 :
				m.m_refMembre=mWD_data;
				m.m_strNomMembre="mWD_data";
				m.m_bStatique=false;
				break;

			case 1 :
				m.m_refMembre=mWD_ora;
				m.m_strNomMembre="mWD_ora";
				m.m_bStatique=false;
				break;

			case 2 :
				m.m_refMembre=mWD_descrizione;
				m.m_strNomMembre="mWD_descrizione";
				m.m_bStatique=false;
				break;

			default :
				retour=super.getMembreByIndex(idx-3, m);
				break;
			}
		return retour;
	}
}
