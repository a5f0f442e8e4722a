// Stand-in for the runtime: a connection; its server is the folder of the database.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDHF_Connexion extends WDObjet
{
	private final String nom;
	private String provider = "";
	private String serveur = "";

	public WDHF_Connexion(String nom) { this.nom = nom; }

	public String getServeur() { return serveur; }

	@Override public String getString() { return nom; }

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_PROVIDER) provider = v.getString();
		else if (p == EWDPropriete.PROP_SERVEUR) serveur = v.getString();
		else super.setProp(p, v);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_PROVIDER) return new WDChaineU(provider);
		if (p == EWDPropriete.PROP_SERVEUR) return new WDChaineU(serveur);
		return super.getProp(p);
	}
}
