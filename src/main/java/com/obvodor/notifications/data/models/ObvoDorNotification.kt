/*
 * Turns notification payloads into a single immutable model and then into an Android
 * NotificationCompat builder. Four companion factories fill the model from different sources: an
 * FCM RemoteMessage, a NotificationModel (alone or merged with a RemoteMessage), a Firebase
 * DataSnapshot, or explicit arguments. Each factory falls back to defaults when a field is missing
 * and records JSON parse failures to ObvoDorCrashlytics. buildAndroidNotification then reads the
 * model, writes routing extras onto an activity Intent, and wraps that Intent in the content
 * PendingIntent. It also applies channel settings, the large icon and the style, and for call
 * styles it asks getPendingIntentForAction for the answer, decline or hang-up actions.
 */
package com.obvodor.notifications.data.models

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.database.DataSnapshot
import com.google.firebase.messaging.RemoteMessage
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.notifications.R
import com.obvodor.notifications.data.utils.PendingIntentFlags
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import org.json.JSONObject

/**
 * Only contentTitle, contentText, largeIconURL and the style/channel/pending-intent fields are
 * read by buildAndroidNotification; title, body and imageUrl are filled by the factories alongside
 * them. notificationKey is the request code of every PendingIntent built here and is also written
 * into the intent extras.
 */
data class ObvoDorNotification(
    val notificationKey: Int = 0,
    val notificationTrayId: Int = 0,
    val pendingIntentType: ObvoDorPendingIntent = ObvoDorPendingIntent.OtherPendingIntent,
    val notificationStyle: ObvoDorNotificationStyle = ObvoDorNotificationStyle.NormalNotificationStyle,
    val obvoDorNotificationChannel: ObvoDorNotificationChannel = ObvoDorNotificationChannel.OTHERS,
    val title: String = "",
    val body: String = "",
    val imageUrl: Uri = Uri.EMPTY,
    val contentTitle: String = "",
    val contentText: String = "",
    val bigText: String = "",
    val bigPictureURL: Uri = Uri.EMPTY,
    val largeIconURL: Uri? = null,
    val autoCancel: Boolean = true
) {

    /**
     * Reject and hang-up both use notificationKey as request code. Android still keeps them as
     * separate PendingIntents because their actions differ, and the action is part of Intent
     * identity.
     */
    private fun getPendingIntentForAction(
        context: Context,
        intent: Intent,
        obvoDorIntentAction: String
    ): PendingIntent {
        // Accept opens an activity, while reject and hang-up go to
        // SessionNotificationEventReceiver as broadcasts. Any other action falls through to a
        // plain activity PendingIntent. Every branch uses the notification key as request code
        // with update-current flags.
        return when (obvoDorIntentAction) {
            "com.obvodor.healing.ACTION_ACCEPT_REQUEST" -> {
                // This mutates the caller's intent in place, so after an accept request the intent
                // passed in carries the accept action. The assignment to flags also replaces any
                // flags the intent already had, rather than adding SINGLE_TOP to them.
                intent.apply {
                    action = obvoDorIntentAction
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                PendingIntent.getActivity(context, notificationKey, intent, PendingIntentFlags.updateCurrent())
            }
            "com.obvodor.healing.ACTION_REJECT_REQUEST" -> {
                // setClassName(context, ...) takes the package from the context, so the receiver
                // must be declared in the same application package as the context.
                val receiverClassIntent = Intent().setClassName(
                    context,
                    SESSION_NOTIFICATION_EVENT_RECEIVER_CLASS_NAME
                ).apply {
                    action = "com.obvodor.healing.ACTION_REJECT_REQUEST"
                }
                PendingIntent.getBroadcast(
                    context,
                    notificationKey,
                    receiverClassIntent,
                    PendingIntentFlags.updateCurrent()
                )
            }
            "com.obvodor.healing.ACTION_HANGUP_REQUEST" -> {
                val receiverClassIntent = Intent().setClassName(
                    context,
                    SESSION_NOTIFICATION_EVENT_RECEIVER_CLASS_NAME
                ).apply {
                    action = "com.obvodor.healing.ACTION_HANGUP_REQUEST"
                }
                PendingIntent.getBroadcast(
                    context,
                    notificationKey,
                    receiverClassIntent,
                    PendingIntentFlags.updateCurrent()
                )
            }
            else -> {
                // Reached for any action string not matched above. The caller's intent is wrapped
                // unchanged as an activity PendingIntent.
                PendingIntent.getActivity(context, notificationKey, intent, PendingIntentFlags.updateCurrent())
            }
        }
    }

    fun buildAndroidNotification(
        context: Context,
        intent: Intent = Intent().setClassName(context, MAIN_ACTIVITY_CLASS_NAME),
        isFullScreenIntent: Boolean = false,
        largeIconBitmap: Bitmap? = null
    ): NotificationCompat.Builder {
        // These extras are always written regardless of type, so the receiving activity can read
        // the key, the title and both type names even for plain notifications.
        intent.apply {
            putExtra(IS_APP_IN_FOREGROUND, true)
            putExtra(NOTIFICATION_KEY, notificationKey)
            putExtra(CONTENT_TITLE, contentTitle)
            // Style and pending-intent kinds travel as enum names taken from their type property.
            // The receiver has to map these names back to the enum.
            putExtra(NOTIFICATION_STYLE, notificationStyle.type.name)
            putExtra(NOTIFICATION_PI, pendingIntentType.type.name)
            // Only the subtypes listed here add payload extras. Any other pending-intent type,
            // including OtherPendingIntent, falls to the empty else branch and carries only the
            // common extras above.
            when (pendingIntentType) {
                is ObvoDorPendingIntent.ViewUserPendingIntent -> {
                    putExtra(EXTRA_USER_KEY, pendingIntentType.userKey)
                }
                is ObvoDorPendingIntent.ViewDialogPendingIntent -> {
                    putExtra(EXTRA_TYPE, pendingIntentType.dialogType)
                    putExtra(EXTRAS, pendingIntentType.dialogDataMap)
                }
                is ObvoDorPendingIntent.ViewInboxPendingIntent -> {
                    putExtra(EXTRA_INBOX_UID, pendingIntentType.inboxUID)
                    putExtra(EXTRA_USER_TYPE, pendingIntentType.inboxUserType)
                    putExtra(EXTRA_USER_NAME, pendingIntentType.inboxUserName)
                    putExtra(EXTRA_IS_INBOX_OFFICIAL, pendingIntentType.isOfficialInbox)
                }
                is ObvoDorPendingIntent.IncomingCallRequestPendingIntent -> {
                    // Voice and video call requests write the same extra keys. A receiver can only
                    // tell them apart through the NOTIFICATION_PI type name written above, or
                    // through the session-type value.
                    putExtra(EXTRA_SESSION_UID, pendingIntentType.callSessionKey)
                    putExtra(EXTRA_CALL_SESSION_TYPE, pendingIntentType.callSessionType)
                    putExtra(EXTRA_USER_NICK_NAME, pendingIntentType.userName)
                    putExtra(EXTRA_USER_TYPE, pendingIntentType.userType)
                    putExtra(EXTRA_IS_RECORDING_ALLOWED, pendingIntentType.isRecordingAllowed)
                    putExtra(EXTRA_SESSION_RATE, pendingIntentType.chargeRate)
                    putExtra(EXTRA_USER_IMAGE_URL, pendingIntentType.userImageUrl)
                }
                is ObvoDorPendingIntent.IncomingVideoCallRequestPendingIntent -> {
                    putExtra(EXTRA_SESSION_UID, pendingIntentType.videoCallSessionKey)
                    putExtra(EXTRA_CALL_SESSION_TYPE, pendingIntentType.videoCallSessionType)
                    putExtra(EXTRA_USER_NICK_NAME, pendingIntentType.userName)
                    putExtra(EXTRA_USER_TYPE, pendingIntentType.userType)
                    putExtra(EXTRA_IS_RECORDING_ALLOWED, pendingIntentType.isRecordingAllowed)
                    putExtra(EXTRA_SESSION_RATE, pendingIntentType.chargeRate)
                    putExtra(EXTRA_USER_IMAGE_URL, pendingIntentType.userImageUrl)
                }
                is ObvoDorPendingIntent.IncomingChatRequestPendingIntent -> {
                    putExtra(EXTRA_SESSION_UID, pendingIntentType.chatSessionKey)
                    putExtra(EXTRA_USER_NICK_NAME, pendingIntentType.userName)
                    putExtra(EXTRA_USER_TYPE, pendingIntentType.userType)
                    putExtra(EXTRA_SESSION_RATE, pendingIntentType.chargeRate)
                    putExtra(EXTRA_USER_IMAGE_URL, pendingIntentType.userImageUrl)
                }
                is ObvoDorPendingIntent.ViewUrlInBrowserPendingIntent -> {
                    putExtra(EXTRA_WEB_URL, pendingIntentType.webUrl)
                }
                is ObvoDorPendingIntent.NavigateToFragmentPendingIntent -> {
                    // The fragment is identified by its enum constant name. Its payload goes under
                    // a separate key from the dialog EXTRAS.
                    putExtra(EXTRA_FRAGMENT_NAME, pendingIntentType.fragmentName.name)
                    putExtra(EXTRA_FRAGMENT_EXTRAS, pendingIntentType.data)
                }
                else -> {}
            }
        }
        // Using notificationKey as the request code keeps notifications with different keys on
        // separate PendingIntents, even though they all target the same activity class. This
        // PendingIntent is also reused below as the full-screen intent.
        val pendingIntent = PendingIntent.getActivity(context, notificationKey, intent, PendingIntentFlags.updateImmutableCurrent())

        // The channel id is the enum constant's name, so it has to match the id the channel was
        // registered under. Priority, category, light colour and sound are all taken from the same
        // channel enum entry.
        val androidNotificationBuilder = NotificationCompat.Builder(context, obvoDorNotificationChannel.name)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(pendingIntent)
            .setAutoCancel(autoCancel)
            .setShowWhen(true)
            .setPriority(obvoDorNotificationChannel.importance)
            .setCategory(obvoDorNotificationChannel.category)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
            .setLights(obvoDorNotificationChannel.lightColor, 500, 500)
            .setSound(obvoDorNotificationChannel.soundUri)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.ic_obvodor_logo_foreground)

        androidNotificationBuilder.setColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )

        // The large icon is chosen in three steps. A bitmap supplied by the caller wins first;
        // otherwise the icon is fetched from largeIconURL; otherwise the bundled notification logo
        // is decoded. create() always passes a non-null Uri here, so for those notifications the
        // URL fetch branch is the one taken, whatever getBitmapFromURL then returns.
        if (largeIconBitmap != null) {
            androidNotificationBuilder.setLargeIcon(largeIconBitmap)
        } else {
            largeIconURL?.let {
                    androidNotificationBuilder.setLargeIcon(
                        ObvoDorHelpfulFunctions.getBitmapFromURL(
                            largeIconURL.toString()
                        )
                    )
            } ?: kotlin.run {
                androidNotificationBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ic_obvodor_notification_logo
                    )
                )
            }
        }

        when (notificationStyle) {
            is ObvoDorNotificationStyle.BigPictureNotificationStyle -> {
                // The image URL comes from the style object itself, not from the model's
                // bigPictureURL field. If getBitmapFromURL yields null, the caller's
                // largeIconBitmap is used instead, which may also be null. The expanded view shows
                // contentText as its summary.
                androidNotificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(
                    ObvoDorHelpfulFunctions.getBitmapFromURL(
                        notificationStyle.bigPictureUrl
                    ) ?: largeIconBitmap).setSummaryText(contentText))
            }

            is ObvoDorNotificationStyle.BigTextNotificationStyle -> {
                // The expanded text comes from the style object, not from the model's bigText
                // field.
                androidNotificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(
                    notificationStyle.bigText))
            }

            is ObvoDorNotificationStyle.CallNotificationStyle -> {
                // callType 0 is an incoming call, 1 an ongoing call
                val style : NotificationCompat.CallStyle? = when(notificationStyle.callType){
                    0 -> {
                        // Decline is passed before answer, matching the parameter order of
                        // forIncomingCall. The video flag is true only when the pending-intent
                        // type is IncomingVideoCallRequestPendingIntent; voice and chat requests
                        // show as audio calls.
                        NotificationCompat.CallStyle.forIncomingCall(
                            notificationStyle.person,
                            getPendingIntentForAction(context, intent, "com.obvodor.healing.ACTION_REJECT_REQUEST"),
                            getPendingIntentForAction(context, intent, "com.obvodor.healing.ACTION_ACCEPT_REQUEST")
                        ).setIsVideo(pendingIntentType is ObvoDorPendingIntent.IncomingVideoCallRequestPendingIntent)
                    }
                    1 -> {
                        // An ongoing call offers only a hang-up action. That action is delivered
                        // as a broadcast to the session receiver, not to the activity.
                        NotificationCompat.CallStyle.forOngoingCall(
                            notificationStyle.person,
                            getPendingIntentForAction(context, intent, "com.obvodor.healing.ACTION_HANGUP_REQUEST")
                        )
                    }
                    else -> {
                        // Any callType other than 0 or 1 leaves the builder without a style. The
                        // timestamp then stays shown, as set earlier.
                        null
                    }
                }
                style?.let {
                    androidNotificationBuilder.setStyle(it)
                    // The timestamp is hidden only when a call style was actually applied.
                    androidNotificationBuilder.setShowWhen(false)
                }
            }
            else -> {}
        }
        // The full-screen intent reuses the content PendingIntent, with the high-priority flag
        // set. Otherwise it is explicitly cleared to null.
        if (isFullScreenIntent){
            androidNotificationBuilder.setFullScreenIntent(pendingIntent, true)
        }else{
            androidNotificationBuilder.setFullScreenIntent(null, false)
        }

        return androidNotificationBuilder
    }

    companion object {
        private const val TAG = "ObvoDorNotification"
        /**
         * The receiver and activity are referenced by fully qualified class name strings rather
         * than class literals.
         */
        private const val SESSION_NOTIFICATION_EVENT_RECEIVER_CLASS_NAME =
            "com.obvodor.obvodor.home.data.receivers.SessionNotificationEventReceiver"
        const val MAIN_ACTIVITY_CLASS_NAME = "com.obvodor.obvodor.home.ui.activity.MainActivity"

        /**
         * These keys are shared by three paths: reading FCM data maps in create(), reading
         * DataSnapshot children, and writing intent extras in buildAndroidNotification. For
         * example, NOTIFICATION_KEY is both parsed from the payload and put back as an extra.
         */
        const val NOTIFICATION_KEY = "key"
        const val NOTIFICATION_CHANNEL_ID = "cid"
        const val NOTIFICATION_PI = "pi"
        const val NOTIFICATION_STYLE = "style"
        const val CONTENT_TITLE = "conTitle"
        const val BODY = "body"
        const val TITLE = "title"
        const val IMAGE_URL = "imageUrl"
        const val AUTO_CANCEL = "autoCancel"
        const val BIG_TEXT = "bigTxt"
        const val CONTENT_TEXT = "conTxt"
        const val LARGE_ICON_URL = "largeIconURL"
        const val EXTRAS = "extras"
        const val EXTRA_TYPE = "t"

        const val EXTRA_USER_KEY = "uk"
        const val EXTRA_USER_HANDLE = "uh"
        const val EXTRA_USER_NICK_NAME = "nn"
        const val EXTRA_USER_NAME = "un"
        const val EXTRA_USER_TYPE = "as"
        const val EXTRA_USER_IMAGE_URL = "uimg"
        const val EXTRA_INBOX_UID = "inboxUID"
        const val EXTRA_IS_INBOX_OFFICIAL = "isOf"
        const val EXTRA_IS_RECORDING_ALLOWED = "ira"
        const val EXTRA_ACTION_BUTTON_TEXT = "actionButtonText"
        const val EXTRA_SESSION_UID = "sessionUID"
        const val EXTRA_CALL_SESSION_TYPE = "type"
        const val EXTRA_SESSION_RATE = "sr"
        const val IS_APP_IN_FOREGROUND = "isAif"
        const val EXTRA_FRAGMENT_NAME = "fn"
        const val EXTRA_FRAGMENT_EXTRAS = "fext"
        const val EXTRA_WEB_URL = "webUrl"


        /**
         * Builds the model from an FCM message. It prefers the notification block, then the data
         * map, then fixed fallback text.
         */
        fun create(remoteMessage: RemoteMessage, obvoDorCrashlytics: ObvoDorCrashlytics): ObvoDorNotification{
            // Title lookup order is notification title, then data TITLE, then data CONTENT_TITLE.
            // Line breaks are stripped, and a null or blank result becomes the default text. The
            // body follows the same order with BODY and CONTENT_TEXT.
            var title = remoteMessage.notification?.title ?: remoteMessage.data[TITLE] ?: remoteMessage.data[CONTENT_TITLE]
            title = title?.let { ObvoDorHelpfulFunctions.removeNewLineCharactersFromString(it) }
            title = if (title.isNullOrBlank()) "New Notification Received" else title
            var body = remoteMessage.notification?.body ?: remoteMessage.data[BODY] ?: remoteMessage.data[CONTENT_TEXT]
            body = ObvoDorHelpfulFunctions.removeNewLineCharactersFromString(body)
            body = if (body.isNullOrBlank()) "Click to open" else body
            // Image lookup order is data IMAGE_URL, then data LARGE_ICON_URL, then the
            // notification block's image, then Uri.EMPTY. The result is stored both as imageUrl
            // and as largeIconURL.
            val imageUrl : Uri = remoteMessage.data[IMAGE_URL]?.let { Uri.parse(it) } ?:
            remoteMessage.data[LARGE_ICON_URL]?.let { Uri.parse(it) }
            ?: remoteMessage.notification?.imageUrl ?: Uri.EMPTY
            // A numeric data key is used as given, for example "42" gives 42. A missing or
            // non-numeric key such as "abc" gives a random value from 0 to 999.
            val key = remoteMessage.data[NOTIFICATION_KEY]?.toIntOrNull() ?: (Math.random() * 1000).toInt()
            // The PI value must be a JSON object string. A parse or creation exception is recorded
            // with the whole data map and degrades to OtherPendingIntent instead of failing the
            // notification.
            val pendingIntentType =  try {
                remoteMessage.data[NOTIFICATION_PI]?.let {
                    ObvoDorPendingIntent.create(JSONObject(it), obvoDorCrashlytics)
                } ?: ObvoDorPendingIntent.OtherPendingIntent
            }catch (e: Exception){
                val errorMessage = "PendingIntent is missing error:${e.message} remoteMessage.data:${remoteMessage.data}"
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(errorMessage))
                ObvoDorPendingIntent.OtherPendingIntent
            }
            // A missing style key, or a style JSON that ObvoDorNotificationStyle.create maps to
            // null, both end up as NormalNotificationStyle. Exceptions are recorded first and then
            // give the same result.
            val notificationStyle = try {
                remoteMessage.data[NOTIFICATION_STYLE]?.let {
                    ObvoDorNotificationStyle.create(JSONObject(it))?: ObvoDorNotificationStyle.NormalNotificationStyle
                }
                    ?: ObvoDorNotificationStyle.NormalNotificationStyle
            }catch (e: Exception){
                val errorMessage = "Style Exception ${e.message}, style: ${remoteMessage.data[NOTIFICATION_STYLE]} remoteMessage.data:${remoteMessage.data}"
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(errorMessage))
                ObvoDorNotificationStyle.NormalNotificationStyle
            }
            val notificationChannel = try {
                // The raw channel value, possibly null, is handed to valueOfString. Any exception
                // it throws is recorded, and OTHERS is used instead.
                ObvoDorNotificationChannel.valueOfString(remoteMessage.data[NOTIFICATION_CHANNEL_ID])
            }catch (e: Exception){
                val errorMessage = "NotificationChannel is missing error:${e.message} remoteMessage.data:${remoteMessage.data}"
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(errorMessage))
                ObvoDorNotificationChannel.OTHERS
            }
            // Kotlin's toBoolean is true only for "true" in any letter case. So "TRUE" gives true,
            // "yes" gives false, and a missing key keeps the default of true.
            val autoCancel = remoteMessage.data[AUTO_CANCEL]?.toBoolean() ?: true
            return ObvoDorNotification(
                notificationKey = key,
                notificationTrayId = key,
                pendingIntentType = pendingIntentType,
                notificationStyle = notificationStyle,
                obvoDorNotificationChannel = notificationChannel,
                title = title,
                body = body,
                imageUrl = imageUrl,
                contentTitle = title,
                contentText = body,
                largeIconURL = imageUrl,
                autoCancel = autoCancel
            )
        }

        /**
         * Copies the NotificationModel across directly. Null title and text become fixed defaults;
         * line breaks are not stripped here. imageUrl is left at its default, and largeIconURL is
         * the parsed large-image URL or null, so buildAndroidNotification shows the bundled logo
         * when there is no URL.
         */
        fun createFromNotificationModel(notificationModel: NotificationModel): ObvoDorNotification{
            val key = notificationModel.notificationKey
            val trayId = notificationModel.notificationKey
            val title = notificationModel.notificationContentTitle ?: "New notification Received"
            val body = notificationModel.notificationContentText ?: "Click to open"
            val imageUrl = notificationModel.notificationLargeImageUrl?.let { Uri.parse(it) } ?: null
            val channel = notificationModel.notificationChannel
            val style = notificationModel.notificationStyle
            val pendingIntent = notificationModel.notificationPendingIntent
            val autoCancel = notificationModel.autoCancel
            val contentTitle = notificationModel.notificationContentTitle ?: "New notification Received"
            val contentText = notificationModel.notificationContentText ?: "Click to open"
            return ObvoDorNotification(
                notificationKey = key,
                notificationTrayId = trayId,
                pendingIntentType = pendingIntent,
                notificationStyle = style,
                obvoDorNotificationChannel = channel,
                title = title,
                body = body,
                contentTitle = contentTitle,
                contentText = contentText,
                largeIconURL =  imageUrl,
                autoCancel = autoCancel
            )
        }

        /**
         * Model values take precedence over the FCM notification block for title, body and image.
         * Key, channel, style, pending intent and autoCancel come only from the model.
         */
        fun createFromNotificationModelWithRemoteMessage(notificationModel: NotificationModel, remoteMessage: RemoteMessage) : ObvoDorNotification{
            var title = notificationModel.notificationContentTitle ?: remoteMessage.notification?.title
            title = title?.let { ObvoDorHelpfulFunctions.removeNewLineCharactersFromString(it) }
            title = if (title.isNullOrBlank()) "New notification Received" else title
            var body =  notificationModel.notificationContentText ?: remoteMessage.notification?.body
            // Line breaks are stripped before the blank check, so a body made only of line breaks
            // falls back to the default text. Whether that happens depends on what
            // removeNewLineCharactersFromString returns for such input.
            body = body?.let { ObvoDorHelpfulFunctions.removeNewLineCharactersFromString(it) }
            body = if (body.isNullOrBlank()) "Click to open" else body
            // imageUrl is stored as Uri.EMPTY when both sources are absent. largeIconURL keeps the
            // null in that case, so buildAndroidNotification falls back to the bundled logo.
            val imageUrl : Uri? = notificationModel.notificationLargeImageUrl?.let { Uri.parse(it) } ?:
            remoteMessage.notification?.imageUrl
            val key = notificationModel.notificationKey
            val trayId = notificationModel.notificationKey
            val channel = notificationModel.notificationChannel
            val style = notificationModel.notificationStyle
            val pendingIntent = notificationModel.notificationPendingIntent
            val autoCancel = notificationModel.autoCancel
            return ObvoDorNotification(
                notificationKey = key,
                notificationTrayId = trayId,
                pendingIntentType = pendingIntent,
                notificationStyle = style,
                obvoDorNotificationChannel = channel,
                title = title,
                body = body,
                imageUrl = imageUrl?: Uri.EMPTY,
                contentTitle = title,
                contentText = body,
                largeIconURL = imageUrl,
                autoCancel = autoCancel
            )
        }

        /**
         * Builds the model from a Firebase snapshot whose children use the same keys as the FCM
         * data map. Style, channel and pending-intent children are expected to be JSON strings.
         */
        fun createNotificationWithDataSnapshot(dataSnapshot: DataSnapshot, obvoDorCrashlytics: ObvoDorCrashlytics) : ObvoDorNotification {
            // The notification id is the hash of the snapshot key. So the same snapshot key always
            // maps to the same id, and PendingIntent, across runs. A null key gives 0.
            val notificationId = dataSnapshot.key?.hashCode() ?: 0
            val notificationStyle = try {
                // Failures here are recorded as the original exception, not wrapped with the
                // payload as in create().
                dataSnapshot.child(NOTIFICATION_STYLE).value?.toString()?.let { valueString ->
                    ObvoDorNotificationStyle.create(JSONObject(valueString))
                        ?: ObvoDorNotificationStyle.NormalNotificationStyle
                } ?: ObvoDorNotificationStyle.NormalNotificationStyle
            } catch (e: Exception) {
                e.message
                val exception = e
                obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
                ObvoDorNotificationStyle.NormalNotificationStyle
            }
            val notificationChannel = try {
                // A missing channel child never reaches valueOfString; it goes straight to OTHERS.
                dataSnapshot.child(NOTIFICATION_CHANNEL_ID).value?.toString()
                    ?.let { ObvoDorNotificationChannel.valueOfString(it) }
                    ?: ObvoDorNotificationChannel.OTHERS
            } catch (e: Exception) {
                e.message
                val exception = e
                obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
                ObvoDorNotificationChannel.OTHERS
            }
            val pendingIntent = try {
                dataSnapshot.child(NOTIFICATION_PI).value?.toString()?.let { valueString ->
                    ObvoDorPendingIntent.create(JSONObject(valueString), obvoDorCrashlytics)
                        ?: ObvoDorPendingIntent.OtherPendingIntent
                } ?: ObvoDorPendingIntent.OtherPendingIntent
            } catch (e: Exception) {
                e.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                ObvoDorPendingIntent.OtherPendingIntent
            }
            // The default texts here differ from the other factories' defaults. Titles are taken
            // as stored, with no line-break stripping.
            val defaultTitle = "New Notification"
            val title =
                dataSnapshot.child(TITLE).value?.toString() ?: dataSnapshot.child(CONTENT_TITLE)
                    .value?.toString() ?: defaultTitle
            val defaultMessage = "Tap to open"
            // Message lookup order is body, content text, then both big-text spellings. The
            // bigText lookup below uses the reverse preference, so each field falls back to the
            // other's source.
            val message =
                dataSnapshot.child(BODY).value?.toString() ?: dataSnapshot.child(CONTENT_TEXT)
                    .value?.toString() ?: dataSnapshot.child(BIG_TEXT).value?.toString()
                ?: dataSnapshot.child("bigText").value?.toString() ?: defaultMessage
            val largeIcon =
                dataSnapshot.child(IMAGE_URL).value?.toString()?.let { Uri.parse(it) }
                    ?: dataSnapshot.child(LARGE_ICON_URL).value?.toString()?.let { Uri.parse(it) }
            val bigPictureUrl =
                dataSnapshot.child("bigPictureURL").value?.toString()?.let { Uri.parse(it) }
                    ?: Uri.EMPTY
            val bigText = dataSnapshot.child(BIG_TEXT).value?.toString()
                ?: dataSnapshot.child("bigText").value?.toString()
                ?: dataSnapshot.child(BODY).value?.toString()
                ?: dataSnapshot.child(CONTENT_TEXT).value?.toString() ?: defaultMessage
            // Unlike create(), this uses strict parsing and defaults to false. Only exactly "true"
            // or "false" are accepted, so "True" or a missing child both give false.
            val autoCancel =
                dataSnapshot.child(AUTO_CANCEL).value?.toString()?.toBooleanStrictOrNull()
                    ?: false
            return ObvoDorNotification(
                notificationKey = notificationId,
                notificationTrayId = notificationId,
                pendingIntentType = pendingIntent,
                notificationStyle = notificationStyle,
                obvoDorNotificationChannel = notificationChannel,
                title = title,
                contentTitle = title,
                contentText = message,
                bigText = bigText,
                bigPictureURL = bigPictureUrl,
                largeIconURL = largeIcon,
                autoCancel = autoCancel

            )
        }


        /**
         * Builds a model from explicit arguments with no images. autoCancel keeps its default of
         * true, and title and body double as content title and text.
         */
        fun createCustomNotification(notificationKey: Int,
            notificationTrayId: Int,
            notificationStyle: ObvoDorNotificationStyle,
            notificationTitle: String,
            notificationBody: String,
            notificationChannel: ObvoDorNotificationChannel = ObvoDorNotificationChannel.OTHERS,
            pendingIntentType: ObvoDorPendingIntent = ObvoDorPendingIntent.OtherPendingIntent,
        ): ObvoDorNotification{
            val key = notificationKey
            val trayId = notificationTrayId
            val title = notificationTitle
            val message = notificationBody
            val channel = notificationChannel
            val style = notificationStyle
            val pendingIntent = pendingIntentType
            return ObvoDorNotification(
                notificationKey = key,
                notificationTrayId = trayId,
                pendingIntentType = pendingIntent,
                notificationStyle = style,
                obvoDorNotificationChannel = channel,
                title = title,
                body = message,
                contentTitle = title,
                contentText = message
            )
        }

    }
}
