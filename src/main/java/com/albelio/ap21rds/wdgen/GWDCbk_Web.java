/*
 * Talks to a web service whose URL is read from the "url" key of the "web" section of an ini file,
 * and moves table data through zip archives under a base folder. The constructor fixes every
 * working path from that folder. fWD_getFilesToDownload asks for a file list and returns it as an
 * array. fWD_downloadFiles fetches a zip, checks and extracts it, then imports each extracted
 * table through GWDCPsprWeb. fWD_uploadFiles exports a table, zips it and posts it. Both transfers
 * report progress through a callback, then run a final callback on the main thread.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class GWDCbk_Web extends WDClasse
{
	/**
	 * Holds only the ini path, and each method reads the ini again, so a change to the "url" or
	 * "ultimo_aggiornamento" keys made between calls is picked up by the next call.
	 */
	public WDObjet mWD__inifile = new WDChaineU();
	public WDObjet mWD__pathweb = new WDChaineU();
	public WDObjet mWD__downloadfile = new WDChaineU();
	public WDObjet mWD__uploadfile = new WDChaineU();
	public WDObjet mWD__pathtempdownload = new WDChaineU();
	public WDObjet mWD__pathtempupload = new WDChaineU();
	public GWDCbk_Web(WDObjet _inifile, WDObjet _pathweb)
	{
		initExecConstructeurClasse();
		try
		{
			mWD__inifile.setValeur(_inifile);
			mWD__pathweb.setValeur(_pathweb);
			// All four derived paths are built here only, so changing the base folder needs a new
			// instance; completeRep is applied before each name is appended.
			mWD__downloadfile.setValeur(WDAPIChaine.completeRep(mWD__pathweb.getString()).opPlus("download.zip"));
			mWD__uploadfile.setValeur(WDAPIChaine.completeRep(mWD__pathweb.getString()).opPlus("upload.zip"));
			mWD__pathtempdownload.setValeur(WDAPIChaine.completeRep(mWD__pathweb.getString()).opPlus("temp_download"));
			mWD__pathtempupload.setValeur(WDAPIChaine.completeRep(mWD__pathweb.getString()).opPlus("temp_upload"));
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	@Override
	protected WDObjet getMembreByName(String strNomMembre)
	{
		// Resolves the runtime's member names, which carry a leading underscore; any other name is
		// passed to the parent class.
		return (strNomMembre.equals("_inifile")?mWD__inifile:(strNomMembre.equals("_pathweb")?mWD__pathweb:(strNomMembre.equals("_downloadfile")?mWD__downloadfile:(strNomMembre.equals("_uploadfile")?mWD__uploadfile:(strNomMembre.equals("_pathtempdownload")?mWD__pathtempdownload:(strNomMembre.equals("_pathtempupload")?mWD__pathtempupload:super.getMembreByName(strNomMembre)))))));
	}
	@Override
	protected boolean getMembreByIndex(int idx, Membre m)
	{
		// Indices 0 to 5 map to this class's members; higher indices are shifted down by 6 for the
		// parent, so index 7 becomes parent index 1.
		boolean retour=true;
		switch(idx)
		{
			case 0 :
				m.m_refMembre=mWD__inifile;
				m.m_strNomMembre="mWD__inifile";
				m.m_bStatique=false;
				break;

			case 1 :
				m.m_refMembre=mWD__pathweb;
				m.m_strNomMembre="mWD__pathweb";
				m.m_bStatique=false;
				break;

			case 2 :
				m.m_refMembre=mWD__downloadfile;
				m.m_strNomMembre="mWD__downloadfile";
				m.m_bStatique=false;
				break;

			case 3 :
				m.m_refMembre=mWD__uploadfile;
				m.m_strNomMembre="mWD__uploadfile";
				m.m_bStatique=false;
				break;

			case 4 :
				m.m_refMembre=mWD__pathtempdownload;
				m.m_strNomMembre="mWD__pathtempdownload";
				m.m_bStatique=false;
				break;

			case 5 :
				m.m_refMembre=mWD__pathtempupload;
				m.m_strNomMembre="mWD__pathtempupload";
				m.m_bStatique=false;
				break;

			default :
				retour=super.getMembreByIndex(idx-6, m);
				break;
			}
		return retour;
	}
	@Override
	protected void destructeur()
	{
	}

	/**
	 * Returns true only if every entry of the archive, once resolved against the target folder,
	 * lands inside that folder; a file that cannot be opened or read yields false.
	 */
	private static boolean entreesDansRepertoire(String fichierZip, String repertoire)
	{
		ZipFile zf = null;
		try
		{
			zf = new ZipFile(fichierZip);
			// The trailing separator stops a sibling folder from passing the prefix test: with
			// base "/w/temp_download/", an entry resolving to "/w/temp_download2/x" is rejected.
			String base = new File(repertoire).getCanonicalPath() + File.separator;
			Enumeration<? extends ZipEntry> entrees = zf.entries();
			while (entrees.hasMoreElements())
			{
				// Backslashes are turned into slashes so Windows-style entry names are split into
				// real path segments before resolving.
				String nom = entrees.nextElement().getName().replace('\\', '/');
				// A name starting with "/" is refused outright; otherwise the canonical form must
				// stay under base, so "../x" resolves to the parent folder and fails.
				if (nom.startsWith("/") || !new File(repertoire, nom).getCanonicalPath().startsWith(base))
				{
					return false;
				}
			}
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
		finally
		{
			if (zf != null)
			{
				// A close error is ignored because the result has already been decided.
				try { zf.close(); } catch (IOException e) { }
			}
		}
	}

	/**
	 * Returns an empty array when the request fails; otherwise one element per ";"-separated piece
	 * of the response's data element, in order.
	 */
	public WDObjet fWD_getFilesToDownload()
	{
		initExecMethodeClasse("getFilesToDownload");
		try
		{
			WDObjet url = new WDChaineU();
			WDObjet data = new WDChaineU();
			WDObjet html = new WDChaineU();
			WDTableauSimple file_da_scaricare = new WDTableauSimple(1,new int[] {0}, 0, 16);

			url.setValeur(WDAPIReg.iniLit("web", "url", "", mWD__inifile.getString()));
			// The last-update value is sent as the request data; a missing key sends an empty
			// string.
			data.setValeur(WDAPIReg.iniLit("web", "ultimo_aggiornamento", "", mWD__inifile.getString()));
			html.setValeur("");
			WDObjet xml = new WDInstance(new WDXMLDocument());
			xml.get("request").setValeur("");
			xml.get("request").get("method").setValeur("file_list");
			xml.get("request").get("data").setValeur(data );
			
			if (WDAPIHttp.HTTPRequete(url.getString(), "Mozilla/4.0 (compatible - MSIE 4.01 - Windows CE)", html, WDAPIXml.xmlConstruitChaine(xml), "application/octet-stream").getBoolean())
			{
				// APERTURA XML
				WDObjet vWD_messaggio = new WDChaineU();
				// The response is decoded from UTF-8 before being parsed as XML.
				vWD_messaggio.setValeur(WDAPIChaine.UTF8VersChaine(WDAPIHttp.HTTPDonneResultat()));

				WDObjet doc = new WDInstance(new WDXMLDocument());
				doc.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_messaggio, 1));
				
				// RECUPERO TABLE DA AGGIORNARE
				WDObjet dati = new WDChaineU();
				dati.setValeur(doc.get("response").get("data"));
				{
					IWDParcours vWDP_len = null ;
					try
					{
						vWDP_len = WDParcoursSousChaine.pourTout(new WDChaineU(),dati .getString(), ";", 2);
						while (vWDP_len.testParcours())
						{
							WDAPITableau.tableauAjoute(file_da_scaricare, vWDP_len.getVariableParcours());
						}
					}
					finally
					{
						if (vWDP_len != null) 
							vWDP_len.finParcours();
					}
				}
			}
			return file_da_scaricare;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public WDObjet fWD_downloadFiles(WDObjet _onDownloadFile, WDObjet _onUnzipFile)
	{
		initExecMethodeClasse("downloadFiles");
		try
		{
			WDObjet resultado = new WDBooleen();
			WDObjet url = new WDChaineU();
			WDObjet data = new WDChaineU();
			WDObjet html = new WDChaineU();
			WDObjet la_richiesta = new WDBuffer();
			
			resultado.setValeur(true);
			url.setValeur(WDAPIReg.iniLit("web", "url", "", mWD__inifile.getString()));
			data.setValeur(WDAPIReg.iniLit("web", "ultimo_aggiornamento", "", mWD__inifile.getString()));
			html.setValeur("");
			
			WDObjet xml = new WDInstance(new WDXMLDocument());
			xml.get("request").setValeur("");
			xml.get("request").get("method").setValeur("file_download");
			xml.get("request").get("data").setValeur(data );
			
			la_richiesta.setValeur(WDAPIXml.xmlConstruitChaine(xml));
			// The progress callback must be registered before the request starts so that it sees
			// this transfer.
			WDAPIHttp.HTTPJauge(_onDownloadFile);
			
			if (WDAPIHttp.HTTPRequete(url.getString(), "Mozilla/4.0 (compatible - MSIE 4.01 - Windows CE)", html, la_richiesta, "application/octet-stream").getBoolean())
			{
				// Removing the old zip and recreating the temp folder keeps files from an earlier
				// run out of the import step.
				if (WDAPIFichier.fFichierExiste(mWD__downloadfile.getString()).getBoolean())
				{
					WDAPIFichier.fSupprime(mWD__downloadfile.getString());
				}

				if (WDAPIFichier.fRepertoireExiste(mWD__pathtempdownload.getString()).getBoolean())
				{
					WDAPIFichier.fRepSupprime(mWD__pathtempdownload.getString(), 1);
				}
				WDAPIFichier.fRepCree(mWD__pathtempdownload.getString());
				
				WDObjet zip_type = new WDChaineU();
				zip_type.setValeur("zip");
				WDObjet zip_fichier = new WDEntier();
				
				// fCree returns -1 on failure; in that case nothing is written and the result
				// becomes false.
				zip_fichier.setValeur(WDAPIFichier.fCree(mWD__downloadfile.getString()));
				
				if (zip_fichier.opDiff(-1))
				{
					// The raw response body is stored as the zip archive.
					WDAPIFichier.fEcrit(zip_fichier.getInt(), WDAPIHttp.HTTPDonneResultat());
					WDAPIFichier.fFerme(zip_fichier.getInt());
					// The && short-circuits, so an archive that fails the folder check is never
					// opened.
					if (entreesDansRepertoire(mWD__downloadfile.getString(), mWD__pathtempdownload.getString())
						&& WDAPIZip.zipOuvre(zip_type.getString(), mWD__downloadfile.getString()).opEgal(0))
					{
						if (WDAPIZip.zipExtraitTout(zip_type.getString(), mWD__pathtempdownload).opEgal(0))
						{
							WDAPIZip.zipFerme(zip_type.getString());
							WDObjet tables_da_copiare = new WDChaineU();
							// fListeFichier returns the matching ".table" paths as one string
							// separated by CRLF, which the loop below splits.
							tables_da_copiare.setValeur(WDAPIFichier.fListeFichier(mWD__pathtempdownload.opPlus("\\*.table").getString()));
							IWDParcours _vWD_Parcours = null ;
							try
							{
								_vWD_Parcours = WDParcoursSousChaine.pourTout(new WDChaineU(), tables_da_copiare.getString(), "\r\n", 2);
								while (_vWD_Parcours.testParcours())
								{
									// Each table is imported under the uppercased part of its path
									// returned by fExtraitChemin, together with its full path.
									GWDCPsprWeb.fWD_importTable(WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin(_vWD_Parcours.getVariableParcours().getString(), 4)), _vWD_Parcours.getVariableParcours());
								}
							}
							finally
							{
								if (_vWD_Parcours != null) 
									_vWD_Parcours.finParcours();
							}
						}
						else
						{
							// On a failed extraction the archive is still closed before returning
							// false.
							resultado.setValeur(false);
							WDAPIZip.zipFerme(zip_type.getString());
						}
					}
					else
					{
						resultado.setValeur(false);
					}
				}
				else
				{
					resultado.setValeur(false);
				}
			}
			else
			{
				resultado.setValeur(false);
			}
			// Runs on every path, success or failure, after the archive work has ended.
			WDAPIVM.executeThreadPrincipal(_onUnzipFile);
			
			return resultado;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_uploadFiles(WDObjet _file, WDObjet _onUploadFile, WDObjet _onUnzipFile)
	{
		initExecMethodeClasse("uploadFiles");
		try
		{
			WDObjet resultado = new WDBooleen();
			WDObjet url = new WDChaineU();
			WDObjet html = new WDChaineU();
			WDObjet zip_type = new WDChaineU();
			WDObjet zip_fichier = new WDEntier();
			WDObjet la_richiesta = new WDBuffer();
			WDObjet lunghezza = new WDChaineA();
			
			resultado.setValeur(true);
			url.setValeur(WDAPIReg.iniLit("web", "url", "", mWD__inifile.getString()));
			html.setValeur("");
			
			WDObjet xml = new WDInstance(new WDXMLDocument());
			xml.get("request").setValeur("");
			xml.get("request").get("method").setValeur("file_upload");
			// Unlike the other requests, this one carries the name of the file to export instead
			// of the last-update value.
			xml.get("request").get("file").setValeur(_file);
			
			if (WDAPIFichier.fFichierExiste(mWD__uploadfile.getString()).getBoolean())
			{
				WDAPIFichier.fSupprime(mWD__uploadfile.getString());
			}

			if (WDAPIFichier.fRepertoireExiste(mWD__pathtempupload.getString()).getBoolean())
			{
				WDAPIFichier.fRepSupprime(mWD__pathtempupload.getString(), 1);
			}
			WDAPIFichier.fRepCree(mWD__pathtempupload.getString());

			// The export writes its output into the freshly emptied temp upload folder, which is
			// then zipped in full.
			GWDCPsprWeb.fWD_exportTable(_file, mWD__pathtempupload);
			
			zip_type.setValeur("zip");
			zip_fichier.setValeur(WDAPIFichier.fCree(mWD__uploadfile.getString()));
			if (zip_fichier.opDiff(-1))
			{
				// The zip file is created empty and closed first; zipCree then builds the archive
				// at that same path.
				WDAPIFichier.fEcrit(zip_fichier.getInt(), new WDChaineU(""));
				WDAPIFichier.fFerme(zip_fichier.getInt());
				if (WDAPIZip.zipCree(zip_type.getString(), mWD__uploadfile.getString()).opEgal(0))
				{
					WDObjet file_zippati = new WDChaineU();
					file_zippati.setValeur(WDAPIFichier.fListeFichier(mWD__pathtempupload.opPlus("\\*.*").getString()));
					IWDParcours _vWD_Parcours = null ;
					try
					{
						_vWD_Parcours = WDParcoursSousChaine.pourTout(new WDChaineU(), file_zippati.getString(), "\r\n", 2);
						while (_vWD_Parcours.testParcours())
						{
							// Every file listed in the temp upload folder is added to the archive
							// in turn.
							WDAPIZip.zipAjouteFichier(zip_type.getString(), _vWD_Parcours.getVariableParcours().getString(), new WDEntier(0));
						}
					}
					finally
					{
						if (_vWD_Parcours != null) 
							_vWD_Parcours.finParcours();
					}
					WDAPIZip.zipFerme(zip_type.getString());
				}
			}
			
			// la richiesta è preceduta dalla sua lunghezza "#n#" e seguita dal contenuto dello zip
			la_richiesta.setValeur(WDAPIXml.xmlConstruitChaine(xml));
			// The prefix gives the XML's size between hashes, so a 120-character request gives
			// "#120#".
			lunghezza.setValeur(new WDChaineU("#").opPlus(WDAPIChaine.taille(la_richiesta)).opPlus("#"));
			// The posted body is the prefix, then the XML, then the zip file's bytes, letting the
			// receiver split the XML from the archive.
			la_richiesta.setValeur(lunghezza.opPlus(la_richiesta).opPlus(WDAPIFichier.fChargeBuffer(mWD__uploadfile.getString())));
			WDAPIHttp.HTTPJauge(_onUploadFile);
			
			if (WDAPIHttp.HTTPRequete(url.getString(), "Mozilla/4.0 (compatible - MSIE 4.01 - Windows CE)", html, la_richiesta, "application/octet-stream").getBoolean())
			{
				// The result reflects only the HTTP request; an export or zip step that did not
				// succeed does not change it.
				resultado.setValeur(true);
			}
			else
			{
				resultado.setValeur(false);
			}
			
			WDAPIVM.executeThreadPrincipal(_onUnzipFile);
			return resultado;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
