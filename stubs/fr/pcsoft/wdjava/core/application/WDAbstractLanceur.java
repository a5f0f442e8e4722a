// Stand-in for the runtime: the launcher activity. It shows the splash screen that the project's
// WDSplashScreenGen describes, initialises the project (init), opens the first window (run) and ends.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDProjet.contexteLanceur = this;
		afficherEcranDemarrage();
		init();
		run();
		finish();
	}

	private void afficherEcranDemarrage()
	{
		IWDSplashScreen ecran;
		try { ecran = (IWDSplashScreen) Class.forName(getPackageName() + ".wdgen.WDSplashScreenGen").getDeclaredConstructor().newInstance(); }
		catch (ReflectiveOperationException e) { return; }
		LinearLayout l = new LinearLayout(this);
		l.setOrientation(LinearLayout.VERTICAL);
		l.setGravity(Gravity.CENTER);
		l.setBackgroundColor(couleur(ecran.getCouleurFond()));
		ImageView logo = new ImageView(this);
		logo.setImageResource(ecran.getIdLogo());
		l.addView(logo);
		for (int id : new int[] { ecran.getIdNomApplication(), ecran.getIdMessageChargement(), ecran.getIdInfoVersion() })
		{
			TextView t = new TextView(this);
			t.setText(id);
			t.setTextColor(couleur(ecran.getCouleurLibelle()));
			t.setGravity(Gravity.CENTER);
			l.addView(t);
		}
		if (ecran.isAvecAnimationChargement()) l.addView(new ProgressBar(this));
		setContentView(l);
	}

	/** A colour of the app (0x00BBGGRR) as Android's. */
	private static int couleur(int bgr) { return Color.rgb(bgr & 0xFF, (bgr >> 8) & 0xFF, (bgr >> 16) & 0xFF); }
}
