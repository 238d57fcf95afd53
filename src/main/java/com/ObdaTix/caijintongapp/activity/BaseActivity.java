package com.ObdaTix.caijintongapp.activity;

import android.app.Activity;

/**
 * Base of the screens without the custom header: the splash (WelcomeActivity) and the first-run
 * guide (NavigationActivity).
 */
public class BaseActivity extends Activity {

}
