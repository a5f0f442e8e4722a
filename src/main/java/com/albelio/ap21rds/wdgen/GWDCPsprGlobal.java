/*
 * Global helper procedures for the Android app: a connectivity check, a yes/no prompt and a
 * device-information lookup. online delegates to checkInternetConnection and, when asked, tells
 * the user they are offline. checkInternetConnection combines the Wi-Fi state, the mobile-network
 * state and an internet reachability check. deviceInfo gets a "key:value;..." string from
 * jDeviceInfo on a device, or a blank template in test mode, and parses it into an associative
 * array keyed by field name. Each procedure wraps its body between initExecProcGlobale and
 * finExecProcGlobale in a try/finally, so the closing call runs even when the body returns early
 * or throws.
 */
package com.albelio.ap21rds.wdgen;

import android.os.Build;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCPsprGlobal extends WDCollProcAndroid
{
	/**
	 * Returns true when checkInternetConnection reports a connection. Otherwise it returns false,
	 * and if vReffErrore is true it first shows an info dialog saying there is no internet
	 * connection.
	 */
	public static WDObjet fWD_online(WDObjet vReffErrore)
	{
		initExecProcGlobale("online");
		try
		{
			if ( fWD_checkInternetConnection().getBoolean( ) )
			{
				return new WDBooleen(true);
			}
			if ( vReffErrore.getBoolean( ) )
			{
				WDAPIDialogue.info("In questo momento non si è connessi alla rete Internet.", new String[] {"Riprovare più tardi."} );
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}


	/**
	 * Default overload: passes true, so the offline message is shown whenever the device is not
	 * connected.
	 */
	public static WDObjet fWD_online()
	{
		return fWD_online(new WDBooleen(true));
	}


	public static WDObjet fWD_checkInternetConnection()
	{
		initExecProcGlobale("checkInternetConnection");
		try
		{
			WDObjet vDispositivoConnesso = new WDBooleen();
			WDObjet vModalitaConnessione = new WDEntier();
			// Starts from connected, so a Wi-Fi state other than 4, 3 or -1 goes straight to the
			// reachability check below.
			vDispositivoConnesso.setValeur(true);
			vModalitaConnessione.setValeur(WDAPIWiFi.wifiEtat());
			// Without a usable Wi-Fi state, fall back to the mobile network state
			if ( vModalitaConnessione.opEgal(4)
			|| vModalitaConnessione.opEgal(3)
			|| vModalitaConnessione.opEgal(-1) )
			{
				vDispositivoConnesso.setValeur(false);
				vModalitaConnessione.setValeur(WDAPIReseau.reseauMobileEtat());
				// Mobile state 3 counts as disconnected. Any other mobile value is treated as
				// connected until the reachability check runs.
				if ( vModalitaConnessione.opEgal(3) )
				{
					vDispositivoConnesso.setValeur(false);
				}
				else
				{
					vDispositivoConnesso.setValeur(true);
				}
			}
			// Only a device with a network link is probed, and the final result is whatever
			// internetConnecte returns. For example, a usable Wi-Fi state with no internet access
			// gives false.
			if ( vDispositivoConnesso.getBoolean( ) )
			{
				vDispositivoConnesso.setValeur(WDAPINet.internetConnecte());
			}
			return vDispositivoConnesso;
		}
		finally
		{
			finExecProcGlobale();
		}
	}


	/**
	 * Shows vChq in place of %1 with "Sì" and "No" buttons mapped to 1 and 0. A result of 1 gives
	 * true and 0 gives false. Any other dialog result returns a void value instead of a boolean.
	 */
	public static WDObjet fWD_siNo(WDObjet vChq)
	{
		initExecProcGlobale("siNo");
		try
		{
			WDObjet vResult = WDAPIDialogue.dialogue(WDChaineMultilangue.getString( "", "%1" ),
			new String[] {WDChaineMultilangue.getString( "", "Sì" ), WDChaineMultilangue.getString( "", "No" )},
			new int[] {1, 0},	0,	1,	1, "",
			new String[] {vChq.getString()});
			if ( vResult.opEgal(1) )
			{
				return new WDBooleen(true);
			}
			if ( vResult.opEgal(0) )
			{
				return new WDBooleen(false);
			}
			return new WDVoid("fWD_siNo");
		}
		finally
		{
			finExecProcGlobale();
		}
	}


	public static WDObjet fWD_deviceInfo()
	{
		initExecProcGlobale("deviceInfo");
		try
		{
			WDObjet vStringInfo = new WDChaineU();
			WDVarNonAllouee vRef = WDVarNonAllouee.ref;
			WDVarNonAllouee vRef2 = WDVarNonAllouee.ref;
			// Outside test mode the real Build fields are read. In test mode the same keys are
			// supplied with blank values, so the parsing below yields the same set of keys.
			if ( ! WDAPIVM.enModeTest().getBoolean( ) )
			{
				vStringInfo.setValeur(jDeviceInfo());
			}
			else
			{
				vStringInfo.setValeur("manufacturer: ;model: ;brand: ;product: ;board: ;bootloader: ;cpu_abi: ;cpu_abi2: ;device: ;display: ;fingerprint: ;hardware: ;host: ;id: ;radio: ;serial: ;tags: ;type: ;user:");
			}
			// vT maps strings to strings. vTemp is a one-dimensional array reused for the two
			// halves of each pair.
			WDObjet vT = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
			WDObjet vTemp = new WDTableauSimple(1, new int[] {0}, 0, 16);
			// Each "key:value" pair separated by ";" becomes an entry of the associative array
			IWDParcours vParcDeviceInfo = null;
			try
			{
				vParcDeviceInfo = WDParcoursSousChaine.pourTout(new WDChaineU(), vStringInfo.getString(), ";", 2);
				while ( vParcDeviceInfo.testParcours() )
				{
					// For "model:X", vTemp becomes ["model","X"] and vT["model"] is set to "X".
					// Element indexes are 1-based.
					WDAPITableau.chaineVersTableau(vParcDeviceInfo.getVariableParcours(), vTemp, ":");
					vT.get(
						vTemp.get(1)
					).setValeur(
						vTemp.get(2)
					);
				}
			}
			finally
			{
				// The traversal is closed in finally, so it is released even if filling the array
				// throws.
				if ( vParcDeviceInfo != null )
				{
					vParcDeviceInfo.finParcours();
				}
			}
			return vT;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Builds the "key:value" string from android.os.Build fields, with the keys that deviceInfo
	 * parses. If anything in the block throws, the exception is swallowed and the template with
	 * blank values is returned.
	 */
	public static String jDeviceInfo()
	{
		String jRet = "manufacturer: ;model: ;brand: ;product: ;board: ;bootloader: ;cpu_abi: ;cpu_abi2: ;device: ;display: ;fingerprint: ;hardware: ;host: ;id: ;radio: ;serial: ;tags: ;type: ;user: ";
		try{
			String jManufacturer = Build.MANUFACTURER;
			String jModel = Build.MODEL;
			String jBrand = Build.BRAND;
			String jProduct = Build.PRODUCT;
			String jBoard = Build.BOARD;
			String jBootloader = Build.BOOTLOADER;
			String jCpuAbi = Build.CPU_ABI;
			String jCpuAbi2 = Build.CPU_ABI2;
			String jDevice = Build.DEVICE;
			String jDisplay = Build.DISPLAY;
			String jFingerprint = Build.FINGERPRINT;
			String jHardware = Build.HARDWARE;
			String jHost = Build.HOST;
			String jId = Build.ID;
			String jRadio = Build.RADIO;
			String jSerial = Build.SERIAL;
			String jTags = Build.TAGS;
			String jType = Build.TYPE;
			String jUser = Build.USER;
			jRet = 
				"manufacturer:" + jManufacturer + ";" + 
				"model:" + jModel + ";" + 
				"brand:" + jBrand + ";" + 
				"product:" + jProduct + ";" +
				"board:" + jBoard + ";" +
				"bootloader:" + jBootloader + ";" + 
				"cpu_abi:" + jCpuAbi + ";" +
				"cpu_abi2:" + jCpuAbi2 + ";" +
				"device:" + jDevice + ";" +
				"display:" + jDisplay + ";" +
				"fingerprint:" + jFingerprint + ";" +
				"hardware:" + jHardware + ";" +
				"host:" + jHost + ";" +
				"id:" + jId + ";" +
				"radio:" + jRadio + ";" +
				"serial:" + jSerial + ";" +
				"tags:" + jTags + ";" +
				"type:" + jType + ";" +
				"user:" + jUser;
		}catch (Exception e) {}
		return jRet;
	}

}
