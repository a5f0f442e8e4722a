// Stand-in for the runtime: an attribute of a looper, tied to the control whose property it fills.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDAttributZR extends WDChamp
{
	private WDChamp champAssocie;

	public void setChampAssocie(WDChamp champ) { champAssocie = champ; }
	public WDChamp getChampAssocie() { return champAssocie; }
	public void setProprieteAssocie(EWDPropriete propriete) { }
}
