// Stand-in for the runtime: FOR EACH over an XML element's child elements, an array's elements or
// the lines (CR LF) of a string.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import java.util.ArrayList;
import java.util.List;

public final class WDParcoursFactory
{
	private WDParcoursFactory() { }

	/** The variable that takes each element of the source. */
	public static WDObjet creerVariableParcours(WDObjet source)
	{
		return source.getValeur() instanceof WDXMLNoeud ? new WDInstance(null) : new WDChaineU();
	}

	public static IWDParcours pourTout(WDObjet source, WDObjet variable, WDObjet debut, WDObjet fin, WDObjet pas, int options)
	{
		WDObjet s = source.getValeur();
		List<WDObjet> elements = new ArrayList<>();
		if (s instanceof WDXMLNoeud) elements.addAll(((WDXMLNoeud) s).getEnfants());
		else if (s instanceof WDTableauSimple) for (int i = 1; i <= ((WDTableauSimple) s).getNbElements(); i++) elements.add(s.get(i));
		else if (!s.getString().isEmpty()) for (String ligne : s.getString().split("\r\n")) elements.add(new WDChaineU(ligne));
		return new IWDParcours()
		{
			private int position = -1;

			@Override
			public boolean testParcours()
			{
				if (++position >= elements.size()) return false;
				variable.setValeur(elements.get(position));
				return true;
			}

			@Override public WDObjet getVariableParcours() { return variable; }
			@Override public void finParcours() { }
		};
	}
}
