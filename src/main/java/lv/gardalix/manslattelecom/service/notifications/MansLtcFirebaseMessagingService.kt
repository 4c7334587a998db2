/*
 * Turns each incoming Firebase push message into either a remote-config refresh or a posted system
 * notification. Dagger injection in onCreate fills both lateinit dependencies before the token and
 * message callbacks use them. A message whose data holds the config key marks the stored config
 * stale and starts a fetch. Any other message gets its channel from NotificationChannels by its
 * type code, is built with NotificationCompat and is posted. Tapping the notification opens
 * MainActivity over its parent stack, with the message's data in the intent extras.
 */
package lv.gardalix.manslattelecom.service.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import timber.log.Timber

class MansLtcFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var userRepository: UserRepository


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each newly issued registration token is passed straight to the user repository.
        userRepository.onTokenUpdated(token)
    }


    override fun onCreate() {
        super.onCreate()

        (applicationContext as MansTetApplication).androidInjector().inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("notification-test received notification")

        processRemoteMessage(remoteMessage)
    }

    private fun processRemoteMessage(remoteMessage: RemoteMessage) {
        // Config messages are never shown; the check looks only for a key in the data map.
        if (isRemoteConfigNotification(remoteMessage)) {
            processRemoteConfigNotification()
        } else {
            processNotification(remoteMessage)
        }
    }

    private fun processNotification(remoteMessage: RemoteMessage) {
        val notificationManagerCompat = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // A message without the type key gets an empty type, which maps to no channel, so it is
        // logged and dropped below.
        val notificationType = remoteMessage.data[NotificationType.TYPE_PARAM] ?: ""
        val channelId = NotificationChannels.getChannelByNotificationType(notificationType)
        if (channelId == null) {
            Timber.e(Throwable("Did not found notification channel for notification type ${remoteMessage.data[NotificationType.TYPE_PARAM]}"))
            return
        }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        // The same value serves as the notification id and as the PendingIntent request code, so
        // two notifications shown at once keep separate tap actions.
        val notificationId = remoteMessage.hashCode()

        val resultIntent = getIntentWithNotificationId(
            remoteMessage,
            notificationId
        )
        buildNotification(resultIntent, remoteMessage, notificationBuilder, channelId)

        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
    }

    private fun buildNotification(
        resultIntent: Intent,
        remoteMessage: RemoteMessage,
        notificationBuilder: NotificationCompat.Builder,
        channelId: String
    ) {
        val title: String
        val body: String

        // A notification payload takes precedence over the data keys title and body, and any
        // missing field shows as an empty string.
        val notification = remoteMessage.notification
        if (notification != null) {
            title = notification.title ?: ""
            body = notification.body ?: ""
        } else {
            title = remoteMessage.data["title"] ?: ""
            body = remoteMessage.data["body"] ?: ""
        }

        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)

        notificationBuilder.setAutoCancel(true)

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_logo)

        notificationBuilder.setNumber(1)

        // Adds click action to go to the MainActivity
        val defaultResultPendingIntent = getDefaultNotificationPendingIntent(resultIntent)
        if (defaultResultPendingIntent != null) {
            notificationBuilder.setContentIntent(defaultResultPendingIntent)
        }

        // Set notification channel
        notificationBuilder.setChannelId(channelId)

        val notification1 = notificationBuilder.build()
        notificationBuilder.build().flags =
            notification1.flags or Notification.FLAG_AUTO_CANCEL
    }

    private fun getIntentWithNotificationId(
        remoteMessage: RemoteMessage,
        notificationId: Int
    ): Intent {
        val resultIntent = Intent(applicationContext, MainActivity::class.java)

        val bundle = Bundle()
        // All data pairs are copied, including the type code, so MainActivity can read the push
        // fields from its extras.
        for ((key, value) in remoteMessage.data) {
            bundle.putString(key, value)
        }
        bundle.putInt("notification-id", notificationId)

        resultIntent.putExtras(bundle)
        return resultIntent
    }

    private fun getDefaultNotificationPendingIntent(resultIntent: Intent): PendingIntent? {
        val stackBuilder = TaskStackBuilder.create(this)

        stackBuilder.addNextIntentWithParentStack(resultIntent)

        // Android treats PendingIntents that differ only in extras as equal, so the
        // per-notification request code stops FLAG_UPDATE_CURRENT from overwriting another shown
        // notification's extras; 0 is used when the id extra is absent.
        return stackBuilder.getPendingIntent(
            resultIntent.getIntExtra("notification-id", 0),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun processRemoteConfigNotification() {
        setNewRemoteConfigCreatedFlag()
    }

    private fun isRemoteConfigNotification(remoteMessage: RemoteMessage): Boolean {
        return remoteMessage.data.containsKey("CONFIG_STATE")
    }

    private fun setNewRemoteConfigCreatedFlag() {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPref.edit()
        // The flag is saved with apply before the fetch starts, so readers of this preference see
        // the config as stale even if the fetch fails.
        editor.putBoolean("CONFIG_STALE", true)
        editor.apply()

        // The fetch runs on the IO scheduler; success is ignored, errors are only logged, and the
        // returned Disposable is not kept.
        remoteConfigManager.initAndFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.e(it) })
    }
}
