package com.albelio.ap21rds.wdgen;

import com.albelio.ap21rds.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Classe de l'écran de démarrage générique.
 *  
 */
public class WDSplashScreenGen implements IWDSplashScreen
{
  public WDSplashScreenGen()
  {
    super();
  }
  
  /* (non Javadoc)
   * @see IWDSplashScreen#getCouleurFond()
   */
  @Override
  public int getCouleurFond()
  {
    return 0;
  }

  /* (non Javadoc)
   * @see IWDSplashScreen#getCouleurLibelle()
   */
  @Override
  public int getCouleurLibelle()
  {
    return 14737632;
  }

  /* (non Javadoc)
   * @see IWDSplashScreen#getFondDegrade()
   */
  @Override
  public IWDDegrade getFondDegrade()
  {
    return null;
  }

  /* (non Javadoc)
   * @see IWDSplashScreen#getIdImageFond()
   */
  @Override
  public int getIdImageFond()
  {
    return 0;
  }

  /* (non Javadoc)
   * @see IWDSplashScreen#getIdInfoVersion()
   */
  @Override
  public int getIdInfoVersion()
  {
    return R.string.splashscreen_version;
  }

  /* (non Javadoc)
   * @see IWDSplashScreen#getIdLogo()
   */
  @Override
  public int getIdLogo()
  {
    return R.drawable.l_o_g_o_s_p_l_a_s_h________3;
  }

  /* (non Javadoc)
   * @see IWDSplashScreen#getIdMessageChargement()
   */
  @Override
  public int getIdMessageChargement()
  {
    return R.string.splashscreen_message;
  }

  /* (non Javadoc)
   * @see IWDSplashScreen#getIdNomApplication()
   */
  @Override
  public int getIdNomApplication()
  {
    return R.string.splashscreen_title;
  }

  /* (non Javadoc)
   * @see IWDSplashScreen#isAvecAnimationChargement()
   */
  @Override
  public boolean isAvecAnimationChargement()
  {
    return true;
   }
}
