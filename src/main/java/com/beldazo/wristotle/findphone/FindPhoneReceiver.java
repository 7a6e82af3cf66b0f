package com.beldazo.wristotle.findphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.FindPhoneNotifier;
import unnamed.StringUtil;

/**
 * BroadcastReceiver for the find-phone "Stop" action.
 *
 * On receiving the stop action, calls [FindPhoneNotifier.stopFindPhone]; this receiver is a
 * thin dispatcher.
 *
 * @see FindPhoneNotifier#stopFindPhone
 */
public final class FindPhoneReceiver extends BroadcastReceiver
{
	@Override
	public final void onReceive(Context context, Intent intent)
	{
		// Only the stop action is acted on. Any other action delivered here is ignored without
		// touching the find-phone state.
		if(StringUtil.isEqual(intent.getAction(), "com.beldazo.wristotle.FIND_PHONE_STOP")) { FindPhoneNotifier.stopFindPhone(context); }
	}
}
