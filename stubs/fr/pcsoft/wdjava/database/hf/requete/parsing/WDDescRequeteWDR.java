// Stand-in for the runtime: a query of the project, described by its clause tree. The tree becomes
// SQL with its parameters bound as values; a condition whose parameter was given no value is left out.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();
	public abstract String getCodeSQLOriginal();
	public abstract Requete initArbre() throws WDInvalidSQLException;
	public abstract String getNomFichier(int indice);
	public abstract String getAliasFichier(int indice);

	/** An element of the tree: it may hold others and carry options. */
	public abstract static class Element
	{
		protected final List<Element> elements = new ArrayList<>();
		protected final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);

		public void ajouterElement(Element e) { elements.add(e); }
		public void ajouterOption(EWDOptionRequete o, String v) { options.put(o, v); }
		public List<Element> getElements() { return elements; }
		public String getOption(EWDOptionRequete o) { return options.getOrDefault(o, "0"); }

		/** SQL of the element; null when it is left out. Parameters append their values. */
		public abstract String sql(Map<String, Object> valeurs, List<String> arguments);
	}

	public static class Rubrique extends Element
	{
		private String nom, alias, nomFichier;
		public void setNom(String n) { nom = n; }
		public void setAlias(String a) { alias = a; }
		public void setNomFichier(String f) { nomFichier = f; }
		public void setAliasFichier(String f) { }
		public String getAlias() { return alias; }
		public String getNomFichier() { return nomFichier; }
		public String getNomSimple() { return nom.contains(".") ? nom.substring(nom.indexOf('.') + 1) : nom; }
		@Override public String sql(Map<String, Object> v, List<String> a) { return nom.contains(".") ? nom : nomFichier + "." + nom; }
	}

	public static class Fichier extends Element
	{
		private String nom;
		public void setNom(String n) { nom = n; }
		public void setAlias(String a) { }
		@Override public String sql(Map<String, Object> v, List<String> a) { return nom; }
	}

	public static class Parametre extends Element
	{
		private String nom;
		public void setNom(String n) { nom = n; }
		public String getNom() { return nom; }
		@Override public String sql(Map<String, Object> v, List<String> a)
		{
			if (!v.containsKey(nom.toLowerCase())) return null;
			a.add(String.valueOf(v.get(nom.toLowerCase())));
			return "?";
		}
	}

	/** A condition (=, LIKE) or a logical operator (AND, OR) over its elements. */
	public static class Expression extends Element
	{
		private final String operateur;
		public Expression(int type, String operateur, String texte) { this.operateur = operateur; }
		@Override public String sql(Map<String, Object> v, List<String> a)
		{
			List<String> parties = new ArrayList<>();
			int avant = a.size();
			for (Element e : elements)
			{
				String s = e.sql(v, a);
				if (s == null && !(operateur.equals("AND") || operateur.equals("OR"))) { a.subList(avant, a.size()).clear(); return null; }
				if (s != null) parties.add(s);
			}
			if (parties.isEmpty()) return null;
			if (operateur.equals("AND") || operateur.equals("OR")) return "(" + String.join(" " + operateur + " ", parties) + ")";
			if (operateur.equals("LIKE"))
			{
				int dernier = a.size() - 1;
				String motif = a.get(dernier);
				if (!getOption(EWDOptionRequete.LIKE_CONTIENT).equals("0")) motif = "%" + motif + "%";
				else if (!getOption(EWDOptionRequete.LIKE_COMMENCE_PAR).equals("0")) motif = motif + "%";
				else if (!getOption(EWDOptionRequete.LIKE_FINI_PAR).equals("0")) motif = "%" + motif;
				a.set(dernier, motif);
				return parties.get(0) + (getOption(EWDOptionRequete.NOT_LIKE).equals("0") ? " LIKE " : " NOT LIKE ") + parties.get(1);
			}
			return parties.get(0) + " " + operateur + " " + parties.get(1);
		}
	}

	/** A clause: its keyword, then its elements. */
	public abstract static class Clause extends Element
	{
		public void setType(int t) { }
	}

	public static class Select extends Clause
	{
		@Override public String sql(Map<String, Object> v, List<String> a)
		{
			List<String> s = new ArrayList<>();
			for (Element e : elements) s.add(e.sql(v, a) + " AS " + ((Rubrique) e).getAlias());
			return "SELECT " + String.join(", ", s);
		}
	}

	public static class From extends Clause
	{
		@Override public String sql(Map<String, Object> v, List<String> a)
		{
			List<String> s = new ArrayList<>();
			for (Element e : elements) s.add(e.sql(v, a));
			return " FROM " + String.join(", ", s);
		}
	}

	public static class Where extends Clause
	{
		@Override public String sql(Map<String, Object> v, List<String> a)
		{
			String s = elements.isEmpty() ? null : elements.get(0).sql(v, a);
			return s == null ? "" : " WHERE " + s;
		}
	}

	public static class OrderBy extends Clause
	{
		@Override public String sql(Map<String, Object> v, List<String> a)
		{
			List<String> s = new ArrayList<>();
			for (Element e : elements) s.add(((Rubrique) e).getAlias() + (e.getOption(EWDOptionRequete.TRI).equals("1") ? " DESC" : " ASC"));
			return " ORDER BY " + String.join(", ", s);
		}
	}

	public static class Limit extends Clause
	{
		private int nombre, decalage;
		public void setNbEnregs(int n) { nombre = n; }
		public void setOffset(int o) { decalage = o; }
		@Override public String sql(Map<String, Object> v, List<String> a) { return nombre > 0 ? " LIMIT " + nombre + " OFFSET " + decalage : ""; }
	}

	public static class Requete extends Element
	{
		public Requete(int type) { }
		public void ajouterClause(Clause c) { elements.add(c); }
		@Override public String sql(Map<String, Object> v, List<String> a)
		{
			StringBuilder sb = new StringBuilder();
			for (Element e : elements) sb.append(e.sql(v, a));
			return sb.toString();
		}
	}
}
