/*
 * Saves the record of the "sopralluogo" file that the window mWD_winSopralluogo is editing. If the
 * file buffer holds a new record, it fills the buffer from the screen, adds both logged-in
 * operators' ids from the session, a generated number and the zone, macro and road arguments, then
 * adds the record. It then stores each file listed in pWD_parcoursSource as a "foto_sopralluogo"
 * row tied to the new sopr_id. Otherwise it copies the screen into the existing record and
 * modifies it. Both branches capture sopr_id before resetting the buffer, and that id is passed to
 * mWD_winWeb when pWD_apriWeb is true.
 */
package com.albelio.ap21rds.wdgen;

class GWDCPsprSopralluogo extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{
	public static fr.pcsoft.wdjava.core.WDObjet fWD_salvaSopralluogo(fr.pcsoft.wdjava.core.WDObjet pWD_zona,fr.pcsoft.wdjava.core.WDObjet pWD_macro,fr.pcsoft.wdjava.core.WDObjet pWD_strada,fr.pcsoft.wdjava.core.WDObjet pWD_parcoursSource,fr.pcsoft.wdjava.core.WDObjet pWD_apriWeb,fr.pcsoft.wdjava.core.WDObjet pWD_parametro)
	{
		// Paired with finExecProcGlobale in the outer finally, so the procedure frame is closed
		// even when a database, file or window call throws.
		initExecProcGlobale("salvaSopralluogo");

		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_idSopr = new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.types.WDBooleen vWD_result = new fr.pcsoft.wdjava.core.types.WDBooleen();

			{
				// Chooses between adding and modifying according to whether the "sopralluogo"
				// buffer currently holds a new record.
				if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getNouvelEnregistrement().getBoolean()) {
					// The buffer is reset before the screen is copied in, so fields the window
					// does not fill start from their reset values rather than from a previously
					// read record.
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"));
					fr.pcsoft.wdjava.api.WDAPIFenetre.ecranVersFichier(GWDPAP21RDS.ms_Project.mWD_winSopralluogo, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"));
					// The session's user objects map "id" to mWD_id by name; after fWD_finish, or
					// when only one operator logged in, the second id is an empty string.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_oper_1").setValeur(((GWDCSession)(GWDPAP21RDS.vWD_ggSession.getValeur())).fWD_getLoggedUser1().get("id"));
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_oper_2").setValeur(((GWDCSession)(GWDPAP21RDS.vWD_ggSession.getValeur())).fWD_getLoggedUser2().get("id"));
					// A number is generated only on the add path; the modify path keeps whatever
					// number the record already has.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_numero").setValeur(GWDCPsprNumeratori.fWD_generaNumeroSopralluogo());
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_zona").setValeur(pWD_zona);
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_macr").setValeur(pWD_macro);
					// A road of 0 leaves sopr_stra as the preceding reset and screen copy set it.
					if(pWD_strada.opDiff(0)) {
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_stra").setValeur(pWD_strada);
					}
					fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"));
					// Read after hAjoute so the id is the one of the stored record; it is what the
					// web window receives below.
					vWD_idSopr.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_id"));

					// Attach each photo file to the inspection, then delete the file
					fr.pcsoft.wdjava.core.parcours.IWDParcours parcours = null;
					try {
						// Iterates every element of pWD_parcoursSource; the traversal variable
						// yields each element as a file path string.
						parcours = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(pWD_parcoursSource, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(pWD_parcoursSource), null, null, null, 2);
						while(parcours.testParcours()){
							// Resetting on each pass keeps the previous photo's memo and fields
							// from carrying into the next row.
							fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo"));
							// The link uses sopr_id still in the "sopralluogo" buffer, which is
							// why the reset of that buffer comes only after this loop.
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo").getRubriqueSansCasseNiAccent("foso_sopr").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_id"));
							// Loads the content of the file at the current path into the foso_dati
							// memo of the row being built.
							fr.pcsoft.wdjava.api.WDAPIHF.hAttacheMemo(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("foso_dati"), parcours.getVariableParcours().getString());
							fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo"));
							// The file is deleted only after its row has been added; if hAjoute
							// throws, the loop stops before this line and the file stays on disk.
							fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime(parcours.getVariableParcours().getString());
						}
					} finally	{
						// The null check covers pourTout throwing before a traversal was created;
						// otherwise finParcours always ends the traversal, even on an exception
						// inside the loop.
						if(parcours != null) {
							parcours.finParcours();
						}
					}
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"));

					vWD_result.setValeur(true);
				}else {
					// On this path the operators, number, zone, macro, road and photos are not
					// touched, and pWD_parcoursSource is ignored.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ecranVersFichier(GWDPAP21RDS.ms_Project.mWD_winSopralluogo, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"));
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"));
					// The id must be read before the hRaz below clears the buffer.
					vWD_idSopr.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_id"));
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"));

					vWD_result.setValeur(true);
				}
				// Both branches set the result to true, so in practice only pWD_apriWeb decides
				// whether the web window opens. It receives 2, the saved id and pWD_parametro in
				// that order.
				if(vWD_result.getBoolean() && pWD_apriWeb.getBoolean()) {
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winWeb, new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDEntier(2), vWD_idSopr, pWD_parametro});
				}
			}

			return vWD_result;
		} finally {
			finExecProcGlobale();
		}
	}

}
