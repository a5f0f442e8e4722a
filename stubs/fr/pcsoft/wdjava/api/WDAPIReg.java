// Stand-in for the runtime: INI files ([section] then key=value lines).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class WDAPIReg
{
	private WDAPIReg() { }

	/** The key's value; the default when the file, the section or the key is absent. */
	public static synchronized WDObjet iniLit(String section, String cle, String defaut, String fichier)
	{
		String s = null;
		for (String ligne : lire(chemin(fichier)))
		{
			String t = ligne.trim();
			if (t.startsWith("[") && t.endsWith("]")) s = t.substring(1, t.length() - 1).trim();
			else if (section.equalsIgnoreCase(s) && t.contains("=") && t.substring(0, t.indexOf('=')).trim().equalsIgnoreCase(cle))
				return new WDChaineU(t.substring(t.indexOf('=') + 1));
		}
		return new WDChaineU(defaut);
	}

	/** Writes the key, creating the file and the section when needed; true on success. */
	public static synchronized WDObjet iniEcrit(String section, WDObjet cle, WDObjet valeur, String fichier)
	{
		Path p = chemin(fichier);
		List<String> lignes = lire(p);
		String k = cle.getString(), entree = k + "=" + valeur.getString(), s = null;
		int finSection = -1;
		boolean ecrit = false;
		for (int i = 0; i < lignes.size() && !ecrit; i++)
		{
			String t = lignes.get(i).trim();
			if (t.startsWith("[") && t.endsWith("]")) s = t.substring(1, t.length() - 1).trim();
			else if (section.equalsIgnoreCase(s) && t.contains("=") && t.substring(0, t.indexOf('=')).trim().equalsIgnoreCase(k))
			{
				lignes.set(i, entree);
				ecrit = true;
			}
			if (section.equalsIgnoreCase(s) && !t.isEmpty()) finSection = i;
		}
		if (!ecrit && finSection >= 0) lignes.add(finSection + 1, entree);
		else if (!ecrit)
		{
			lignes.add("[" + section + "]");
			lignes.add(entree);
		}
		try
		{
			Files.write(p, lignes, StandardCharsets.UTF_8);
			return new WDBooleen(true);
		}
		catch (IOException e) { return new WDBooleen(false); }
	}

	private static Path chemin(String fichier) { return Paths.get(fichier.replace('\\', '/')); }

	private static List<String> lire(Path p)
	{
		try { return new ArrayList<>(Files.readAllLines(p, StandardCharsets.UTF_8)); }
		catch (IOException e) { return new ArrayList<>(); }
	}
}
