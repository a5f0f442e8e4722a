// Stand-in for the runtime: the camera control. No device camera here: a plain grey view.
package fr.pcsoft.wdjava.ui.champs.camera;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDChampCamera extends WDChamp
{
	@Override
	public View creerVue(Context c)
	{
		vue = new View(c);
		vue.setBackgroundColor(Color.DKGRAY);
		return vue;
	}
}
