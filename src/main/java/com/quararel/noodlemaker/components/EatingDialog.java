/*
 * Full-screen, translucent, title-less dialog whose whole content is a Panel built from the
 * fragment and this dialog; setCancelable(false) keeps the back key from closing it.
 */
package com.quararel.noodlemaker.components;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import org.andengine.ui.activity.fragments.compatibility.LayoutGameFragment;

public class EatingDialog extends Dialog
{
	public EatingDialog(LayoutGameFragment activity)
	{
		super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		// Window features must be requested before setContentView, so this line has to stay ahead
		// of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(new Panel(activity, this));
		setCancelable(false);
	}
}
