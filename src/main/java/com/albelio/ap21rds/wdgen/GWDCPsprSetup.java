/*
 * Handles installing and updating the app against a versioning web service, with procedures for
 * each part of the job. It checks whether the working folder exists, and it activates a licence
 * code. Activation creates the folders, writes configuration entries from the server reply,
 * prepares the data files, downloads files and registers the device. Update procedures check and
 * apply changes to the app, the device record, the files and the configuration. Each procedure is
 * wrapped in initExecProcGlobale and finExecProcGlobale inside try/finally, so the frame closes on
 * every exit, including early returns. Most procedures call the online check first and stop early
 * when it reports no connection. Folder paths, the configuration file path and the device, web and
 * configuration objects are static fields of GWDPAP21RDS.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPsprSetup extends WDCollProcAndroid {
	/**
	 * Returns true in test mode without touching the disk. Otherwise it returns whether the
	 * working folder exists, so a deleted working folder makes the app look uninstalled.
	 */
	public static WDObjet fWD_isApplicationInstalled() {
		WDObjet wDVarResultat = null;
		initExecProcGlobale("isApplicationInstalled");
		try {
			wDVarResultat = new WDBooleen();
			// This initial true is always overwritten in the non-test branch. It only matters as
			// the value object that the branches below modify.
			wDVarResultat.setValeur(true);
			if (WDAPIVM.enModeTest().getBoolean()) {
				// This returns a new object, not wDVarResultat. The finally block still runs
				// finExecProcGlobale before control leaves.
				return new WDBooleen(true);
			} else {

				if (WDAPIFichier
						.fRepertoireExiste(
								GWDPAP21RDS.vWD_ggCartellaLavoro.getString())
						.getBoolean()) {
					wDVarResultat.setValeur(true);
				} else {
					wDVarResultat.setValeur(false);
				}

			}

		} finally {
			finExecProcGlobale();
		}
		return wDVarResultat;
	}

	/**
	 * Gatekeeper before installation: without a connection it shows an info dialog and calls
	 * finProgramme. Otherwise it opens the install window as a child window, and that window
	 * drives the actual setup.
	 */
	public static void fWD_installApplication() {
		initExecProcGlobale("installApplication");
		try {
			__WD_pi__1: {
				if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false))
						.getBoolean()) {
					WDAPIDialogue
							.info("L'applicazione non risulta installata.",
									new String[] { "Per l'installazione è necessaria una connessione internet, attivare una connessione internet e riavviare l\'applicazione." });
					WDAPIVM.finProgramme();

				}
				WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winInstall);
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Runs the activation flow for licence code pWD_codice. pWD_progressCallback receives a status
	 * string, and pWD_endCallback receives a GWDCEsitoInstallazione. Both run through
	 * executeThreadPrincipal, so the caller learns the result only through these callbacks, never
	 * from a return value. mWD_codice is 1 on success, 2 when the server rejects the licence and 0
	 * for every other failure. Each failure branch fills in the code and message, calls the end
	 * callback and leaves its labelled block, which skips every later step.
	 */
	public static void fWD_installApplicationStart(WDObjet pWD_codice,
			WDObjet pWD_progressCallback, WDObjet pWD_endCallback) {
		initExecProcGlobale("installApplicationStart");
		try {
			WDVarNonAllouee wD_gWDVarNonAllouee1 = WDVarNonAllouee.ref;
			WDVarNonAllouee wD_gWDVarNonAllouee2 = WDVarNonAllouee.ref;
			// The outcome object is created before anything else, so every failure branch below
			// and the catch can fill it in and hand it to the end callback.
			WDObjet wDVarEsito = new GWDCEsitoInstallazione();
			WDVarNonAllouee wD_gWDVarNonAllouee4 = WDVarNonAllouee.ref;
			WDObjet wDVarNumRep = new WDEntier();
			WDObjet wDVarNumFile = new WDEntier();
			WDObjet wDVarCntFunzioni = new WDEntier();
			WDObjet wDVarRes = new WDBooleen();
			WDVarNonAllouee wD_gWDVarNonAllouee5 = WDVarNonAllouee.ref;

			try {
				// The device info table supplies the brand, model and serial keys copied into the
				// request below.
				WDObjet wDVarInfo = new WDTableauAssociatif(0, new WDChaineU(
						""), 16, 0, 16);
				wDVarInfo.setValeur(GWDCPsprGlobal.fWD_deviceInfo());
				// The request is fully built before the online check. Its device fields are reused
				// at the end as arguments to fWD_register, so registration sends exactly what
				// activation sent.
				WDObjet wDVarRichiesta = new WDInstance(
						new WDWSEntiteXSD("VERSIONING_WEB_SERVICE",
								"gwsActivationRQ"));
				wDVarRichiesta.get("codice").setValeur(pWD_codice);
				wDVarRichiesta.get("imei").setValeur(
						WDAPISys.sysIMEI("Cellular Line"));
				wDVarRichiesta.get("marca").setValeur(
						wDVarInfo.get("brand"));
				wDVarRichiesta.get("modello").setValeur(
						wDVarInfo.get("model"));
				wDVarRichiesta.get("seriale").setValeur(
						wDVarInfo.get("serial"));
				wDVarRichiesta.get("versione_android").setValeur(
						WDAPISys.sysVersionAndroid(1));
				wDVarRichiesta.get("versione_applicativo").setValeur(
						WDAPIExe.exeInfo("VERSION"));
				__WD_pi__1: {
					// First connectivity check; failing it gives code 0 before any web-service
					// call is made.
					if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false))
							.getBoolean()) {
						((GWDCEsitoInstallazione) wDVarEsito.getValeur()).mWD_codice
								.setValeur(0);
						((GWDCEsitoInstallazione) wDVarEsito.getValeur()).mWD_messaggio
								.setValeur("Impossibile stabilire una connessione con il server");
						WDAPIVM.executeThreadPrincipal(pWD_endCallback,
								new WDObjet[] { wDVarEsito });
						break __WD_pi__1;

					}
					WDObjet wDVarRisposta = new WDInstance(
							new WDWSEntiteXSD("VERSIONING_WEB_SERVICE",
									"gwsActivateResponse"));
					// Synchronous call to the gwsActivate operation. A transport error raised as
					// WDException lands in the catch at the bottom.
					wDVarRisposta.setValeur(WDWSManager.getClientWS(
							"VERSIONING_WEB_SERVICE", "VERSIONING_WEB_SERVICE")
							.invoquerMethode("gwsActivate", wDVarRichiesta));
					__WD_pi__4: {
						// A stato other than 1 is the only path that reports code 2, an invalid
						// licence code.
						if (!wDVarRisposta.get("gwsActivateResult")
								.get("stato").opEgal(1)) {
							((GWDCEsitoInstallazione) wDVarEsito.getValeur()).mWD_codice
									.setValeur(2);
							((GWDCEsitoInstallazione) wDVarEsito.getValeur()).mWD_messaggio
									.setValeur("Codice di licenza non valido");
							WDAPIVM.executeThreadPrincipal(pWD_endCallback,
									new WDObjet[] { wDVarEsito });
							break __WD_pi__4;

						}
						WDAPIVM.executeThreadPrincipal(pWD_progressCallback,
								new WDObjet[] { new WDChaineU(
										"Inizio installazione...") });
						// Each fRepCree result is added to a running total. The total reaches 6
						// only if all six calls contribute 1; for example, five successes and one
						// failure give 5 and fail the check below.
						wDVarNumRep.setValeur(wDVarNumRep.opPlus(WDAPIFichier
								.fRepCree(GWDPAP21RDS.vWD_ggCartellaMain
										.getString())));
						wDVarNumRep.setValeur(wDVarNumRep.opPlus(WDAPIFichier
								.fRepCree(GWDPAP21RDS.vWD_ggCartellaLavoro
										.getString())));
						wDVarNumRep.setValeur(wDVarNumRep.opPlus(WDAPIFichier
								.fRepCree(GWDPAP21RDS.vWD_ggCartellaFoto
										.getString())));
						wDVarNumRep.setValeur(wDVarNumRep.opPlus(WDAPIFichier
								.fRepCree(GWDPAP21RDS.vWD_ggCartellaBackup
										.getString())));
						wDVarNumRep.setValeur(wDVarNumRep.opPlus(WDAPIFichier
								.fRepCree(GWDPAP21RDS.vWD_ggCartellaDatabase
										.getString())));
						wDVarNumRep.setValeur(wDVarNumRep.opPlus(WDAPIFichier
								.fRepCree(GWDPAP21RDS.vWD_ggCartellaWeb
										.getString())));
						__WD_pi__7: {
							// All six creations are attempted before this single check, so a
							// failure on one folder does not stop attempts on the others.
							if (!wDVarNumRep.opEgal(6)) {
								((GWDCEsitoInstallazione) wDVarEsito
										.getValeur()).mWD_codice.setValeur(0);
								((GWDCEsitoInstallazione) wDVarEsito
										.getValeur()).mWD_messaggio
										.setValeur("Impossibile creare la cartella di installazione");
								WDAPIVM.executeThreadPrincipal(pWD_endCallback,
										new WDObjet[] { wDVarEsito });
								break __WD_pi__7;

							}
							WDAPIVM.executeThreadPrincipal(
									pWD_progressCallback,
									new WDObjet[] { new WDChaineU(
											"Configurazione applicativo...") });
							// fCree returns -1 on failure, and any other value is a handle. The
							// handle is closed immediately because the file is then written only
							// by iniEcrit and GWDCConfiguration, which take the path rather than
							// the handle.
							wDVarNumFile.setValeur(WDAPIFichier
									.fCree(GWDPAP21RDS.vWD_ggFileConfigurazione
											.getString()));
							__WD_pi__10: {
								if (!wDVarNumFile.opEgal(-1)) {
									WDAPIFichier
											.fFerme(wDVarNumFile.getInt());
									// Number of entries in the funzioni array of the response.
									// Indexing below is 1-based, so with 3 entries the loop visits
									// 1, 2 and 3; with 0 entries it never runs and wDVarRes stays
									// true.
									wDVarCntFunzioni
											.setValeur(wDVarRisposta
													.get("gwsActivateResult")
													.get("funzioni")
													.getProp(
															EWDPropriete.PROP_OCCURRENCE));
									wDVarRes.setValeur(true);
									WDObjet wDVarI = new WDEntier(1);
									while (wDVarI.opInfEgal(wDVarCntFunzioni)) {
										WDVarNonAllouee wD_gWDVarNonAllouee6 = WDVarNonAllouee.ref;
										WDObjet wDVarFunzione = new WDInstance(
												new WDWSEntiteXSD(
														"VERSIONING_WEB_SERVICE",
														"gwsFunction"));
										wDVarFunzione
												.setValeur(wDVarRisposta
														.get("gwsActivateResult")
														.get("funzioni")
														.get(wDVarI));
										__WD_pi__15: {
											// Each entry becomes one INI write of section, key and
											// value into the configuration file. The unlabelled
											// break leaves the while loop at the first failed
											// write and skips opInc, so later entries are not
											// written.
											if (!WDAPIReg
													.iniEcrit(
															wDVarFunzione
																	.get("section")
																	.getString(),
															wDVarFunzione
																	.get("key"),
															wDVarFunzione
																	.get("value"),
															GWDPAP21RDS.vWD_ggFileConfigurazione
																	.getString())
													.getBoolean()) {
												wDVarRes.setValeur(false);
												break;

											}
											wDVarI.opInc();
										}

									}
									__WD_pi__17: {
										if (!wDVarRes.getBoolean()) {
											((GWDCEsitoInstallazione) wDVarEsito
													.getValeur()).mWD_codice
													.setValeur(0);
											((GWDCEsitoInstallazione) wDVarEsito
													.getValeur()).mWD_messaggio
													.setValeur("Impossibile scrivere nel file di configurazione");
											WDAPIVM.executeThreadPrincipal(
													pWD_endCallback,
													new WDObjet[] { wDVarEsito });
											break __WD_pi__17;

										}
										__WD_pi__20: {
											// A fresh GWDCConfiguration over the same file stores
											// the device number returned by the server under
											// palmare_numero. Its result is checked separately
											// from the INI loop.
											if (!((GWDCConfiguration) new WDInstance(
													new GWDCConfiguration(
															GWDPAP21RDS.vWD_ggFileConfigurazione))
													.getValeur())
													.fWD_set(
															new WDChaineU(
																	"palmare_numero"),
															wDVarRisposta
																	.get("gwsActivateResult")
																	.get("numero"))
													.getBoolean()) {
												((GWDCEsitoInstallazione) wDVarEsito
														.getValeur()).mWD_codice
														.setValeur(0);
												((GWDCEsitoInstallazione) wDVarEsito
														.getValeur()).mWD_messaggio
														.setValeur("Impossibile scrivere nel file di configurazione");
												WDAPIVM.executeThreadPrincipal(
														pWD_endCallback,
														new WDObjet[] { wDVarEsito });
												break __WD_pi__20;

											}
											// Pointing every data file to the database folder must
											// come before the creation call. Otherwise missing
											// files would be created in the previous directory.
											WDAPIHF.hChangeRep(new WDChaineU(
													"*"),
													GWDPAP21RDS.vWD_ggCartellaDatabase
															.getString());
											WDAPIHF.hCreationSiInexistant(new WDChaineU(
													"*"));
											__WD_pi__23: {
												// Connectivity is checked again because the download
												// step needs the network, and local setup may have
												// taken time. A failure here still leaves the
												// folders, configuration and data files already
												// created.
												if (!GWDCPsprGlobal
														.fWD_online(
																new WDBooleen(
																		false))
														.getBoolean()) {
													((GWDCEsitoInstallazione) wDVarEsito
															.getValeur()).mWD_codice
															.setValeur(0);
													((GWDCEsitoInstallazione) wDVarEsito
															.getValeur()).mWD_messaggio
															.setValeur("Impossibile stabilire una connessione con il server");
													WDAPIVM.executeThreadPrincipal(
															pWD_endCallback,
															new WDObjet[] { wDVarEsito });
													break __WD_pi__23;

												}
												WDAPIVM.executeThreadPrincipal(
														pWD_progressCallback,
														new WDObjet[] { new WDChaineU(
																"Inizio scaricamento file...") });
												__WD_pi__25: {
													// The shared web object performs the download. A
													// false result is reported as a connectivity
													// problem, whatever the actual cause.
													if (!((GWDCWeb) GWDPAP21RDS.vWD_ggWeb
															.getValeur())
															.fWD_downloadFiles()
															.getBoolean()) {
														((GWDCEsitoInstallazione) wDVarEsito
																.getValeur()).mWD_codice
																.setValeur(0);
														((GWDCEsitoInstallazione) wDVarEsito
																.getValeur()).mWD_messaggio
																.setValeur("Impossibile contattare il server per lo scaricamento dei file, connessione ad internet assente");
														WDAPIVM.executeThreadPrincipal(
																pWD_endCallback,
																new WDObjet[] { wDVarEsito });
														break __WD_pi__25;

													}
													__WD_pi__27: {
														// Registration uses the codice returned by the
														// server, not the pWD_codice typed by the user. The
														// remaining arguments are the device fields captured
														// in the request.
														if (!((GWDCDevice) GWDPAP21RDS.vWD_ggDevice
																.getValeur())
																.fWD_register(
																		wDVarRisposta
																				.get("gwsActivateResult")
																				.get("codice"),
																		wDVarRichiesta
																				.get("imei"),
																		wDVarRichiesta
																				.get("marca"),
																		wDVarRichiesta
																				.get("modello"),
																		wDVarRichiesta
																				.get("seriale"),
																		wDVarRichiesta
																				.get("versione_android"),
																		wDVarRichiesta
																				.get("versione_applicativo"))
																.getBoolean()) {
															((GWDCEsitoInstallazione) wDVarEsito
																	.getValeur()).mWD_codice
																	.setValeur(0);
															((GWDCEsitoInstallazione) wDVarEsito
																	.getValeur()).mWD_messaggio
																	.setValeur("Impossibile registrare il dispositivo");
															WDAPIVM.executeThreadPrincipal(
																	pWD_endCallback,
																	new WDObjet[] { wDVarEsito });
															break __WD_pi__27;

														}
														((GWDCEsitoInstallazione) wDVarEsito
																.getValeur()).mWD_codice
																.setValeur(1);
														((GWDCEsitoInstallazione) wDVarEsito
																.getValeur()).mWD_messaggio
																.setValeur("Installazione completata con successo");
														// Reached only after every earlier step succeeded;
														// this is the only place that sets code 1.
														WDAPIVM.executeThreadPrincipal(
																pWD_endCallback,
																new WDObjet[] { wDVarEsito });

													}
												}
											}

										}
									}
								} else {
									((GWDCEsitoInstallazione) wDVarEsito
											.getValeur()).mWD_codice
											.setValeur(0);
									((GWDCEsitoInstallazione) wDVarEsito
											.getValeur()).mWD_messaggio
											.setValeur("Impossibile creare il file di configurazione");
									// Reached when fCree returned -1, so no configuration entries
									// were written.
									WDAPIVM.executeThreadPrincipal(
											pWD_endCallback,
											new WDObjet[] { wDVarEsito });
								}

							}
						}
					}
				}
			} catch (WDException e) {
				((GWDCEsitoInstallazione) wDVarEsito.getValeur()).mWD_codice
						.setValeur(0);
				((GWDCEsitoInstallazione) wDVarEsito.getValeur()).mWD_messaggio
						.setValeur(new WDChaineU(
								"Errore generico n installazione: ").opPlus(WDAPIVM
								.exceptionInfo(19)));
				// Any WDException raised anywhere in the flow ends here with code 0. The message
				// is the fixed prefix joined with the text from exceptionInfo(19).
				WDAPIVM.executeThreadPrincipal(pWD_endCallback,
						new WDObjet[] { wDVarEsito });

			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Asks the user about an app update only when checkApplicationUpdates reports one. On consent
	 * it opens the web window with argument 4.
	 */
	public static void fWD_updateApplication() {
		initExecProcGlobale("updateApplication");
		try {
			__WD_pi__0: {
				if (!fWD_checkApplicationUpdates().getBoolean()) {
					break __WD_pi__0;

				}
				WDAPIFenetre.titreEnCours("Aggiornamento Disponibile");
				__WD_pi__2: {
					if (!GWDCPsprGlobal.fWD_siNo(
							new WDChaineU(
									"Sono disponibili aggiornamenti per l\'applicativo, si desidera scaricarli?"))
							.getBoolean()) {
						break __WD_pi__2;

					}
					WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winWeb,
							new WDObjet[] { new WDEntier(4) });
				}
				// The title is reset after the prompt whether the user accepted or declined. It is
				// not reset when no update was found, because that path breaks out earlier.
				WDAPIFenetre.titreEnCours("Accesso");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns false when offline or when the service returns an empty url, and true when it
	 * returns a non-empty url. The version sent is the value stored on the device object, not the
	 * running executable's version.
	 */
	public static WDObjet fWD_checkApplicationUpdates() {
		WDObjet wDVarResultato = null;
		initExecProcGlobale("checkApplicationUpdates");
		try {
			__WD_pi__0: {
				if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false))
						.getBoolean()) {
					wDVarResultato = new WDBooleen(false);
					break __WD_pi__0;

				}
				WDVarNonAllouee wD_gWDVarNonAllouee2 = WDVarNonAllouee.ref;
				WDObjet wDVarRichiesta = new WDInstance(new WDWSEntiteXSD(
						"VERSIONING_WEB_SERVICE", "gwsApplicationRQ"));
				wDVarRichiesta.get("codice").setValeur(
						((GWDCDevice) GWDPAP21RDS.vWD_ggDevice.getValeur())
								.fWD_get(new WDChaineU("licenza")));
				wDVarRichiesta
						.get("versione_applicativo")
						.setValeur(
								((GWDCDevice) GWDPAP21RDS.vWD_ggDevice
										.getValeur())
										.fWD_get(new WDChaineU(
												"versione_applicativo")));
				WDVarNonAllouee wD_gWDVarNonAllouee4 = WDVarNonAllouee.ref;
				WDObjet wDVarRisposta = new WDInstance(new WDWSEntiteXSD(
						"VERSIONING_WEB_SERVICE", "gwsApplicationResponse"));
				wDVarRisposta.setValeur(WDWSManager.getClientWS(
						"VERSIONING_WEB_SERVICE", "VERSIONING_WEB_SERVICE")
						.invoquerMethode("gwsApplication", wDVarRichiesta));
				__WD_pi__4: {
					// An empty url is read as no update available.
					if (!wDVarRisposta.get("gwsApplicationResult").get("url")
							.opDiff("")) {
						wDVarResultato = new WDBooleen(false);
						break __WD_pi__4;

					}
					wDVarResultato = new WDBooleen(true);
				}

			}

		} finally {
			finExecProcGlobale();
		}
		return wDVarResultato;
	}

	/**
	 * Runs updateDeviceStart only when checkDeviceUpdates is true and discards its boolean result,
	 * so a failed device update is not reported to anyone.
	 */
	public static void fWD_updateDevice() {
		initExecProcGlobale("updateDevice");
		try {
			__WD_pi__0: {
				if (!fWD_checkDeviceUpdates().getBoolean()) {
					break __WD_pi__0;

				}
				fWD_updateDeviceStart();
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Any WDException from the device check becomes false, so callers never see the exception.
	 */
	public static WDObjet fWD_checkDeviceUpdates() {
		WDObjet wDVarResultato = null;
		initExecProcGlobale("checkDeviceUpdates");
		try {
			try {
				wDVarResultato = ((GWDCDevice) GWDPAP21RDS.vWD_ggDevice
						.getValeur()).fWD_checkUpdates();
			} catch (WDException e) {
				wDVarResultato = new WDBooleen(false);

			}
		} finally {
			finExecProcGlobale();
		}
		return wDVarResultato;
	}

	/**
	 * Returns false when offline, when stato is not 1 or on any WDException. Otherwise it returns
	 * the result of fWD_register. The device number comes from the shared configuration object,
	 * and the remaining fields are read fresh from the device and runtime.
	 */
	public static WDObjet fWD_updateDeviceStart() {
		WDObjet wDVarResultato = null;
		initExecProcGlobale("updateDeviceStart");
		try {
			wDVarResultato = new WDBooleen();
			try {
				// False is set first so the offline break leaves a defined result.
				wDVarResultato.setValeur(false);
				__WD_pi__1: {
					if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false))
							.getBoolean()) {
						break __WD_pi__1;

					}
					WDVarNonAllouee wD_gWDVarNonAllouee1 = WDVarNonAllouee.ref;
					WDObjet wDVarInfo = new WDTableauAssociatif(0,
							new WDChaineU(""), 16, 0, 16);
					wDVarInfo.setValeur(GWDCPsprGlobal.fWD_deviceInfo());
					WDVarNonAllouee wD_gWDVarNonAllouee2 = WDVarNonAllouee.ref;
					WDObjet wDVarRichiesta = new WDInstance(new WDWSEntiteXSD(
							"VERSIONING_WEB_SERVICE", "gwsUpgradeRQ"));
					wDVarRichiesta
							.get("codice")
							.setValeur(
									((GWDCDevice) GWDPAP21RDS.vWD_ggDevice
											.getValeur()).fWD_get(new WDChaineU(
											"licenza")));
					wDVarRichiesta
							.get("numero")
							.setValeur(
									((GWDCConfiguration) GWDPAP21RDS.vWD_ggConfiguration
											.getValeur())
											.fWD_get(new WDChaineU(
													"palmare_numero")));
					wDVarRichiesta.get("imei").setValeur(
							WDAPISys.sysIMEI("Cellular Line"));
					wDVarRichiesta.get("marca").setValeur(
							wDVarInfo.get("brand"));
					wDVarRichiesta.get("modello").setValeur(
							wDVarInfo.get("model"));
					wDVarRichiesta.get("seriale").setValeur(
							wDVarInfo.get("serial"));
					wDVarRichiesta.get("versione_android").setValeur(
							WDAPISys.sysVersionAndroid(1));
					wDVarRichiesta.get("versione_applicativo").setValeur(
							WDAPIExe.exeInfo("VERSION"));
					WDVarNonAllouee wD_gWDVarNonAllouee3 = WDVarNonAllouee.ref;
					WDObjet wDVarRisposta = new WDInstance(new WDWSEntiteXSD(
							"VERSIONING_WEB_SERVICE", "gwsUpgradeResponse"));
					wDVarRisposta.setValeur(WDWSManager.getClientWS(
							"VERSIONING_WEB_SERVICE", "VERSIONING_WEB_SERVICE")
							.invoquerMethode("gwsUpgrade", wDVarRichiesta));
					__WD_pi__4: {
						if (!wDVarRisposta.get("gwsUpgradeResult").get("stato")
								.opEgal(1)) {
							wDVarResultato.setValeur(false);
							break __WD_pi__4;

						}
						// Unlike activation, registration here reuses the stored licenza as the
						// code, because the upgrade response supplies none.
						wDVarResultato
								.setValeur(((GWDCDevice) GWDPAP21RDS.vWD_ggDevice
										.getValeur())
										.fWD_register(wDVarRichiesta
												.get("codice"), wDVarRichiesta
												.get("imei"), wDVarRichiesta
												.get("marca"), wDVarRichiesta
												.get("modello"), wDVarRichiesta
												.get("seriale"), wDVarRichiesta
												.get("versione_android"),
												wDVarRichiesta
														.get("versione_applicativo")));
					}

				}
			} catch (WDException e) {
				wDVarResultato = new WDBooleen(false);

			}
		} finally {
			finExecProcGlobale();
		}
		return wDVarResultato;
	}

	/**
	 * Same shape as updateApplication, but the check asks the web object for pending files.
	 * Consent opens the web window with argument 3, and the title then becomes Home whatever the
	 * answer.
	 */
	public static void fWD_updateFiles() {
		initExecProcGlobale("updateFiles");
		try {
			__WD_pi__0: {
				if (!((GWDCWeb) GWDPAP21RDS.vWD_ggWeb.getValeur())
						.fWD_checkFilesToDownload().getBoolean()) {
					break __WD_pi__0;

				}
				WDAPIFenetre.titreEnCours("Aggiornamenti Disponibili");
				__WD_pi__2: {
					if (!GWDCPsprGlobal.fWD_siNo(
							new WDChaineU(
									"Sono presenti file da scaricare, scaricarli ora?"))
							.getBoolean()) {
						break __WD_pi__2;

					}
					WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winWeb,
							new WDObjet[] { new WDEntier(3) });
				}
				WDAPIFenetre.titreEnCours("Home");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns true immediately when stato is 10, without writing anything. When stato is 1, it
	 * stores the new device number if one is present and rewrites the INI entries, returning true
	 * only if every write succeeds. Any other stato, a failed step or a WDException returns false.
	 */
	public static WDObjet fWD_updateConfigurationStart() {
		WDObjet wDVarResultato = null;
		initExecProcGlobale("updateConfigurationStart");
		try {
			WDVarNonAllouee wD_gWDVarNonAllouee1 = WDVarNonAllouee.ref;
			WDVarNonAllouee wD_gWDVarNonAllouee2 = WDVarNonAllouee.ref;
			WDObjet wDVarCntFunzioni = new WDEntier();
			WDObjet wDVarRes = new WDBooleen();
			try {
				__WD_pi__0: {
					if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false))
							.getBoolean()) {
						wDVarResultato = new WDBooleen(false);
						break __WD_pi__0;

					}
					WDObjet wDVarRichiesta = new WDInstance(new WDWSEntiteXSD(
							"VERSIONING_WEB_SERVICE", "gwsUpdateRQ"));
					wDVarRichiesta
							.get("codice")
							.setValeur(
									((GWDCDevice) GWDPAP21RDS.vWD_ggDevice
											.getValeur()).fWD_get(new WDChaineU(
											"licenza")));
					WDObjet wDVarRisposta = new WDInstance(new WDWSEntiteXSD(
							"VERSIONING_WEB_SERVICE", "gwsUpdateResponse"));
					wDVarRisposta.setValeur(WDWSManager.getClientWS(
							"VERSIONING_WEB_SERVICE", "VERSIONING_WEB_SERVICE")
							.invoquerMethode("gwsUpdate", wDVarRichiesta));
					__WD_pi__3: {
						// The stato 10 test comes first, and its break leaves the outer block,
						// skipping all configuration writes.
						if (!wDVarRisposta.get("gwsUpdateResult").get("stato")
								.opEgal(10)) {
							break __WD_pi__3;

						}
						wDVarResultato = new WDBooleen(true);
						break __WD_pi__0;
					}
					__WD_pi__5: {
						if (!wDVarRisposta.get("gwsUpdateResult").get("stato")
								.opEgal(1)) {
							wDVarResultato = new WDBooleen(false);
							break __WD_pi__5;

						}
						__WD_pi__7: {
							// Short-circuit: an empty numero skips fWD_set and goes straight to
							// the INI loop. A non-empty numero must be stored successfully, or
							// control falls through to the false at the end of the block.
							if (!wDVarRisposta.get("gwsUpdateResult")
									.get("numero").opDiff("")
									|| ((GWDCConfiguration) GWDPAP21RDS.vWD_ggConfiguration
											.getValeur())
											.fWD_set(
													new WDChaineU(
															"palmare_numero"),
													wDVarRisposta
															.get("gwsUpdateResult")
															.get("numero"))
											.getBoolean()) {
								wDVarCntFunzioni
										.setValeur(wDVarRisposta
												.get("gwsUpdateResult")
												.get("funzioni")
												.getProp(
														EWDPropriete.PROP_OCCURRENCE));
								wDVarRes.setValeur(true);
								WDObjet wDVarI = new WDEntier(1);
								// Same 1-based loop as in activation: it stops at the first failed
								// write, and a count of 0 leaves wDVarRes true.
								while (wDVarI.opInfEgal(wDVarCntFunzioni)) {
									WDVarNonAllouee wD_gWDVarNonAllouee3 = WDVarNonAllouee.ref;
									WDObjet wDVarFunzione = new WDInstance(
											new WDWSEntiteXSD(
													"VERSIONING_WEB_SERVICE",
													"gwsFunction"));
									wDVarFunzione
											.setValeur(wDVarRisposta
													.get("gwsUpdateResult")
													.get("funzioni")
													.get(wDVarI));
									__WD_pi__11: {
										if (!WDAPIReg.iniEcrit(
												wDVarFunzione.get("section")
														.getString(),
												wDVarFunzione.get("key"),
												wDVarFunzione.get("value"),
												GWDPAP21RDS.vWD_ggFileConfigurazione
														.getString())
												.getBoolean()) {
											wDVarRes.setValeur(false);
											break;

										}
										wDVarI.opInc();
									}

								}
								__WD_pi__13: {
									if (!wDVarRes.getBoolean()) {
										wDVarResultato = new WDBooleen(false);
										break __WD_pi__13;

									}
									wDVarResultato = new WDBooleen(true);
									// Breaking out of the outer block keeps the assignment below
									// from replacing this true.
									break __WD_pi__0;
								}
							}
							// Reached when storing numero failed, or after a failed INI write,
							// where it sets false again.
							wDVarResultato = new WDBooleen(false);
						}
					}
				}
			} catch (WDException e) {
				wDVarResultato = new WDBooleen(false);

			}
		} finally {
			finExecProcGlobale();
		}
		return wDVarResultato;
	}

	/**
	 * Wrapper that discards the boolean from updateConfigurationStart. It returns the WDVoid
	 * marker when the call completes and false only when a WDException propagates out of it.
	 */
	public static WDObjet fWD_updateConfiguration() {
		WDObjet wDVarResultato = null;
		initExecProcGlobale("updateConfiguration");
		try {
			try {
				fWD_updateConfigurationStart();
				wDVarResultato = new WDVoid("fWD_updateConfiguration");
			} catch (WDException e) {
				wDVarResultato = new WDBooleen(false);

			}
		} finally {
			finExecProcGlobale();
		}
		return wDVarResultato;
	}
}
