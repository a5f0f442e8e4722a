/*
 * Sets up the application object for an Android app built on the wdjava runtime. A single static
 * instance is created when the class loads, and its constructor registers the windows, one
 * internal window, five queries and a web service, while a static block sets the language,
 * analysis and procedure collection names. The nested launcher drives startup: init calls
 * GWDPAP21RDS_InitProjet, and run opens winLogin by the name registered in the constructor.
 * initProjet builds the project-wide globals held in the static vWD_ fields and only then calls
 * Main, so Main can read every global. The remaining methods return fixed settings, platform
 * metrics and a table that maps source file names to Android resource IDs.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Projet : AP21RDS
// Analyse : ap21rds
public class GWDPAP21RDS extends WDProjet {
 /**
  * Each global starts as the shared WDVarNonAllouee.ref object and is replaced only in initProjet,
  * which also registers it under the matching name; a read before initProjet runs gets that
  * unallocated object, not a string or boolean.
  */
 public static WDObjet vWD_ggSistemaOpreativo=WDVarNonAllouee.ref;// WLangage : VarGlobale ggSistemaOpreativo
 public static WDObjet vWD_ggCartellaMain=WDVarNonAllouee.ref;// WLangage : VarGlobale ggCartellaMain
 public static WDObjet vWD_ggCartellaLavoro=WDVarNonAllouee.ref;// WLangage : VarGlobale ggCartellaLavoro
 public static WDObjet vWD_ggCartellaFoto=WDVarNonAllouee.ref;// WLangage : VarGlobale ggCartellaFoto
 public static WDObjet vWD_ggCartellaBackup=WDVarNonAllouee.ref;// WLangage : VarGlobale ggCartellaBackup
 public static WDObjet vWD_ggCartellaDatabase=WDVarNonAllouee.ref;// WLangage : VarGlobale ggCartellaDatabase
 public static WDObjet vWD_ggCartellaWeb=WDVarNonAllouee.ref;// WLangage : VarGlobale ggCartellaWeb
 public static WDObjet vWD_ggFileConfigurazione=WDVarNonAllouee.ref;// WLangage : VarGlobale ggFileConfigurazione
 public static WDObjet vWD_ggSeparatoreOS=WDVarNonAllouee.ref;// WLangage : VarGlobale ggSeparatoreOS
 public static WDObjet vWD_ggInstall=WDVarNonAllouee.ref;// WLangage : VarGlobale ggInstall
 public static WDObjet vWD_ggSession=WDVarNonAllouee.ref;// WLangage : VarGlobale ggSession
 public static WDObjet vWD_ggDatabase=WDVarNonAllouee.ref;// WLangage : VarGlobale ggDatabase
 public static WDObjet vWD_ggConfiguration=WDVarNonAllouee.ref;// WLangage : VarGlobale ggConfiguration
 public static WDObjet vWD_ggWeb=WDVarNonAllouee.ref;// WLangage : VarGlobale ggWeb
 public static WDObjet vWD_ggDevice=WDVarNonAllouee.ref;// WLangage : VarGlobale ggDevice
 
 /**
  * Declared above the static block so it is already built when that block runs, because Java runs
  * static initializers in source order; building it also creates every window field below and runs
  * the constructor's registrations.
  */
 public static GWDPAP21RDS ms_Project=new GWDPAP21RDS();
 // Gestion des fenetres de l'application
 //{{ Fenetres
 public GWDFwinHome mWD_winHome=new GWDFwinHome();// WLangage : winHome 
 public GWDFwinLogin mWD_winLogin=new GWDFwinLogin();// WLangage : winLogin 
 public GWDFwinSopralluogo mWD_winSopralluogo=new GWDFwinSopralluogo();// WLangage : winSopralluogo 
 public GWDFwinTest mWD_winTest=new GWDFwinTest();// WLangage : winTest 
 public GWDFwinWeb mWD_winWeb=new GWDFwinWeb();// WLangage : winWeb 
 public GWDFwinAbout mWD_winAbout=new GWDFwinAbout();// WLangage : winAbout 
 public GWDFwinInstall mWD_winInstall=new GWDFwinInstall();// WLangage : winInstall 
 public GWDFwinSettings mWD_winSettings=new GWDFwinSettings();// WLangage : winSettings 
 public GWDFwinSopralluoghiDuplicati mWD_winSopralluoghiDuplicati=new GWDFwinSopralluoghiDuplicati();// WLangage : winSopralluoghiDuplicati 
 public GWDFxx_winPhoto mWD_xx_winPhoto=new GWDFxx_winPhoto();// WLangage : xx_winPhoto 
 //}}Fenetres
 // Gestion des fenetres internes de l'application
 //{{FenetresInternes
 public GWDFIitwMenu mWD_itwMenu=new GWDFIitwMenu();// WLangage : itwMenu
 //}}FenetresInternes
 
 public GWDPAP21RDS()
 {
   super();
  // Insertion des fenêtres
  ajouterFenetre("winHome",mWD_winHome);
  ajouterFenetre("winLogin",mWD_winLogin);
  ajouterFenetre("winSopralluogo",mWD_winSopralluogo);
  ajouterFenetre("winTest",mWD_winTest);
  ajouterFenetre("winWeb",mWD_winWeb);
  ajouterFenetre("winAbout",mWD_winAbout);
  ajouterFenetre("winInstall",mWD_winInstall);
  ajouterFenetre("winSettings",mWD_winSettings);
  ajouterFenetre("winSopralluoghiDuplicati",mWD_winSopralluoghiDuplicati);
  ajouterFenetre("xx_winPhoto",mWD_xx_winPhoto);
  // Unlike the windows above, only the name is passed and mWD_itwMenu itself is not handed over.
  ajouterFenetreInterne("itwMenu");
  // Insertion des requêtes
//{{Requetes
  ajouterRequeteWDR(new GWDRqryZONA());// WLangage : qryZONA
  ajouterRequeteWDR(new GWDRqryMACROAREA());// WLangage : qryMACROAREA
  ajouterRequeteWDR(new GWDRqrySTRADA());// WLangage : qrySTRADA
  ajouterRequeteWDR(new GWDRqryTIPOLOGIA_ATTIVITA());// WLangage : qryTIPOLOGIA_ATTIVITA
  ajouterRequeteWDR(new GWDRqryNOTE_MACROAREA());// WLangage : qryNOTE_MACROAREA
//}}Requetes
  WDWSManager.declarerWebService("VERSIONING_WEB_SERVICE","http://www.versioning.example/gws_web/VERSIONING_WEB_SERVICE.awws?wsdl");// WLangage : Web Service VERSIONING
 }
 //{{ Accesseurs
 // Accesseurs vers les fenetres
 public GWDFwinHome getwinHome()
 {
  // verifierOuverte runs on every access before the window is returned, so callers go through this
  // check each time instead of reading the field directly.
  mWD_winHome.verifierOuverte();
  return mWD_winHome;
 }
 public GWDFwinLogin getwinLogin()
 {
  mWD_winLogin.verifierOuverte();
  return mWD_winLogin;
 }
 public GWDFwinSopralluogo getwinSopralluogo()
 {
  mWD_winSopralluogo.verifierOuverte();
  return mWD_winSopralluogo;
 }
 public GWDFwinTest getwinTest()
 {
  mWD_winTest.verifierOuverte();
  return mWD_winTest;
 }
 public GWDFwinWeb getwinWeb()
 {
  mWD_winWeb.verifierOuverte();
  return mWD_winWeb;
 }
 public GWDFwinAbout getwinAbout()
 {
  mWD_winAbout.verifierOuverte();
  return mWD_winAbout;
 }
 public GWDFwinInstall getwinInstall()
 {
  mWD_winInstall.verifierOuverte();
  return mWD_winInstall;
 }
 public GWDFwinSettings getwinSettings()
 {
  mWD_winSettings.verifierOuverte();
  return mWD_winSettings;
 }
 public GWDFwinSopralluoghiDuplicati getwinSopralluoghiDuplicati()
 {
  mWD_winSopralluoghiDuplicati.verifierOuverte();
  return mWD_winSopralluoghiDuplicati;
 }
 // Accesseurs vers les fenetres internes
 public GWDFIitwMenu getitwMenu()
 {
  // Unlike the window getters, this skips verifierOuverte and returns the internal window object
  // as it is.
  return mWD_itwMenu;
 }
//}}Accesseurs
// Informations du projet 
public String getVersionApplication()
{
return "1.0.21.1";
}
// Le nom de l'APK
public String getNomAPK()
{
return "AP21RDS";
}
// Identifiant du nom de l'application
public int getIdNomApplication()
{
// Returns the Android string resource ID of the app name rather than the text itself.
return com.albelio.ap21rds.R.string.app_name;
}
public boolean isModeAnsi() {
return false;
}
public boolean isAffectationTableauParCopie()
{
   return true;
}
public String getPackageRacine()
{
return "com.albelio.ap21rds";
}
// Identifiant sur l'icone de l'application
public int getIdIconeApplication()
{
// The icon is given as an Android drawable resource ID from the same resource class as the files
// in declarerRessources.
return  com.albelio.ap21rds.R.drawable.i_c_o_n_e________2;
}
// Information sur la plateforme d'exécution
public int getInfoPlateforme(EWDInfoPlateforme pInfoPlateforme)
{
 // 25 is the value kept by the two cases that only break, so HAUTEUR_BARRE_SYSTEME and
 // HAUTEUR_BARRE_TITRE both return 25; every other case sets its own value, and default resets to
 // 0, so an enum constant not listed returns 0, not 25.
 int ret=25;
 switch(pInfoPlateforme)
 {
  case DPI_ECRAN:
   ret=240;
   break;
  // Falls through to the shared break: getInfoPlateforme(HAUTEUR_BARRE_SYSTEME) leaves ret at its
  // initial 25 and returns 25.
  case HAUTEUR_BARRE_SYSTEME:
  case HAUTEUR_BARRE_TITRE:
   break;
  case HAUTEUR_BARRE_BAS:
   ret=0;
   break;
  case HAUTEUR_ACTION_BAR:
   ret=48;
   break;
  // Width 320 and height 533 are fixed screen dimensions returned alongside the DPI of 240 above;
  // none of these values is read from the device here.
  case LARGEUR_ECRAN:
   ret=320;
   break;
  case HAUTEUR_ECRAN:
   ret=533;
   break;
  default:
   ret=0;
   break;
 }
 return ret;
}
static 
{
   // Runs once at class load on the instance created above; the language arrays and numbers are
   // passed through as given.
   ms_Project.setLangueProjet(new int[]{2,11},new int[]{0,0},11);
   // The analysis name must match the one reported by the "Analyse" header of this class for data
   // files to be resolved against it.
   ms_Project.setNomAnalyseProjet("ap21rds");
   ms_Project.setModeGestionFichier(true);
   ms_Project.setCreationAutomatiqueFichierDonnees(true);
   // Nom des collections de procédures du projet
   ms_Project.setNomCollectionProcedure(new String[]{"GWDCPsprMain","GWDCPsprDefinizioniGlobali","GWDCPsprGlobal","GWDCPsprWeb","GWDCPsprNumeratori","GWDCPsprSetup"});
}
// Informations sur les fichiers associés au projet
protected void declarerRessources()
{
// Each call maps a source file name, as the key, to an Android resource ID; the third argument is
// empty in every entry.
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\UPLOAD_BIG_X.PNG",com.albelio.ap21rds.R.drawable.upload_big_x_45,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\UPGRADE_BIG.PNG",com.albelio.ap21rds.R.drawable.upgrade_big_44,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\UPGRADE.PNG",com.albelio.ap21rds.R.drawable.upgrade_43,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\DOWNLOAD_BIG.PNG",com.albelio.ap21rds.R.drawable.download_big_42,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\DOWNLOAD.PNG",com.albelio.ap21rds.R.drawable.download_41,"");
// The text after the question mark stays part of the key string, and the resource name carries a
// matching suffix, so editing one side means editing the other.
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ACTIVANDROID 4-HOLOLIGHT_PROGBAR_BG.PNG?_3NP_4_4_4_4",com.albelio.ap21rds.R.drawable.activandroid_4_hololight_progbar_bg_40_np3_4_4_4_4,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ACTIVANDROID 4-HOLOLIGHT_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",com.albelio.ap21rds.R.drawable.activandroid_4_hololight_progbar_activ_39_np3_4_4_4_4,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\VALIDATE_X.PNG",com.albelio.ap21rds.R.drawable.validate_x_38,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\UPLOAD_X.PNG",com.albelio.ap21rds.R.drawable.upload_x_37,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\SEARCH.PNG",com.albelio.ap21rds.R.drawable.search_36,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\POSITION.PNG",com.albelio.ap21rds.R.drawable.position_35,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\PLUS.PNG",com.albelio.ap21rds.R.drawable.plus_34,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\NOTE.PNG",com.albelio.ap21rds.R.drawable.note_33,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\GPS.PNG",com.albelio.ap21rds.R.drawable.gps_32,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\CANCEL.PNG",com.albelio.ap21rds.R.drawable.cancel_31,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\AREA.PNG",com.albelio.ap21rds.R.drawable.area_30,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\CARD.PNG?_3NP_10_10_10_10",com.albelio.ap21rds.R.drawable.card_29_np3_10_10_10_10,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ACTIVANDROID 4-HOLOLIGHT_ROLLOVER.PNG",com.albelio.ap21rds.R.drawable.activandroid_4_hololight_rollover_28,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ACTIVANDROID 4-HOLOLIGHT_BREAK.GIF",com.albelio.ap21rds.R.drawable.activandroid_4_hololight_break_27,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\USER.PNG",com.albelio.ap21rds.R.drawable.user_26,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\FLS12421.PNG",com.albelio.ap21rds.R.drawable.fls12421_25,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\BUTTON.PNG?_3NP_9_6_10_10",com.albelio.ap21rds.R.drawable.button_24_np3_9_6_10_10,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\BOX.PNG?_3NP_20_20_20_20",com.albelio.ap21rds.R.drawable.box_23_np3_20_20_20_20,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ARROWB.PNG",com.albelio.ap21rds.R.drawable.arrowb_22,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\LIST.PNG",com.albelio.ap21rds.R.drawable.list_21,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\IOS_ZR_ARROW.PNG",com.albelio.ap21rds.R.drawable.ios_zr_arrow_20,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\FLS01611.PNG",com.albelio.ap21rds.R.drawable.fls01611_19,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ANH18118B.PNG",com.albelio.ap21rds.R.drawable.anh18118b_18,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ADD_NEW.PNG",com.albelio.ap21rds.R.drawable.add_new_17,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ACTIVANDROID 4-HOLOLIGHT_BTN_STD.PNG?E5_3NP_9_6_10_10",com.albelio.ap21rds.R.drawable.activandroid_4_hololight_btn_std_16_np3_9_6_10_10_selector,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\PREVIOUS.PNG",com.albelio.ap21rds.R.drawable.previous_15,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ABOUT.PNG",com.albelio.ap21rds.R.drawable.about_14,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\SETTINGS.PNG",com.albelio.ap21rds.R.drawable.settings_13,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\PRINTER.PNG",com.albelio.ap21rds.R.drawable.printer_12,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\OFF.PNG",com.albelio.ap21rds.R.drawable.off_11,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\INFO.PNG",com.albelio.ap21rds.R.drawable.info_10,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\GLOBE.PNG",com.albelio.ap21rds.R.drawable.globe_9,"");
// Here the key is the web service's WSDL location from the constructor, and it maps to a raw
// resource rather than a drawable.
ajouterFichierAssocie("http://www.versioning.example/gws_web/VERSIONING_WEB_SERVICE.awws?wsdl",com.albelio.ap21rds.R.raw.versioning_web_service_8,"");
// next_7 is registered twice, under the bare name and under the full path, so a lookup by either
// string gives the same drawable; the entries after this use bare names only.
ajouterFichierAssocie("next.png",com.albelio.ap21rds.R.drawable.next_7,"");
ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\next.png",com.albelio.ap21rds.R.drawable.next_7,"");
ajouterFichierAssocie("flash.png",com.albelio.ap21rds.R.drawable.flash_6,"");
ajouterFichierAssocie("no_flash.png",com.albelio.ap21rds.R.drawable.no_flash_5,"");
ajouterFichierAssocie("validate.png",com.albelio.ap21rds.R.drawable.validate_4,"");
}
static void GWDPAP21RDS_InitProjet(String[] param)
{
 // Passes the argument array straight through; when started from WDLanceur.init it is null.
 ms_Project.initialiserProjet("AP21RDS", "Android application", param);
}

/**
 * Clears the only static reference to the project; anything that reads ms_Project afterwards, such
 * as WDLanceur.run, gets null, so this must come after the project is done.
 */
static protected void GWDPAP21RDS_TermineProjet()
{
//***NettoieProjet***
 ms_Project=null;
}
/**
 * init is meant to run before run, since run opens the first window on the project that
 * initialization prepared; both reach the project through the static ms_Project.
 */
public static class WDLanceur extends WDAbstractLanceur 
{
 // Initialisation du projet
 public void init() 
 {
 // No launch arguments are forwarded, so initialiserProjet receives null as its parameter array.
 GWDPAP21RDS.GWDPAP21RDS_InitProjet(null);
 }
 // Méthode appelée lors du lancement de l'application Android
 public void run() {
  // Lancement de la fenetre principale
  GWDPAP21RDS.ms_Project.lancerProjet("winLogin");
 }
}
/**
 * Creates each global, registers it with the base class under its WLangage name, and calls Main
 * only after the last registration, so moving the Main call earlier would let it read globals
 * still holding WDVarNonAllouee.ref. The static fields are reassigned, so any reference to a
 * global taken before this call keeps pointing at the old object.
 */
public void initProjet()
{
 // Instanciation des variables globales du projet
 vWD_ggSistemaOpreativo=new WDChaineU();
 // String globals start as the empty string; nothing in this method computes the folders,
 // configuration file or separator.
 vWD_ggSistemaOpreativo.setValeur("");
 super.ajouterVariableGlobale("ggSistemaOpreativo",vWD_ggSistemaOpreativo);
 vWD_ggCartellaMain=new WDChaineU();
 vWD_ggCartellaMain.setValeur("");
 super.ajouterVariableGlobale("ggCartellaMain",vWD_ggCartellaMain);
 vWD_ggCartellaLavoro=new WDChaineU();
 vWD_ggCartellaLavoro.setValeur("");
 super.ajouterVariableGlobale("ggCartellaLavoro",vWD_ggCartellaLavoro);
 vWD_ggCartellaFoto=new WDChaineU();
 vWD_ggCartellaFoto.setValeur("");
 super.ajouterVariableGlobale("ggCartellaFoto",vWD_ggCartellaFoto);
 vWD_ggCartellaBackup=new WDChaineU();
 vWD_ggCartellaBackup.setValeur("");
 super.ajouterVariableGlobale("ggCartellaBackup",vWD_ggCartellaBackup);
 vWD_ggCartellaDatabase=new WDChaineU();
 vWD_ggCartellaDatabase.setValeur("");
 super.ajouterVariableGlobale("ggCartellaDatabase",vWD_ggCartellaDatabase);
 vWD_ggCartellaWeb=new WDChaineU();
 vWD_ggCartellaWeb.setValeur("");
 super.ajouterVariableGlobale("ggCartellaWeb",vWD_ggCartellaWeb);
 vWD_ggFileConfigurazione=new WDChaineU();
 vWD_ggFileConfigurazione.setValeur("");
 super.ajouterVariableGlobale("ggFileConfigurazione",vWD_ggFileConfigurazione);
 vWD_ggSeparatoreOS=new WDChaineU();
 vWD_ggSeparatoreOS.setValeur("");
 super.ajouterVariableGlobale("ggSeparatoreOS",vWD_ggSeparatoreOS);
 // The only boolean global, created before the class-typed ones and set to false.
 vWD_ggInstall=new WDBooleen();
 vWD_ggInstall.setValeur(false);// Faux
 super.ajouterVariableGlobale("ggInstall",vWD_ggInstall);
 // The last five globals are built by class through WDInstanceDynamique and get no setValeur call,
 // unlike the strings and the boolean above.
 vWD_ggSession=new WDInstanceDynamique(GWDCSession.class);
 super.ajouterVariableGlobale("ggSession",vWD_ggSession);
 vWD_ggDatabase=new WDInstanceDynamique(GWDCDatabase.class);
 super.ajouterVariableGlobale("ggDatabase",vWD_ggDatabase);
 vWD_ggConfiguration=new WDInstanceDynamique(GWDCConfiguration.class);
 super.ajouterVariableGlobale("ggConfiguration",vWD_ggConfiguration);
 vWD_ggWeb=new WDInstanceDynamique(GWDCWeb.class);
 super.ajouterVariableGlobale("ggWeb",vWD_ggWeb);
 vWD_ggDevice=new WDInstanceDynamique(GWDCDevice.class);
 super.ajouterVariableGlobale("ggDevice",vWD_ggDevice);

 // Appel de Main()
 GWDCPsprMain.fWD_main();// Main
}
}
