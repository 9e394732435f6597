/* Stand-in for an ad and statistics SDK that no registry here serves: it shows nothing. */
package com.umeng.BDapi;

import android.content.Context;
import android.util.Log;

public class statistics {
	public static void show(Context pContext) {
		Log.i("statistics", "asked to show");
	}
}
