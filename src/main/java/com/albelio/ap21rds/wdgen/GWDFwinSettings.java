package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// Window
public class GWDFwinSettings extends WDFenetre
{
    @Override
    public void activerEcoute()
    {
    }

    @Override
    public void initialiserObjet()
    {
        super.setNom("winSettings");
        super.setType(1);
        super.setTailleInitiale(320,508);
        super.setTitre(WDChaineMultilangue.getString("","Impostazioni"));
        activerEcoute();
        terminerInitialisation();
    }

    @Override
    protected void creerChamps()
    {
    }

    @Override
    public void declarerGlobale(WDObjet[] param)
    {
        super.declarerGlobale(param);
    }

    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected WDFenetre getFenetre()
        {
            return GWDPAP21RDS.ms_Project.mWD_winSettings;
        }
    }
}
