// Stand-in for the runtime: zip archives, known by a name while open. 0 means success.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class WDAPIZip
{
	/** An open archive: its file and, for one being built, the files to add. */
	private static final class Archive
	{
		File fichier;
		List<File> aAjouter;
	}

	private static final Map<String, Archive> archives = new HashMap<>();

	private WDAPIZip() { }

	/** Starts a new archive at the path; it is written by zipFerme. */
	public static synchronized WDObjet zipCree(String nom, String chemin, int options)
	{
		Archive a = new Archive();
		a.fichier = WDAPIFichier.fichier(chemin);
		a.aAjouter = new ArrayList<>();
		archives.put(nom, a);
		return new WDEntier(0);
	}

	public static WDObjet zipCree(String nom, String chemin) { return zipCree(nom, chemin, 0); }

	public static synchronized WDObjet zipOuvre(String nom, String chemin)
	{
		Archive a = new Archive();
		a.fichier = WDAPIFichier.fichier(chemin);
		if (!a.fichier.isFile()) return new WDEntier(1);
		archives.put(nom, a);
		return new WDEntier(0);
	}

	/** Adds a file under its name alone. */
	public static synchronized WDObjet zipAjouteFichier(String nom, String chemin, WDObjet options)
	{
		Archive a = archives.get(nom);
		File f = WDAPIFichier.fichier(chemin);
		if (a == null || a.aAjouter == null || !f.isFile()) return new WDEntier(1);
		a.aAjouter.add(f);
		return new WDEntier(0);
	}

	/** Extracts every file into the folder; an entry that would leave it is an error. */
	public static synchronized WDObjet zipExtraitTout(String nom, WDObjet repertoire)
	{
		Archive a = archives.get(nom);
		if (a == null) return new WDEntier(1);
		File rep = WDAPIFichier.fichier(repertoire.getString());
		try (ZipInputStream z = new ZipInputStream(new FileInputStream(a.fichier)))
		{
			String base = rep.getCanonicalPath() + File.separator;
			for (ZipEntry e; (e = z.getNextEntry()) != null; )
			{
				File cible = new File(rep, e.getName().replace('\\', '/'));
				if (!cible.getCanonicalPath().startsWith(base)) return new WDEntier(1);
				if (e.isDirectory()) { cible.mkdirs(); continue; }
				cible.getParentFile().mkdirs();
				Files.copy(z, cible.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
			return new WDEntier(0);
		}
		catch (IOException e) { return new WDEntier(1); }
	}

	/** Closes the archive, writing one being built. */
	public static synchronized WDObjet zipFerme(String nom)
	{
		Archive a = archives.remove(nom);
		if (a == null || a.aAjouter == null) return new WDEntier(a == null ? 1 : 0);
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(a.fichier)))
		{
			for (File f : a.aAjouter)
			{
				z.putNextEntry(new ZipEntry(f.getName()));
				try (InputStream in = new FileInputStream(f)) { in.transferTo(z); }
				z.closeEntry();
			}
			return new WDEntier(0);
		}
		catch (IOException e) { return new WDEntier(1); }
	}
}
