// Stand-in for the runtime: a supercontrol, a group whose controls lie at their window positions.
package fr.pcsoft.wdjava.ui.champs.superchamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDSuperChamp extends WDChamp
{
	public void initialiserSousObjets() { enfants.clear(); }

	public void ajouter(String nomChamp, WDChamp champ) { enfants.add(champ); }
}
