package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for the WeChat callback activity of Umeng's share SDK, which no registry serves:
 * a plain Activity that lets WeChat start the app's entry activity. It shares nothing.
 */
public class WXCallbackActivity extends Activity {
}
