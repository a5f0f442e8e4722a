/*
 * Startup procedure that fills the application's global variables held on GWDPAP21RDS. It first
 * sets the path separator and the working folders under the storage card. In test mode it
 * overwrites them with folders under the executable's directory and a backslash separator. These
 * values must be in place before the configuration file path is built from the work folder and the
 * separator. It then creates the configuration, database, session, web and device objects from
 * those paths. Last, it either connects the database if the application is installed or raises the
 * install flag.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

class GWDCPsprMain extends WDCollProcAndroid
{
	public static void fWD_main()
	{
		initExecProcGlobale("main");
		try
		{
			GWDPAP21RDS.vWD_ggSeparatoreOS.setValeur("/");
			GWDPAP21RDS.vWD_ggCartellaMain.setValeur(
				WDAPISys.sysRepCarteStockage().opPlus("/HIS21")
			);
			GWDPAP21RDS.vWD_ggCartellaLavoro.setValeur(
				WDAPISys.sysRepCarteStockage().opPlus("/HIS21/AP21RDS")
			);
			GWDPAP21RDS.vWD_ggCartellaFoto.setValeur(
				WDAPISys.sysRepCarteStockage().opPlus("/HIS21/AP21RDS/image")
			);
			GWDPAP21RDS.vWD_ggCartellaBackup.setValeur(
				WDAPISys.sysRepCarteStockage().opPlus("/HIS21/AP21RDS/backup")
			);
			GWDPAP21RDS.vWD_ggCartellaDatabase.setValeur(
				WDAPISys.sysRepCarteStockage().opPlus("/HIS21/AP21RDS/data")
			);
			GWDPAP21RDS.vWD_ggCartellaWeb.setValeur(
				WDAPISys.sysRepCarteStockage().opPlus("/HIS21/AP21RDS/web")
			);
			
			// In test mode every path is reassigned, so the storage-card values above apply only
			// when running on a device.
			if ( WDAPIVM.enModeTest().getBoolean( ) )
			{
				GWDPAP21RDS.vWD_ggSeparatoreOS.setValeur("\\");
				GWDPAP21RDS.vWD_ggCartellaMain.setValeur(
					WDAPIFichier.fRepExe().opPlus("/HIS21")
				);
				GWDPAP21RDS.vWD_ggCartellaLavoro.setValeur(
					WDAPIFichier.fRepExe().opPlus("/HIS21/AP21RDS")
				);
				GWDPAP21RDS.vWD_ggCartellaFoto.setValeur(
					WDAPIFichier.fRepExe().opPlus("/HIS21/AP21RDS/image")
				);
				GWDPAP21RDS.vWD_ggCartellaBackup.setValeur(
					WDAPIFichier.fRepExe().opPlus("/HIS21/AP21RDS/backup")
				);
				GWDPAP21RDS.vWD_ggCartellaDatabase.setValeur(
					WDAPIFichier.fRepExe().opPlus("/HIS21/AP21RDS/data")
				);
				GWDPAP21RDS.vWD_ggCartellaWeb.setValeur(
					WDAPIFichier.fRepExe().opPlus("/HIS21/AP21RDS/web")
				);
			}
			// On a device this gives, for example, <storage>/HIS21/AP21RDS + "/" +
			// "application.ini".
			GWDPAP21RDS.vWD_ggFileConfigurazione.setValeur(
				GWDPAP21RDS.vWD_ggCartellaLavoro.opPlus(GWDPAP21RDS.vWD_ggSeparatoreOS)
				.opPlus("application.ini")
			);
			GWDPAP21RDS.vWD_ggConfiguration.setValeur(
				new GWDCConfiguration(
					GWDPAP21RDS.vWD_ggFileConfigurazione
				)
			);
			GWDPAP21RDS.vWD_ggDatabase.setValeur(
				new GWDCDatabase(
					GWDPAP21RDS.vWD_ggCartellaDatabase
				)
			);
			GWDPAP21RDS.vWD_ggSession.setValeur(
				new GWDCSession()
			);
			GWDPAP21RDS.vWD_ggWeb.setValeur(
				new GWDCWeb(
					GWDPAP21RDS.vWD_ggFileConfigurazione,
					GWDPAP21RDS.vWD_ggCartellaWeb
				)
			);
			GWDPAP21RDS.vWD_ggDevice.setValeur(
				new GWDCDevice(
					GWDPAP21RDS.vWD_ggFileConfigurazione
				)
			);

			// The database connection is opened only for an installed application. Otherwise
			// ggInstall is set to true and no connection is made here.
			if ( GWDCPsprSetup.fWD_isApplicationInstalled().getBoolean( ) )
			{
				( (GWDCDatabase)GWDPAP21RDS.vWD_ggDatabase.getValeur()).fWD_connect();
			}
			else
			{
				GWDPAP21RDS.vWD_ggInstall.setValeur(true);
			}
			
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
