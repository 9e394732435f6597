/* Stand-in for an ad and analytics SDK that no registry here serves: it shows nothing. */
package com.umeng.JZapi;

import android.content.Context;
import android.util.Log;

public class analyse {
	public static void show(Context pContext) {
		Log.i("analyse", "asked to show");
	}
}
