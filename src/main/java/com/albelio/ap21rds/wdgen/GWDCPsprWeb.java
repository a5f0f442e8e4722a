/*
 * Moves table data between the device's local data files and XML text, in both directions. On
 * import, fWD_importTable picks one of six loaders by table name. Each loader empties its file,
 * parses the XML passed in, walks the children of the "<table>_list" root and adds one record per
 * child, copying each child element into the field of the same name. On export, fWD_exportTable
 * reaches only the survey table. fWD_exportSOPRALLUOGO writes each matching survey and its linked
 * photos into one XML document, extracts each photo's data to a .jpg file and deletes every
 * exported record. It saves the document as "<table>.table" in the same folder. Every procedure
 * brackets its body between initExecProcGlobale and finExecProcGlobale, and each loop's iterator
 * is closed in a finally block.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

@SuppressWarnings("all")
class GWDCPsprWeb extends WDCollProcAndroid
{

public GWDCPsprWeb()
{
super();
}
	
/**
 * Compares the given name with the declared name of each known data file in turn and runs the
 * matching loader on the XML text. A name that matches none of the six files does nothing at all,
 * and no error is raised.
 */
public static void fWD_importTable(final WDObjet vWP_nomTabella,final WDObjet vWP_tableDati)
{
	// The finally block below pairs this call with finExecProcGlobale, so the end call runs even
	// when a loader throws.
	initExecProcGlobale("importTable");
	try
	{
		if (vWP_nomTabella.opEgal(WDAPIHF.getFichierSansCasseNiAccent("macroarea").getNom()))
		{
			fWD_importMACROAREA(vWP_tableDati);
		}else if (vWP_nomTabella.opEgal(WDAPIHF.getFichierSansCasseNiAccent("numeratore").getNom()))
		{
			fWD_importNUMERATORE(vWP_tableDati);
		}else if (vWP_nomTabella.opEgal(WDAPIHF.getFichierSansCasseNiAccent("zona").getNom()))
		{
			fWD_importZONA(vWP_tableDati);
		}else if (vWP_nomTabella.opEgal(WDAPIHF.getFichierSansCasseNiAccent("strada").getNom()))
		{
			fWD_importSTRADA(vWP_tableDati);
		}else if (vWP_nomTabella.opEgal(WDAPIHF.getFichierSansCasseNiAccent("nota_macroarea").getNom()))
		{
			fWD_importNOTA_MACROAREA(vWP_tableDati);
		}else if (vWP_nomTabella.opEgal(WDAPIHF.getFichierSansCasseNiAccent("operatore").getNom()))
		{
			fWD_importOPERATORE(vWP_tableDati);
		}
	}finally{
		finExecProcGlobale();
	}
}

/**
 * Replaces the whole contents of the macroarea file with the rows in the XML text. The expected
 * shape is a macroarea_list root with one child element per row, and each child holds elements
 * named like the fields.
 */
public static void fWD_importMACROAREA(final WDObjet vWP_tableDati)
{
	initExecProcGlobale("importMACROAREA");
	try
	{
		// Emptying happens before the XML is opened, so the old rows are gone whatever the parse
		// does. It also makes the import a full replacement rather than a merge. An empty list
		// leaves the file empty.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("macroarea"));
		final WDObjet vLID_documento = new WDInstance(new WDXMLDocument());
		vLID_documento.setValeur(WDAPIXmlDINO.xmlOuvre(vWP_tableDati));
		final WDObjet vLID_nodo = new WDInstance(new WDXMLNoeud(null));
		IWDParcours PA_nodi = null;
		try
		{
			// Iterates over the child nodes of the list root, with vLID_nodo as the loop variable.
			// getVariableParcours() gives the current row node.
			PA_nodi=WDParcoursFactory.pourTout(vLID_documento.get("macroarea_list"), vLID_nodo,null,null,null,2);
			while(PA_nodi.testParcours())
			{
				// Clears the record buffer before each row so that a field missing from one XML
				// row does not keep the value of the previous row.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("macroarea"));
				WDAPIHF.getFichierSansCasseNiAccent("macroarea").getRubriqueSansCasseNiAccent("macr_id").setValeur(PA_nodi.getVariableParcours().get("macr_id"));
				WDAPIHF.getFichierSansCasseNiAccent("macroarea").getRubriqueSansCasseNiAccent("macr_macr").setValeur(PA_nodi.getVariableParcours().get("macr_macr"));
				WDAPIHF.getFichierSansCasseNiAccent("macroarea").getRubriqueSansCasseNiAccent("macr_descrizione").setValeur(PA_nodi.getVariableParcours().get("macr_descrizione"));
				WDAPIHF.getFichierSansCasseNiAccent("macroarea").getRubriqueSansCasseNiAccent("macr_status").setValeur(PA_nodi.getVariableParcours().get("macr_status"));
				// Adds the buffer as a new record. A duplicate key in the XML reaches this call
				// unchanged, since nothing here checks for duplicates.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("macroarea"));
			}
		}finally{
			// The iterator is null only if pourTout itself threw, so the check keeps the finally
			// block from raising a second exception.
			if (PA_nodi != null)
			{
				PA_nodi.finParcours();
			}
		}
	}finally{
		finExecProcGlobale();
	}
}

/**
 * Export entry point by table name. Only the survey file is handled, and any other name returns
 * without writing a file. vWP_sopr_id selects one survey, or every survey when it is 0.
 * vWP_palmare_esegui_operazione becomes the 1/0 esegui_operazione flag on each exported survey.
 */
public static void fWD_exportTable(final WDObjet vWP_nomeTabella, final WDObjet vWP_nomeCartella, final WDObjet vWP_sopr_id, final WDObjet vWP_palmare_esegui_operazione)
{
	initExecProcGlobale("exportTable");
	try
	{
		// table: sopralluogo
		if (vWP_nomeTabella.opEgal(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getNom()))
		{
			fWD_exportSOPRALLUOGO(vWP_nomeCartella, vWP_sopr_id, vWP_palmare_esegui_operazione);
		}
	}finally{
		finExecProcGlobale();
	}
}

/**
 * Same as the four-argument form with the flag defaulted to false.
 */
public static void fWD_exportTable(final WDObjet vWP_nomeTabella, final WDObjet vWP_nomeCartella, final WDObjet vWP_sopr_id)
{
	fWD_exportTable(vWP_nomeTabella,vWP_nomeCartella,vWP_sopr_id,new WDBooleen(false)) ;
}

/**
 * Exports every survey (id 0) with the flag set to false.
 */
public static void fWD_exportTable(final WDObjet vWP_nomeTabella, final WDObjet vWP_nomeCartella)
{
	fWD_exportTable(vWP_nomeTabella,vWP_nomeCartella,new WDEntier(0),new WDBooleen(false)) ;
}

/**
 * Builds one XML document with the selected surveys and their photos, writes each photo's data as
 * a separate .jpg file in vWP_nomeCartella, and saves the document as "<table>.table" in that
 * folder. Each survey and photo record is deleted from its local file right after it is written. A
 * second call with the same id therefore finds nothing and saves a document that has only the
 * empty root.
 */
public static void fWD_exportSOPRALLUOGO(final WDObjet vWP_nomeCartella, final WDObjet vWP_sopr_id, final WDObjet vWP_palmare_esegui_operazione)
{
	// Declared before initExecProcGlobale so that the inner finally block can see it. It stays
	// null until pourTout succeeds.
	IWDParcours PA_sopralluoghi = null;
	initExecProcGlobale("exportSOPRALLUOGO");
	try
	{
		final WDObjet vLC_nomeFile = new WDChaineU();
		final WDObjet vLN_indiceSopralluogo = new WDEntier();
		final WDObjet vLN_indiceFoto = new WDEntier();
		final WDObjet vLC_filtro = new WDChaineU();
		// table: sopralluogo
		vLC_nomeFile.setValeur(WDAPIChaine.minuscule(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getNom()));
		final WDObjet vLID_documento = new WDInstance(new WDXMLDocument());
		// Creates the root list element before any record is added. The saved document then has a
		// root even when no survey matches.
		vLID_documento.get("sopralluogo_list").setValeur("");
		// XML element indexes here start at 1: the first survey goes to sopralluogo[1], the second
		// to sopralluogo[2], and so on.
		vLN_indiceSopralluogo.setValeur(1);
		vLN_indiceFoto.setValeur(1);
		// Id 0 means "all". The filter becomes the field name followed by " <> 0", which keeps
		// every record with a nonzero id.
		if (vWP_sopr_id.opEgal(0))
		{
			// se '0' esporta tutti i sopralluoghi
			vLC_filtro.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_id").getNom().opPlus(" <> 0"));
		}else{
			// For a given id the filter is an equality test. For example, with id 42 and the field
			// named sopr_id, the text is "sopr_id = 42".
			vLC_filtro.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_id").getNom().opPlus(" = ").opPlus(vWP_sopr_id));
		}
		try
		{
			// Walks the survey file with the filter built above. Inside the loop, the fields of
			// the file read through getFichierSansCasseNiAccent hold the current record.
			PA_sopralluoghi=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"), null,vLC_filtro.getString(),true);
			while(PA_sopralluoghi.testParcours())
			{
				// Each field is written as the text of a child element of the same name under the
				// current survey element. Indexing a sopralluogo position that does not exist yet
				// creates it.
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_id").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_id"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_macr").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_macr"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_zona").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_zona"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_stra").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_stra"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_oper_1").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_oper_1"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_oper_2").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_oper_2"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_numero").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_numero"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_data").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_data"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_ora").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_ora"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_civico").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_civico"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_luogo").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_luogo"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_ricontrollare").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_ricontrollare"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_riconrollare_data").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_riconrollare_data"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_descrizione").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_descrizione"));
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_note").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_note"));
				// The device number comes from the global configuration object under the key
				// "palmare_numero". The same value is written on every survey in the document.
				vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("sopr_palm").setProp(EWDPropriete.PROP_TEXTE, ((GWDCConfiguration)(GWDPAP21RDS.vWD_ggConfiguration.getValeur())).fWD_get(new WDChaineU("palmare_numero")));
				// Converts the boolean parameter to 1 or 0, so the XML always holds a number
				// rather than a boolean literal.
				if(vWP_palmare_esegui_operazione.getBoolean())
				{
					vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("esegui_operazione").setValeur(1);
				}else{
					vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("esegui_operazione").setValeur(0);
				}
				// ciclo sulle foto_sopralluogo
				vLN_indiceFoto.setValeur(1);
				// Declared per survey, so each survey's photo iterator is opened and then closed
				// in its own finally block before the next survey is read.
				IWDParcours PA_foto = null;
				try
				{
					// Iterates over the photo records whose foso_sopr key equals the current
					// survey's sopr_id. The result is the photos linked to that survey.
					PA_foto=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo"), WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo").getRubriqueSansCasseNiAccent("foso_sopr"),WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_id"),1,true);
					while(PA_foto.testParcours())
					{
						final WDObjet vLC_foto_nomeFile = new WDChaineU();
						// The photo file name is the photo id followed by ".jpg". For example,
						// foso_id 7 gives "7.jpg".
						vLC_foto_nomeFile.setValeur(WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo").getRubriqueSansCasseNiAccent("foso_id").opPlus(".jpg"));
						final WDObjet vLC_foto_pathAndNomeFile = new WDChaineU();
						// Joins the folder, the global path separator and the file name. For
						// example, folder "/out" with separator "/" and "7.jpg" gives
						// "/out/7.jpg".
						vLC_foto_pathAndNomeFile.setValeur(vWP_nomeCartella.opPlus(GWDPAP21RDS.vWD_ggSeparatoreOS).opPlus(vLC_foto_nomeFile));
						vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("foto_sopralluogo_list").setValeur("");
						// esporto la foto
						vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("foto_sopralluogo_list").get("foto_sopralluogo").get(vLN_indiceFoto).get("foso_id").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo").getRubriqueSansCasseNiAccent("foso_id"));
						vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("foto_sopralluogo_list").get("foto_sopralluogo").get(vLN_indiceFoto).get("foso_sopr").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo").getRubriqueSansCasseNiAccent("foso_sopr"));
						// The XML holds only the photo's file name in foso_dati_file, not the
						// image data. The data goes to a separate file in the same folder.
						vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("foto_sopralluogo_list").get("foto_sopralluogo").get(vLN_indiceFoto).get("foso_dati_file").setProp(EWDPropriete.PROP_TEXTE, vLC_foto_nomeFile);
						vLID_documento.get("sopralluogo_list").get("sopralluogo").get(vLN_indiceSopralluogo).get("foto_sopralluogo_list").get("foto_sopralluogo").get(vLN_indiceFoto).get("foso_metadati").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo").getRubriqueSansCasseNiAccent("foso_metadati"));
						// Writes the foso_dati memo of the current photo record to the path built
						// above. This must happen before hSupprime below, while the record is
						// still current.
						WDAPIHF.hExtraitMemo(WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo"), WDAPIHF.getRubriqueSansCasseNiAccent("foso_dati"), vLC_foto_pathAndNomeFile.getString());
						// Moves on to the next photo slot. The photo index was reset to 1 for this
						// survey, so each survey numbers its photos from foto_sopralluogo[1].
						vLN_indiceFoto.opInc();
						// Deletes the photo after its XML entry and file have been written. On
						// this path, a photo is left in the local file only if a step before this
						// line throws.
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo"));
					}
				}finally{
					if (PA_foto != null)
					{
						PA_foto.finParcours();
					}
				}
				// Advances to the next survey slot before deleting. The index counts exported
				// surveys, not record numbers, so gaps in sopr_id never leave gaps in the XML.
				vLN_indiceSopralluogo.opInc();
				// Deletes the survey only after all its photos have been exported and deleted.
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"));
			}
		}finally{
			if (PA_sopralluoghi != null)
			{
				PA_sopralluoghi.finParcours();
			}
		}
		// Saves the document after both iterators are closed. The path is folder, separator,
		// lower-case table name and ".table"; for example, "/out" gives "/out/sopralluogo.table".
		WDAPIFichier.fSauveTexte(vWP_nomeCartella.opPlus(GWDPAP21RDS.vWD_ggSeparatoreOS).opPlus(vLC_nomeFile).opPlus(".table").getString(),WDAPIXml.xmlConstruitChaine(vLID_documento));
	}finally{
		finExecProcGlobale();
	}
}

/**
 * Exports one survey, or all surveys when the id is 0, with the flag set to false.
 */
public static void fWD_exportSOPRALLUOGO(final WDObjet vWP_nomeCartella, final WDObjet vWP_sopr_id)
{
	fWD_exportSOPRALLUOGO(vWP_nomeCartella,vWP_sopr_id,new WDBooleen(false)) ;
}

/**
 * Exports all surveys with the flag set to false.
 */
public static void fWD_exportSOPRALLUOGO(final WDObjet vWP_nomeCartella)
{
	fWD_exportSOPRALLUOGO(vWP_nomeCartella,new WDEntier(0),new WDBooleen(false)) ;
}

/**
 * Same replace-all import as the macroarea loader, applied to the numeratore file with the
 * numeratore_list root and its four fields.
 */
public static void fWD_importNUMERATORE(final WDObjet vWP_tableDati)
{
	initExecProcGlobale("importNUMERATORE");
	try
	{
		// Emptying comes first, so the XML fully replaces the numeratore contents.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("numeratore"));
		final WDObjet vLID_documento = new WDInstance(new WDXMLDocument());
		vLID_documento.setValeur(WDAPIXmlDINO.xmlOuvre(vWP_tableDati));
		final WDObjet vLID_nodo = new WDInstance(new WDXMLNoeud(null));
		IWDParcours PA_nodi = null;
		try
		{
			// Each child of numeratore_list is one row. The loop variable and the node shape
			// follow the macroarea loader.
			PA_nodi=WDParcoursFactory.pourTout(vLID_documento.get("numeratore_list"), vLID_nodo,null,null,null,2);
			while(PA_nodi.testParcours())
			{
				// Reset per row so that absent elements leave their fields cleared rather than
				// holding values from the previous row.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("numeratore"));
				WDAPIHF.getFichierSansCasseNiAccent("numeratore").getRubriqueSansCasseNiAccent("nume_tipo").setValeur(PA_nodi.getVariableParcours().get("nume_tipo"));
				WDAPIHF.getFichierSansCasseNiAccent("numeratore").getRubriqueSansCasseNiAccent("nume_lettera").setValeur(PA_nodi.getVariableParcours().get("nume_lettera"));
				WDAPIHF.getFichierSansCasseNiAccent("numeratore").getRubriqueSansCasseNiAccent("nume_inizio").setValeur(PA_nodi.getVariableParcours().get("nume_inizio"));
				WDAPIHF.getFichierSansCasseNiAccent("numeratore").getRubriqueSansCasseNiAccent("nume_fine").setValeur(PA_nodi.getVariableParcours().get("nume_fine"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("numeratore"));
			}
		}finally{
			if (PA_nodi != null)
			{
				PA_nodi.finParcours();
			}
		}
	}finally{
		finExecProcGlobale();
	}
}

/**
 * Replace-all import for the strada file from a strada_list root. Each row carries an id, the zone
 * it belongs to and a description.
 */
public static void fWD_importSTRADA(final WDObjet vWP_tableDati)
{
	initExecProcGlobale("importSTRADA");
	try
	{
		// Emptied before parsing, like every loader here, so a partial or empty XML list leaves
		// only the rows it holds.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("strada"));
		final WDObjet vLID_documento = new WDInstance(new WDXMLDocument());
		vLID_documento.setValeur(WDAPIXmlDINO.xmlOuvre(vWP_tableDati));
		final WDObjet vLID_nodo = new WDInstance(new WDXMLNoeud(null));
		IWDParcours PA_nodi = null;
		try
		{
			PA_nodi=WDParcoursFactory.pourTout(vLID_documento.get("strada_list"), vLID_nodo,null,null,null,2);
			while(PA_nodi.testParcours())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("strada"));
				WDAPIHF.getFichierSansCasseNiAccent("strada").getRubriqueSansCasseNiAccent("stra_id").setValeur(PA_nodi.getVariableParcours().get("stra_id"));
				WDAPIHF.getFichierSansCasseNiAccent("strada").getRubriqueSansCasseNiAccent("stra_zona").setValeur(PA_nodi.getVariableParcours().get("stra_zona"));
				WDAPIHF.getFichierSansCasseNiAccent("strada").getRubriqueSansCasseNiAccent("stra_descrizione").setValeur(PA_nodi.getVariableParcours().get("stra_descrizione"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("strada"));
			}
		}finally{
			if (PA_nodi != null)
			{
				PA_nodi.finParcours();
			}
		}
	}finally{
		finExecProcGlobale();
	}
}

/**
 * Replace-all import for the zona file from a zona_list root, with one child element per row.
 */
public static void fWD_importZONA(final WDObjet vWP_tableDati)
{
	initExecProcGlobale("importZONA");
	try
	{
		// The old zones are removed before the new ones are added, so nothing from a previous
		// import remains.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("zona"));
		final WDObjet vLID_documento = new WDInstance(new WDXMLDocument());
		vLID_documento.setValeur(WDAPIXmlDINO.xmlOuvre(vWP_tableDati));
		final WDObjet vLID_nodo = new WDInstance(new WDXMLNoeud(null));
		IWDParcours PA_nodi = null;
		try
		{
			PA_nodi=WDParcoursFactory.pourTout(vLID_documento.get("zona_list"), vLID_nodo,null,null,null,2);
			while(PA_nodi.testParcours())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("zona"));
				WDAPIHF.getFichierSansCasseNiAccent("zona").getRubriqueSansCasseNiAccent("zona_id").setValeur(PA_nodi.getVariableParcours().get("zona_id"));
				WDAPIHF.getFichierSansCasseNiAccent("zona").getRubriqueSansCasseNiAccent("zona_descrizione").setValeur(PA_nodi.getVariableParcours().get("zona_descrizione"));
				WDAPIHF.getFichierSansCasseNiAccent("zona").getRubriqueSansCasseNiAccent("zona_status").setValeur(PA_nodi.getVariableParcours().get("zona_status"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zona"));
			}
		}finally{
			if (PA_nodi != null)
			{
				PA_nodi.finParcours();
			}
		}
	}finally{
		finExecProcGlobale();
	}
}

/**
 * Replace-all import for the nota_macroarea file from a nota_macroarea_list root. Each row is
 * linked to a macroarea through noma_macr.
 */
public static void fWD_importNOTA_MACROAREA(final WDObjet vWP_tableDati)
{
	initExecProcGlobale("importNOTA_MACROAREA");
	try
	{
		// Emptied first, so notes from a previous import do not remain next to the new ones.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("nota_macroarea"));
		final WDObjet vLID_documento = new WDInstance(new WDXMLDocument());
		vLID_documento.setValeur(WDAPIXmlDINO.xmlOuvre(vWP_tableDati));
		final WDObjet vLID_nodo = new WDInstance(new WDXMLNoeud(null));
		IWDParcours PA_nodi = null;
		try
		{
			PA_nodi=WDParcoursFactory.pourTout(vLID_documento.get("nota_macroarea_list"), vLID_nodo,null,null,null,2);
			while(PA_nodi.testParcours())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("nota_macroarea"));
				WDAPIHF.getFichierSansCasseNiAccent("nota_macroarea").getRubriqueSansCasseNiAccent("noma_id").setValeur(PA_nodi.getVariableParcours().get("noma_id"));
				WDAPIHF.getFichierSansCasseNiAccent("nota_macroarea").getRubriqueSansCasseNiAccent("noma_macr").setValeur(PA_nodi.getVariableParcours().get("noma_macr"));
				WDAPIHF.getFichierSansCasseNiAccent("nota_macroarea").getRubriqueSansCasseNiAccent("noma_testo").setValeur(PA_nodi.getVariableParcours().get("noma_testo"));
				WDAPIHF.getFichierSansCasseNiAccent("nota_macroarea").getRubriqueSansCasseNiAccent("noma_status").setValeur(PA_nodi.getVariableParcours().get("noma_status"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("nota_macroarea"));
			}
		}finally{
			if (PA_nodi != null)
			{
				PA_nodi.finParcours();
			}
		}
	}finally{
		finExecProcGlobale();
	}
}

/**
 * Replace-all import for the operatore file from an operatore_list root. The field names, spelling
 * included, must match the element names in the XML for a value to be copied.
 */
public static void fWD_importOPERATORE(final WDObjet vWP_tableDati)
{
	initExecProcGlobale("importOPERATORE");
	try
	{
		// Clearing the file first means the operators in the XML fully replace the previous ones.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("operatore"));
		final WDObjet vLID_documento = new WDInstance(new WDXMLDocument());
		vLID_documento.setValeur(WDAPIXmlDINO.xmlOuvre(vWP_tableDati));
		final WDObjet vLID_nodo = new WDInstance(new WDXMLNoeud(null));
		IWDParcours PA_nodi = null;
		try
		{
			PA_nodi=WDParcoursFactory.pourTout(vLID_documento.get("operatore_list"), vLID_nodo,null,null,null,2);
			while(PA_nodi.testParcours())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("operatore"));
				// Each field is read from the child element with the same name. An element missing
				// from a row leaves that field as hRaz set it.
				WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_matricola1").setValeur(PA_nodi.getVariableParcours().get("oper_matricola1"));
				WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_matricola2").setValeur(PA_nodi.getVariableParcours().get("oper_matricola2"));
				WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_nominativo").setValeur(PA_nodi.getVariableParcours().get("oper_nominativo"));
				WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_passowrd").setValeur(PA_nodi.getVariableParcours().get("oper_passowrd"));
				WDAPIHF.getFichierSansCasseNiAccent("operatore").getRubriqueSansCasseNiAccent("oper_status").setValeur(PA_nodi.getVariableParcours().get("oper_status"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("operatore"));
			}
		}finally{
			if (PA_nodi != null)
			{
				PA_nodi.finParcours();
			}
		}
	}finally{
		finExecProcGlobale();
	}
}

}
