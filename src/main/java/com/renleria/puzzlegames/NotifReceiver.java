/*
 * Posts a local notification whose text is picked at random from three string resources; tapping
 * it opens the Unity activity with the picked number in the "not_id" extra. It then opens a short
 * analytics session to log one event.
 */
package com.renleria.puzzlegames;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Random;

public class NotifReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.e("ALARM - NotifReceiver","OK!");
		Random r1= new Random();
		// nextInt(3) yields 0 to 2, so idRandom is 1 to 3; for example 2 gives 3 and the not3
		// text, and no value reaches the default branch.
		int idRandom= r1.nextInt(3) + 1 ;
		String txt= context.getResources().getString(R.string.not1) ;
		switch (idRandom) {
		case 1:txt= context.getResources().getString(R.string.not1); break; 
		case 2:txt= context.getResources().getString(R.string.not2); break; 
		case 3:txt= context.getResources().getString(R.string.not3); break; 
		default:txt= context.getResources().getString(R.string.not1); break; 
		}

		Log.e("ALARM - NotifReceiver",txt);
		Intent ads_intent = new Intent(context,UnityPlayerActivity.class);
		ads_intent.putExtra("not_id", idRandom );
		ads_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites its
		// "not_id" extra with the newest pick.
		PendingIntent pi = PendingIntent.getActivity(context, 0,
				ads_intent,  PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setAutoCancel(true);
		builder.setSmallIcon(R.drawable.app_icon)
				.setTicker(txt)
				.setContentTitle(context.getResources().getString(R.string.app_name))
				.setContentText(txt)
				.setContentIntent(pi)
				.setLights(Color.RED, 500, 500);
		builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id makes each new notification replace the previous one instead of stacking.
		nm.notify(102311 , builder.build() );

		// Init runs before the session starts, and the session is ended right after the single
		// event.
		FlurryAgent.init(context, BuildConfig.Analytics);
		FlurryAgent.onStartSession(context, BuildConfig.Analytics);

		FlurryAgent.logEvent("not:1");
		FlurryAgent.onEndSession(context);



	}



}
