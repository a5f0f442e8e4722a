// Stand-in for the runtime: base of the project's classes; members are found by their lower-case names.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public abstract class WDClasse extends WDObjet
{
	/** A member as getMembreByIndex describes it. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
	}

	protected void initExecConstructeurClasse() { }
	protected void finExecConstructeurClasse() { }
	protected void initExecMethodeClasse(String methode) { }
	protected void finExecMethodeClasse() { }
	protected void destructeur() { }

	protected WDObjet getMembreByName(String nom) { return null; }

	protected boolean getMembreByIndex(int indice, Membre membre) { return false; }

	@Override
	public WDObjet get(String nom)
	{
		WDObjet m = getMembreByName(nom.toLowerCase());
		if (m == null) WDErreurManager.a(new String[] { "Membre inconnu : " + nom });
		return m;
	}

	/** Copies each member of another instance of the same class. */
	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet source = v.getValeur();
		if (source == this) return;
		if (!getClass().isInstance(source)) { super.setValeur(v); return; }
		Membre m = new Membre(), n = new Membre();
		for (int i = 0; getMembreByIndex(i, m) && ((WDClasse) source).getMembreByIndex(i, n); i++)
			m.m_refMembre.setValeur(n.m_refMembre);
	}
}
