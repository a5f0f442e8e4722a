// Stand-in for the runtime: FOR EACH over the parts of a string cut at a separator; none for "".
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

import java.util.regex.Pattern;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet variable;
	private final String[] parties;
	private int position = -1;

	private WDParcoursSousChaine(WDObjet variable, String chaine, String separateur)
	{
		this.variable = variable;
		parties = chaine.isEmpty() ? new String[0] : chaine.split(Pattern.quote(separateur), -1);
	}

	public static IWDParcours pourTout(WDObjet variable, String chaine, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, chaine, separateur);
	}

	@Override
	public boolean testParcours()
	{
		if (++position >= parties.length) return false;
		variable.setValeur(parties[position]);
		return true;
	}

	@Override public WDObjet getVariableParcours() { return variable; }
	@Override public void finParcours() { }
}
