// Stand-in for the runtime: files and folders. Paths may use \ or /.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class WDAPIFichier
{
	private static final Map<Integer, OutputStream> ouverts = new HashMap<>();
	private static int prochain = 1;

	private WDAPIFichier() { }

	public static File fichier(String chemin) { return new File(chemin.replace('\\', '/')); }

	/** The folder of the program: the app's files folder. */
	public static WDObjet fRepExe() { return new WDChaineU(WDProjet.getInstance().getContexte().getFilesDir().getPath()); }

	/** True when the folder exists afterwards. */
	public static WDObjet fRepCree(String rep)
	{
		File f = fichier(rep);
		f.mkdirs();
		return new WDBooleen(f.isDirectory());
	}

	public static WDObjet fRepertoireExiste(String rep) { return new WDBooleen(fichier(rep).isDirectory()); }

	/** Deletes the folder and what it holds. */
	public static WDObjet fRepSupprime(String rep, int options) { return new WDBooleen(supprimer(fichier(rep))); }

	private static boolean supprimer(File f)
	{
		File[] contenu = f.listFiles();
		if (contenu != null) for (File c : contenu) supprimer(c);
		return f.delete();
	}

	/** Creates (or empties) a file; its handle, or -1. */
	public static synchronized WDObjet fCree(String chemin)
	{
		try
		{
			ouverts.put(prochain, new FileOutputStream(fichier(chemin)));
			return new WDEntier(prochain++);
		}
		catch (IOException e) { return new WDEntier(-1); }
	}

	/** Writes the bytes of a buffer (a string as UTF-8); the number written, or -1. */
	public static synchronized WDObjet fEcrit(int handle, WDObjet donnees)
	{
		byte[] b = donnees.getValeur().isBinaire() ? donnees.getValeur().getDonneeBinaire() : donnees.getString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		try
		{
			ouverts.get(handle).write(b);
			return new WDEntier(b.length);
		}
		catch (IOException | NullPointerException e) { return new WDEntier(-1); }
	}

	public static synchronized WDObjet fFerme(int handle)
	{
		try
		{
			OutputStream o = ouverts.remove(handle);
			if (o != null) o.close();
			return new WDBooleen(o != null);
		}
		catch (IOException e) { return new WDBooleen(false); }
	}

	public static WDObjet fFichierExiste(String chemin) { return new WDBooleen(fichier(chemin).isFile()); }

	public static WDObjet fSupprime(String chemin) { return new WDBooleen(fichier(chemin).delete()); }

	/** The full paths of the files that match folder\pattern (* and ?), joined by CR LF. */
	public static WDObjet fListeFichier(String motif)
	{
		File m = fichier(motif);
		String regex = m.getName().replace(".", "\\.").replace("*", ".*").replace("?", ".");
		File[] trouves = m.getParentFile() == null ? null : m.getParentFile().listFiles(f -> f.isFile() && f.getName().matches(regex));
		if (trouves == null) return new WDChaineU("");
		Arrays.sort(trouves);
		StringBuilder sb = new StringBuilder();
		for (File f : trouves) sb.append(sb.length() == 0 ? "" : "\r\n").append(f.getPath());
		return new WDChaineU(sb.toString());
	}

	/** A part of a path; 4 is the file name without its extension. */
	public static WDObjet fExtraitChemin(String chemin, int parties)
	{
		String nom = fichier(chemin).getName();
		if (parties == 4) return new WDChaineU(nom.contains(".") ? nom.substring(0, nom.lastIndexOf('.')) : nom);
		return new WDChaineU(nom);
	}

	public static WDObjet fSauveTexte(String chemin, WDObjet texte) { return fSauveBuffer(chemin, texte); }

	public static WDObjet fSauveBuffer(String chemin, WDObjet donnees)
	{
		int h = fCree(chemin).getInt();
		return new WDBooleen(h != -1 && fEcrit(h, donnees).getInt() >= 0 & fFerme(h).getBoolean());
	}

	/** The file's bytes; an empty buffer when it cannot be read. */
	public static WDObjet fChargeBuffer(String chemin)
	{
		try { return new WDBuffer(Files.readAllBytes(fichier(chemin).toPath())); }
		catch (IOException e) { return new WDBuffer(); }
	}
}
