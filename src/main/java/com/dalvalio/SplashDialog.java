package com.dalvalio;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import org.com.superd.test.R;

/** The full-screen splash shown while the game loads. It dismisses itself after 2 s. */
public class SplashDialog extends Dialog {

	public SplashDialog(Context context) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		setContentView(R.layout.splash);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dismiss();
			}
		}, 2000);
	}
}
