/*
 * Empty procedure collection that adds nothing to its Android base class.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

class GWDCPsprDefinizioniGlobali extends WDCollProcAndroid {

}
