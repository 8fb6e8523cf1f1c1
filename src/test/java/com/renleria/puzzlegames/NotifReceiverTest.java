/*
 * Checks that the notification alarm's broadcast posts a notification with the app name as its
 * title, a tap target of UnityPlayerActivity, and a text chosen by the not_id extra that rides on
 * that tap intent.
 */
package com.renleria.puzzlegames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifReceiverTest {

    @Test
    public void alarmPostsOneNotificationThatOpensUnityWithTheNumberOfItsText() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = Arrays.asList(app.getString(R.string.not1), app.getString(R.string.not2), app.getString(R.string.not3));
        // The alarm fires twice, and each time exactly one notification must exist, so the second
        // post has to replace the first rather than add to it.
        for (int alarm = 0; alarm < 2; alarm++) {
            app.sendBroadcast(new Intent(app, NotifReceiver.class));
            // The broadcast reaches NotifReceiver only when the main looper runs.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, shadowOf(nm).getAllNotifications().size());
            Notification n = shadowOf(nm).getAllNotifications().get(0);
            assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
            Intent opens = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(UnityPlayerActivity.class.getName(), opens.getComponent().getClassName());
            // not_id counts from 1, so not_id 2 selects texts.get(1), the not2 string. A missing
            // extra gives 0, index -1, and the test throws.
            assertEquals(texts.get(opens.getIntExtra("not_id", 0) - 1), n.extras.getString(Notification.EXTRA_TEXT));
        }
    }
}
