/*
 * Receives push messages and either marks remote config as stale and refetches it, or posts a
 * system notification. A message whose data has a CONFIG_STATE key takes the config path; any
 * other message is shown only if its notification_type maps to a channel. The notification opens
 * MainActivity with every data entry as a string extra plus a notification-id. That id is also the
 * notify id and the PendingIntent request code. Dependencies are injected in onCreate, which runs
 * before the message and token callbacks.
 */
package lv.gardalix.manslattelecom.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.preference.PreferenceManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import lv.gardalix.manslattelecom.MansGardalixApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.repository.user.UserRepository

import timber.log.Timber

class MansLtcFirebaseMessagingService : FirebaseMessagingService() {

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var remoteConfigManager: RemoteConfigManager

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Forwards the refreshed push token to the user repository.
        userRepository.onTokenUpdated(token)
    }

    override fun onCreate() {
        super.onCreate()
        (applicationContext as MansGardalixApplication).serviceInjector().inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("notification-test received notification")
        processRemoteMessage(remoteMessage)
    }

    private fun processRemoteMessage(remoteMessage: RemoteMessage) {
        if(isRemoteConfigNotification(remoteMessage)) {
            processRemoteConfigNotification()
        } else {
            processNotification(remoteMessage)
        }
    }

    private fun processNotification(remoteMessage: RemoteMessage) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A missing data map or missing type becomes an empty string, which maps to no channel.
        val channelId = NotificationChannels.getChannelByNotificationType(remoteMessage.data?.get(NotificationType.TYPE_PARAM) ?: "")
        if (channelId == null) {
            Timber.e(Throwable("Did not found notification channel for notification type ${remoteMessage.data?.get(
                NotificationType.TYPE_PARAM)}"))
            // Unknown types are logged as errors and the message is dropped without any
            // notification.
            return
        }

        // The channel constructor is used from Android 8.0, where channels exist; older versions
        // use the plain builder.
        val notificationBuilder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, channelId)
        } else {
            NotificationCompat.Builder(this)
        }

        // The same number ties together the notify call, the intent extra and the PendingIntent
        // request code, so messages with different hash codes get separate notifications and
        // separate tap actions.
        val notificationId = remoteMessage.hashCode()
        buildNotification(
            getIntentWithNotificationId(remoteMessage, notificationId),
            remoteMessage,
            notificationBuilder,
            channelId
        )
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun buildNotification(
        intent: Intent,
        remoteMessage: RemoteMessage,
        notificationBuilder: NotificationCompat.Builder,
        channelId: String
    ) {
        val title: String
        val text: String

        // A notification payload wins; only data-only messages read title and body from the data
        // keys, and a missing field shows as empty text.
        val notification = remoteMessage.notification
        if (notification != null) {
            title = notification.title ?: ""
            text = notification.body ?: ""
        } else {
            title = remoteMessage.data.get("title") ?: ""
            text = remoteMessage.data.get("body") ?: ""
        }

        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(text)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setNumber(1)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)

        val pendingIntent = getDefaultNotificationPendingIntent(intent)
        // If no PendingIntent is returned, the notification is still shown, just with no tap
        // action.
        if (pendingIntent != null) {
            notificationBuilder.setContentIntent(pendingIntent)
        }
        notificationBuilder.setChannelId(channelId)
        notificationBuilder.build().flags = notificationBuilder.build().flags or Notification.FLAG_AUTO_CANCEL
    }

    private fun getIntentWithNotificationId(remoteMessage: RemoteMessage, notificationId: Int): Intent {
        val intent = Intent(applicationContext, MainActivity::class.java)
        val bundle = Bundle()

        // Each data pair, including notification_type, reaches MainActivity as a string extra.
        for (entry in remoteMessage.data) {
            bundle.putString(entry.key, entry.value)
        }

        bundle.putInt("notification-id", notificationId)
        intent.putExtras(bundle)

        return intent
    }

    private fun getDefaultNotificationPendingIntent(intent: Intent): PendingIntent? {
        // Construct a task stack.
        val stackBuilder = TaskStackBuilder.create(this)

        // Add the main Activity to the task stack as the parent.
        stackBuilder.addNextIntentWithParentStack(intent)
        // The notification id serves as the request code, so each notification keeps its own
        // PendingIntent and delivers the extras it was posted with.
        return stackBuilder.getPendingIntent(
            intent.getIntExtra("notification-id", 0),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun processRemoteConfigNotification() {
        setNewRemoteConfigCreatedFlag()
    }

    private fun isRemoteConfigNotification(remoteMessage: RemoteMessage): Boolean {
        // Only the presence of the key matters; its value is not read.
        return remoteMessage.data.containsKey("CONFIG_STATE")
    }

    private fun setNewRemoteConfigCreatedFlag() {
        val preferencesEditor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        // The flag is written before the fetch starts, so it is set even if the fetch later fails.
        preferencesEditor.putBoolean("CONFIG_STALE", true).apply()

        // The fetch runs on the IO scheduler; success is ignored and errors are only logged, and
        // the subscription is not kept, so nothing cancels it.
        remoteConfigManager.initAndFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.e(it) })
    }
}
