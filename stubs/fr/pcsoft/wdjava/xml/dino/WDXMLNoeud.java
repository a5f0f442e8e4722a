// Stand-in for the runtime: an XML element. get(name) reaches the child element of that name (one
// that is absent comes into the tree once written to), get(n) the n-th element of this name under
// the same parent (from 1); its value is its text; FOR EACH visits its child elements.
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.ArrayList;
import java.util.List;

public class WDXMLNoeud extends WDObjet
{
	protected String nom;
	private String texte = "";
	private WDXMLNoeud parent;
	private boolean attache = true;
	private final List<WDXMLNoeud> enfants = new ArrayList<>();

	public WDXMLNoeud(WDXMLNoeud parent) { this.parent = parent; }

	protected WDXMLNoeud(WDXMLNoeud parent, String nom, boolean attache)
	{
		this.parent = parent;
		this.nom = nom;
		this.attache = attache;
	}

	public String getNomElement() { return nom; }
	public List<WDXMLNoeud> getEnfants() { return enfants; }

	/** Adds a child element, as a parser or the web service client reads it. */
	public WDXMLNoeud ajouterEnfant(String nomEnfant)
	{
		WDXMLNoeud n = new WDXMLNoeud(this, nomEnfant, true);
		enfants.add(n);
		return n;
	}

	private void attacher()
	{
		if (attache) return;
		parent.attacher();
		parent.enfants.add(this);
		attache = true;
	}

	@Override
	public WDObjet get(String nomEnfant)
	{
		for (WDXMLNoeud e : enfants) if (e.nom.equals(nomEnfant)) return e;
		return new WDXMLNoeud(this, nomEnfant, false);
	}

	@Override
	public WDObjet get(int n)
	{
		List<WDXMLNoeud> memes = parent == null ? new ArrayList<>() : parent.memeNom(nom);
		if (n <= memes.size()) return memes.get(n - 1);
		WDXMLNoeud dernier = null;
		for (int i = memes.size(); i < n; i++)
		{
			dernier = new WDXMLNoeud(parent, nom, false);
			dernier.attacher();
		}
		return dernier;
	}

	private List<WDXMLNoeud> memeNom(String n)
	{
		List<WDXMLNoeud> l = new ArrayList<>();
		for (WDXMLNoeud e : enfants) if (e.nom.equals(n)) l.add(e);
		return l;
	}

	@Override public String getString() { return texte; }
	@Override public void setValeur(WDObjet v) { attacher(); texte = v.getValeur().getString(); }
	@Override public void setValeur(String v) { attacher(); texte = v; }

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier(attache && parent != null ? parent.memeNom(nom).size() : 0);
		return super.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_TEXTE) setValeur(v);
		else super.setProp(p, v);
	}

	/** The element and what it holds, as XML text. */
	public void ecrire(StringBuilder sb)
	{
		if (nom != null) sb.append('<').append(nom).append('>');
		sb.append(echapper(texte));
		for (WDXMLNoeud e : enfants) e.ecrire(sb);
		if (nom != null) sb.append("</").append(nom).append('>');
	}

	private static String echapper(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
