/*
 * Builds the Dagger component tree that Hilt uses to inject this app. Each component class lists
 * the modules that feed it and implements the injector interfaces of the Android classes it can
 * inject. SingletonC is the root, and the builder modules at the end hang the rest beneath it:
 * services and the activity-retained component sit under the root, activities and view models
 * under the activity-retained component, fragments and plain views under activities, and
 * views-with-fragment under fragments. A child component sees every binding of its ancestors, so
 * where a module or injector is listed decides which scoped objects that class can reach.
 */
package com.obvodor.obvodor.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.obvodor.analytics.di.ObvoDorAnalyticsModule;
import com.obvodor.auth.di.AuthModule;
import com.obvodor.auth.di.ObvoDorAuthModule;
import com.obvodor.connectivity.di.ConnectionRepoModule;
import com.obvodor.content.ui.dialogs.policyrelated.UserPolicyDialogFragment_GeneratedInjector;
import com.obvodor.content.ui.viewmodels.IntentNavigatorViewModel_HiltModules;
import com.obvodor.content.ui.viewmodels.UserPolicyDialogViewModel_HiltModules;
import com.obvodor.firebase.di.FirebaseModule;
import com.obvodor.firebase.di.ObvoDorFirebaseModule;
import com.obvodor.healing.call.ui.activities.CallBaseActivity_GeneratedInjector;
import com.obvodor.healing.call.ui.dialogs.CallEndedByHealeeCustomDialog_GeneratedInjector;
import com.obvodor.healing.call.ui.fragments.OngoingCallSessionFragment_GeneratedInjector;
import com.obvodor.healing.call.ui.fragments.RequestingCallFragment_GeneratedInjector;
import com.obvodor.healing.call.ui.viewmodels.CallNavigationViewModel_HiltModules;
import com.obvodor.healing.call.ui.viewmodels.CallSessionActivityViewModel_HiltModules;
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity_GeneratedInjector;
import com.obvodor.healing.chat.ui.dialogs.ChatEndedByHealeeCustomDialog_GeneratedInjector;
import com.obvodor.healing.chat.ui.dialogs.ChatEndedByHealerCustomDialog_GeneratedInjector;
import com.obvodor.healing.chat.ui.dialogs.ReportThisChatSessionDialogFragment_GeneratedInjector;
import com.obvodor.healing.chat.ui.dialogs.SessionEndedBySystemDialogFragment_GeneratedInjector;
import com.obvodor.healing.chat.ui.dialogs.SessionUserDetailDialogFragment_GeneratedInjector;
import com.obvodor.healing.chat.ui.fragments.ChatSessionCameraFragment_GeneratedInjector;
import com.obvodor.healing.chat.ui.fragments.OngoingChatMainFragment_GeneratedInjector;
import com.obvodor.healing.chat.ui.fragments.OpenImageChatSessionFragment_GeneratedInjector;
import com.obvodor.healing.chat.ui.fragments.RequestingChatFragment_GeneratedInjector;
import com.obvodor.healing.chat.ui.fragments.SendMediaInChatSessionFragment_GeneratedInjector;
import com.obvodor.healing.chat.ui.viewmodels.ChatNavigationViewModel_HiltModules;
import com.obvodor.healing.chat.ui.viewmodels.ChatSessionActivityViewModel_HiltModules;
import com.obvodor.healing.chat.ui.viewmodels.InChatCameraFragmentViewModel_HiltModules;
import com.obvodor.healing.di.CallSessionModule;
import com.obvodor.healing.di.ChatSessionDatabaseModule;
import com.obvodor.healing.di.ChatSessionModule;
import com.obvodor.healing.di.HealingModule;
import com.obvodor.healing.di.UserStateRepoModule;
import com.obvodor.healing.di.ObvoDorHealingModule;
import com.obvodor.healing.emojis.di.EmojiModule;
import com.obvodor.healing.emojis.ui.EmojiFragmentViewModel_HiltModules;
import com.obvodor.healing.emojis.ui.EmojiFragment_GeneratedInjector;
import com.obvodor.healing.emojis.ui.EmojisActivityViewModel_HiltModules;
import com.obvodor.healing.healing.ui.dialogs.BlockThisSessionDialogFragment_GeneratedInjector;
import com.obvodor.healing.healing.ui.dialogs.BlockedStatusDialogFragment_GeneratedInjector;
import com.obvodor.healing.healing.ui.dialogs.CancelThisSessionDialog_GeneratedInjector;
import com.obvodor.healing.healing.ui.dialogs.ExitThisSessionDialog_GeneratedInjector;
import com.obvodor.healing.healing.ui.dialogs.GiveReasonOfCancellingSessionDialog_GeneratedInjector;
import com.obvodor.healing.healing.ui.dialogs.HealingSessionFeedbackDialogFragment_GeneratedInjector;
import com.obvodor.healing.healing.ui.dialogs.InSessionRechargeDialogFragment_GeneratedInjector;
import com.obvodor.healing.healing.ui.dialogs.RejectThisHealingSessionDialog_GeneratedInjector;
import com.obvodor.healing.healing.ui.dialogs.UserHasBeenBlockedDialog_GeneratedInjector;
import com.obvodor.healing.healing.ui.dialogs.UserNicknameDialogFragment_GeneratedInjector;
import com.obvodor.healing.healing.ui.fragments.SessionUserKYCFragment_GeneratedInjector;
import com.obvodor.healing.healing.ui.viewmodels.BlockThisSessionViewModel_HiltModules;
import com.obvodor.healing.healing.ui.viewmodels.CancelThisSessionDialogViewModel_HiltModules;
import com.obvodor.healing.healing.ui.viewmodels.ExitThisSessionDialogViewModel_HiltModules;
import com.obvodor.healing.healing.ui.viewmodels.GiveReasonOfCancellingSessionViewModel_HiltModules;
import com.obvodor.healing.healing.ui.viewmodels.InSessionRechargeViewModel_HiltModules;
import com.obvodor.healing.healing.ui.viewmodels.LowBalanceWarningPlayerViewModel_HiltModules;
import com.obvodor.healing.healing.ui.viewmodels.RejectThisHealingSessionViewModel_HiltModules;
import com.obvodor.healing.healing.ui.viewmodels.SessionFeedbackViewModel_HiltModules;
import com.obvodor.healing.healing.ui.viewmodels.SessionUserKYCViewModel_HiltModules;
import com.obvodor.healing.healing.ui.viewmodels.UserNicknameViewModel_HiltModules;
import com.obvodor.healing.videocall.ui.activity.VideoCallBaseActivity_GeneratedInjector;
import com.obvodor.healing.videocall.ui.dialogs.VideoCallEndedByHealeeCustomDialog_GeneratedInjector;
import com.obvodor.healing.videocall.ui.fragments.OngoingVideoCallSessionFragment_GeneratedInjector;
import com.obvodor.healing.videocall.ui.fragments.RequestingVideoCallFragment_GeneratedInjector;
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallNavigationViewModel_HiltModules;
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallSessionActivityViewModel_HiltModules;
import com.obvodor.healing.worker.ClearSessionDataWorker_HiltModule;
import com.obvodor.healing.worker.UploadFileWorker_HiltModule;
import com.obvodor.inbox.autoconnect.ui.fragments.AutoConnectDialingFragment_GeneratedInjector;
import com.obvodor.inbox.autoconnect.ui.fragments.AutoConnectFragment_GeneratedInjector;
import com.obvodor.inbox.autoconnect.ui.viewmodels.AutoConnectDialingViewModel_HiltModules;
import com.obvodor.inbox.autoconnect.ui.viewmodels.AutoConnectViewModel_HiltModules;
import com.obvodor.inbox.data.worker.InboxBackgroundWorker_HiltModule;
import com.obvodor.inbox.di.InboxModule;
import com.obvodor.inbox.di.ObvoDorInboxModule;
import com.obvodor.inbox.ui.dialogs.ConnectUserDirectFromInboxFeedDialog_GeneratedInjector;
import com.obvodor.inbox.ui.dialogs.CouldNotConnectSendInboxMessageDialog_GeneratedInjector;
import com.obvodor.inbox.ui.dialogs.InboxAnyMessageInfoDialog_GeneratedInjector;
import com.obvodor.inbox.ui.dialogs.NotifyWhenExpertDialogFragment_GeneratedInjector;
import com.obvodor.inbox.ui.dialogs.ReportThisMessageDialogFragment_GeneratedInjector;
import com.obvodor.inbox.ui.dialogs.SendThisStickerDialog_GeneratedInjector;
import com.obvodor.inbox.ui.fragments.AllMediaInAnyMessageFeedFragment_GeneratedInjector;
import com.obvodor.inbox.ui.fragments.AnyInboxDetailedInfoFragment_GeneratedInjector;
import com.obvodor.inbox.ui.fragments.AnyUserInboxFragment_GeneratedInjector;
import com.obvodor.inbox.ui.fragments.InboxBaseFragment_GeneratedInjector;
import com.obvodor.inbox.ui.fragments.InboxCameraFragment_GeneratedInjector;
import com.obvodor.inbox.ui.fragments.InboxFeedFragment_GeneratedInjector;
import com.obvodor.inbox.ui.fragments.InboxHealeeNicknameFragment_GeneratedInjector;
import com.obvodor.inbox.ui.fragments.OpenImageInFullScreenFragment_GeneratedInjector;
import com.obvodor.inbox.ui.fragments.OpenVideoInFullScreenFragment_GeneratedInjector;
import com.obvodor.inbox.ui.fragments.SendMediaInInboxFragment_GeneratedInjector;
import com.obvodor.inbox.ui.viewmodels.AllMediaInAnyMessageFeedViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.AnyInboxDetailedInfoViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.ConnectUserDirectFromInboxFeedViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.CouldNotConnectSendInboxMessageViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.DialingAlertFromInboxViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.InboxAnyMessageInfoViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.InboxBaseFragmentViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.InboxCameraFragmentViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.InboxHealeeNicknameViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.OpenImageInFullScreenViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.ReportThisMessageViewModel_HiltModules;
import com.obvodor.inbox.ui.viewmodels.SendThisStickerDialogViewModel_HiltModules;
import com.obvodor.locally.di.ObvoDorLocallyModule;
import com.obvodor.notifications.di.ObvoDorNotificationModule;
import com.obvodor.payments.di.PaymentModule;
import com.obvodor.payments.paywall.ui.dialogs.PayWallDialogFragment_GeneratedInjector;
import com.obvodor.payments.paywall.ui.dialogs.PayWallWithVideoDialog_GeneratedInjector;
import com.obvodor.payments.paywall.ui.viewmodels.PayWallDialogViewModel_HiltModules;
import com.obvodor.payments.paywall.ui.viewmodels.PayWallWithVideoViewModel_HiltModules;
import com.obvodor.payments.ui.PaymentUrlWebViewFragment_GeneratedInjector;
import com.obvodor.payments.ui.dialogs.UpiAppsDialogFragment_GeneratedInjector;
import com.obvodor.payments.ui.viewmodels.UpiAppsDialogViewModel_HiltModules;
import com.obvodor.userprofile.di.UserProfileModule;
import com.obvodor.userprofile.di.VideoCachingModule;
import com.obvodor.userprofile.ui.dialogs.CallMeBackWhenOnlineDialog_GeneratedInjector;
import com.obvodor.userprofile.ui.dialogs.CreateHealerDialogFragment_GeneratedInjector;
import com.obvodor.userprofile.ui.dialogs.ExpertStoryAndVideoDialogFragment_GeneratedInjector;
import com.obvodor.userprofile.ui.dialogs.InfoVideoForNewUserDialog_GeneratedInjector;
import com.obvodor.userprofile.ui.dialogs.NotifyMeDialogFragment_GeneratedInjector;
import com.obvodor.userprofile.ui.dialogs.ReportAbusesAgainstThisUserDialogFragment_GeneratedInjector;
import com.obvodor.userprofile.ui.dialogs.ReportThisFeedbackDialogFragment_GeneratedInjector;
import com.obvodor.userprofile.ui.dialogs.ShareExpertFeedBackDialogFragment_GeneratedInjector;
import com.obvodor.userprofile.ui.dialogs.UserImageDialogFragment_GeneratedInjector;
import com.obvodor.userprofile.ui.dialogs.UserImageOnlyDialog_GeneratedInjector;
import com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment_GeneratedInjector;
import com.obvodor.userprofile.ui.fragments.AnyUserTestimonialsFragment_GeneratedInjector;
import com.obvodor.userprofile.ui.viewmodels.CallMeBackWhenOnlineViewModel_HiltModules;
import com.obvodor.userprofile.ui.viewmodels.CreateHealerViewModel_HiltModules;
import com.obvodor.userprofile.ui.viewmodels.InfoVideoForNewUserViewModel_HiltModules;
import com.obvodor.userprofile.ui.viewmodels.NotifyMeDialogViewModel_HiltModules;
import com.obvodor.userprofile.ui.viewmodels.ReportAbuseAgainstThisUserViewModel_HiltModules;
import com.obvodor.userprofile.ui.viewmodels.ReportThisFeedbackViewModel_HiltModules;
import com.obvodor.userprofile.ui.viewmodels.ShareExpertFeedBackDialogViewModel_HiltModules;
import com.obvodor.userprofile.videochaching.VideoPreLoadingWorker_HiltModule;
import com.obvodor.obvodor.di.AutoConnectModule;
import com.obvodor.obvodor.di.FeedModule;
import com.obvodor.obvodor.di.HomePageModule;
import com.obvodor.obvodor.di.OnBoardingModule;
import com.obvodor.obvodor.di.PerformanceModule;
import com.obvodor.obvodor.di.SearchModule;
import com.obvodor.obvodor.di.WalletModule;
import com.obvodor.obvodor.di.ObvoDorAppModule;
import com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService_GeneratedInjector;
import com.obvodor.obvodor.home.data.receivers.BootReceiver_GeneratedInjector;
import com.obvodor.obvodor.home.data.receivers.SessionNotificationEventReceiver_GeneratedInjector;
import com.obvodor.obvodor.home.data.services.MainService_GeneratedInjector;
import com.obvodor.obvodor.home.ui.activity.MainActivity_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.AddChatTemplatesDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.AskAllPermissionsDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.AskForBatteryOptimizationPermissionDialog_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.AskNotificationPermissionDialog_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.BeAListenerDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.ChangeChargeRateDialog_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.ChangeLanguageConfirmationDialog_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.ConnectBackWithUserDialog_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.CustomMessageSuggestionsDialog_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.CustomerCallDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.DeleteAccountDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.DemoChatWindowDialog_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.ForcefulAppUpdateDialog_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.GiveReviewOnPlayStoreDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.LogoutDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.LowBalanceDialog_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.NotificationPendingIntentDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.OutgoingSessionRequestDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.ReferralDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.SetAvailabilityDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.policyrelated.ExpertPolicyDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.policyrelated.PolicyViolationReminderDialog_GeneratedInjector;
import com.obvodor.obvodor.home.ui.dialogs.policyrelated.UpdatedTermsDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.AllExpertsFeedFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.ChangeYourLanguageFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.ChooseLanguageFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.ExpertCustomCouponFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.ExpertsLeavesDashboardFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.HomeBaseFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.OnlineUserTabFeedFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.ThisUserReferralFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.UsageFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.WebViewFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.chattemplates.IntroductionMessageFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.chattemplates.SubmitAllChatPointersFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.fragments.chattemplates.WelcomeMessageFragment_GeneratedInjector;
import com.obvodor.obvodor.home.ui.viewmodels.AddChatTemplatesSharedViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.ChangeChargeRateViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.ChangeLanguageConfirmationViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.ChangeYourLanguageViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.ChooseLanguageViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.ConnectBackWithUserViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.CustomerCallDialogFragmentViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.DemoChatWindowDialogViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.ExpertCustomCouponViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.ExpertPolicyDialogViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.HomeBaseFragmentViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.HomePageHidingLayoutViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.LeavesDashboardViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.LowBalanceDialogViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.MainActivityViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.OnlineUserTabFeedFragmentViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.PolicyViolationReminderViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.ReferralDialogViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.SetAvailabilityViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.ThisUserReferralViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.UpdatedTermsDialogViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.UsageFragmentViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.viewmodels.UserReferralViewModel_HiltModules;
import com.obvodor.obvodor.home.ui.views.UserStateView_GeneratedInjector;
import com.obvodor.obvodor.listenercare.di.ListenerCareModule;
import com.obvodor.obvodor.listenercare.ui.dialogs.AddFeedbackOrQueryDialog_GeneratedInjector;
import com.obvodor.obvodor.listenercare.ui.dialogs.PreviousQueryDetailDialog_GeneratedInjector;
import com.obvodor.obvodor.listenercare.ui.fragments.ListenerCareCategoryWiseFragment_GeneratedInjector;
import com.obvodor.obvodor.listenercare.ui.fragments.ListenerCareHomeFragment_GeneratedInjector;
import com.obvodor.obvodor.listenercare.ui.fragments.PreviousQueriesFeedFragment_GeneratedInjector;
import com.obvodor.obvodor.listenercare.ui.viewmodels.AddFeedbackOrQueryViewModel_HiltModules;
import com.obvodor.obvodor.listenercare.ui.viewmodels.ListenerCareViewModel_HiltModules;
import com.obvodor.obvodor.listenercare.ui.viewmodels.PreviousQueriesFeedViewModel_HiltModules;
import com.obvodor.obvodor.onboarding.ui.dialogs.ComingSoonInCountryDialog_GeneratedInjector;
import com.obvodor.obvodor.onboarding.ui.fragments.AppStartupFragment_GeneratedInjector;
import com.obvodor.obvodor.onboarding.ui.fragments.OnBoardingChatWindowFragment_GeneratedInjector;
import com.obvodor.obvodor.onboarding.ui.fragments.OnBoardingFirstPageFragment_GeneratedInjector;
import com.obvodor.obvodor.onboarding.ui.fragments.OnBoardingLikeChatFragment_GeneratedInjector;
import com.obvodor.obvodor.onboarding.ui.fragments.PhoneAuthFragment_GeneratedInjector;
import com.obvodor.obvodor.onboarding.ui.fragments.VerifyOtpFragment_GeneratedInjector;
import com.obvodor.obvodor.onboarding.ui.viewmodels.AppStartupViewModel_HiltModules;
import com.obvodor.obvodor.onboarding.ui.viewmodels.OnBoardingActivityViewModel_HiltModules;
import com.obvodor.obvodor.onboarding.ui.viewmodels.OnBoardingChatWindowViewModel_HiltModules;
import com.obvodor.obvodor.onboarding.ui.viewmodels.OnBoardingLikeChatViewModel_HiltModules;
import com.obvodor.obvodor.onboarding.ui.viewmodels.OnBoardingWithFeedViewModel_HiltModules;
import com.obvodor.obvodor.onboarding.ui.viewmodels.PhoneAuthFragmentViewModel_HiltModules;
import com.obvodor.obvodor.onboarding.ui.viewmodels.PhoneAuthenticationViewModel_HiltModules;
import com.obvodor.obvodor.onboarding.ui.viewmodels.VerifyOtpFragmentViewModel_HiltModules;
import com.obvodor.obvodor.performance.ui.fragments.MyPerformanceFragment_GeneratedInjector;
import com.obvodor.obvodor.performance.ui.viewmodels.MyPerformanceViewModel_HiltModules;
import com.obvodor.obvodor.search.ui.fragments.FindMyHealerQueryResultFeedFragment_GeneratedInjector;
import com.obvodor.obvodor.search.ui.fragments.FindMyListenerFragment_GeneratedInjector;
import com.obvodor.obvodor.search.ui.fragments.SearchBaseFragment_GeneratedInjector;
import com.obvodor.obvodor.search.ui.fragments.SearchResultFeedFragment_GeneratedInjector;
import com.obvodor.obvodor.search.ui.fragments.SearchSomethingFragment_GeneratedInjector;
import com.obvodor.obvodor.search.ui.viewmodels.FindMyListenerViewModel_HiltModules;
import com.obvodor.obvodor.search.ui.viewmodels.SearchBaseViewModel_HiltModules;
import com.obvodor.obvodor.search.ui.viewmodels.SearchSomethingViewModel_HiltModules;
import com.obvodor.obvodor.training.ui.dialogs.ListenerTrainingDialog_GeneratedInjector;
import com.obvodor.obvodor.wallet.ui.dialogs.ReportAnyTransactionDialog_GeneratedInjector;
import com.obvodor.obvodor.wallet.ui.dialogs.TransactionReportStatusDialog_GeneratedInjector;
import com.obvodor.obvodor.wallet.ui.fragments.ChangeUpiDetailsDialogFragment_GeneratedInjector;
import com.obvodor.obvodor.wallet.ui.fragments.ConfirmUpiDetailsFragment_GeneratedInjector;
import com.obvodor.obvodor.wallet.ui.fragments.RechargeOffersFragment_GeneratedInjector;
import com.obvodor.obvodor.wallet.ui.fragments.RechargeThisUserWalletFragment_GeneratedInjector;
import com.obvodor.obvodor.wallet.ui.fragments.ThisUserWalletFragment_GeneratedInjector;
import com.obvodor.obvodor.wallet.ui.fragments.ThisUserWalletTransactionsFragment_GeneratedInjector;
import com.obvodor.obvodor.wallet.ui.viewmodels.ConfirmUpiDetailsViewModel_HiltModules;
import com.obvodor.obvodor.wallet.ui.viewmodels.RechargeOffersActivityViewModel_HiltModules;
import com.obvodor.obvodor.wallet.ui.viewmodels.RechargeOffersFragmentViewModel_HiltModules;
import com.obvodor.obvodor.wallet.ui.viewmodels.ReportAnyTransactionViewModel_HiltModules;
import com.obvodor.obvodor.wallet.ui.viewmodels.ThisUserWalletTransactionsViewModel_HiltModules;
import com.obvodor.obvodor.wallet.ui.viewmodels.ThisUserWalletViewModel_HiltModules;
import com.obvodor.weheallib.ui.views.TwoColorTextView_GeneratedInjector;
import com.obvodor.weheallib.ui.views.ObvoDorAudioPlayerView_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * A collection of Hilt components for this app.
 */
public final class MyApplication_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated. It only groups the nested
   * component classes and builder modules, which Dagger reads through their annotations and never
   * through an instance of the outer class.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          com.obvodor.auth.di.ObvoDorConnectivityModule.class,
          com.obvodor.healing.call.worker.UploadRecordingWorker_HiltModule.class,
          com.obvodor.notifications.data.worker.FetchNotificationWorker_HiltModule.class,
          com.obvodor.obvodor.di.QueueSessionModule.class,
          com.obvodor.subscription.di.SubscriptionModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          AutoConnectModule.class,
          CallSessionModule.class,
          ChatSessionDatabaseModule.class,
          ChatSessionModule.class,
          ClearSessionDataWorker_HiltModule.class,
          ConnectionRepoModule.class,
          EmojiModule.class,
          FeedModule.class,
          FirebaseModule.class,
          HealingModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HomePageModule.class,
          InboxBackgroundWorker_HiltModule.class,
          InboxModule.class,
          ListenerCareModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class,
          OnBoardingModule.class,
          PaymentModule.class,
          PerformanceModule.class,
          SearchModule.class,
          UploadFileWorker_HiltModule.class,
          UserProfileModule.class,
          UserStateRepoModule.class,
          VideoCachingModule.class,
          VideoPreLoadingWorker_HiltModule.class,
          WalletModule.class,
          ObvoDorAnalyticsModule.class,
          ObvoDorAppModule.class,
          ObvoDorAuthModule.class,
          ObvoDorFirebaseModule.class,
          ObvoDorHealingModule.class,
          ObvoDorInboxModule.class,
          ObvoDorLocallyModule.class,
          ObvoDorNotificationModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      MyApplication.HiltWorkerFactoryEntryPoint,
      BootReceiver_GeneratedInjector,
      SessionNotificationEventReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      MainService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ServiceC}.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained component.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          com.obvodor.userprofile.ui.viewmodels.ExpertStoryFragmentViewModel_HiltModules.KeyModule.class,
          com.obvodor.userprofile.ui.viewmodels.StoryTabFragmentViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.inqueuesession.ui.viewmodel.AddMeInSessionQueueDialogViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.inqueuesession.ui.viewmodel.UsersInQueueDialogViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.inqueuesession.ui.viewmodel.AnyUserQueueInfoDialogViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.search.ui.viewmodels.FindMyHealerFragmentViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.search.ui.viewmodels.ClaritySearchViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.wallet.ui.viewmodels.JoinPrimeViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.wallet.ui.viewmodels.ExtendClarityPassViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.wallet.ui.viewmodels.ClarityPassInfoViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.wallet.ui.viewmodels.BuyClarityPassesViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.home.ui.viewmodels.AllSessionRequestsViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.home.ui.viewmodels.ChooseYourLanguageViewModel_HiltModules.KeyModule.class,
          com.obvodor.obvodor.onboarding.ui.viewmodels.WhatsBotheringYouFragmentViewModel_HiltModules.KeyModule.class,
          com.obvodor.inbox.ui.viewmodels.SendMessageInUsersInboxViewModel_HiltModules.KeyModule.class,
          com.obvodor.inbox.ui.viewmodels.DialAlertForCallViewModel_HiltModules.KeyModule.class,
          com.obvodor.inbox.ui.viewmodels.SendMessageInInboxViewModel_HiltModules.KeyModule.class,
          com.obvodor.inbox.ui.viewmodels.InboxSessionRechargeViewModel_HiltModules.KeyModule.class,
          com.obvodor.inbox.ui.viewmodels.InboxBaseActivityViewModel_HiltModules.KeyModule.class,
          com.obvodor.inbox.ui.viewmodels.DialAlertForChatViewModel_HiltModules.KeyModule.class,
          com.obvodor.inbox.ui.viewmodels.FreeMessageLimitExceededViewModel_HiltModules.KeyModule.class,
          com.obvodor.subscription.ui.viewmodels.BuySubscriptionViewModel_HiltModules.KeyModule.class,
          IntentNavigatorViewModel_HiltModules.KeyModule.class,
          UserPolicyDialogViewModel_HiltModules.KeyModule.class,
          CallNavigationViewModel_HiltModules.KeyModule.class,
          CallSessionActivityViewModel_HiltModules.KeyModule.class,
          ChatNavigationViewModel_HiltModules.KeyModule.class,
          ChatSessionActivityViewModel_HiltModules.KeyModule.class,
          AddChatTemplatesSharedViewModel_HiltModules.KeyModule.class,
          AddFeedbackOrQueryViewModel_HiltModules.KeyModule.class,
          AllMediaInAnyMessageFeedViewModel_HiltModules.KeyModule.class,
          AnyInboxDetailedInfoViewModel_HiltModules.KeyModule.class,
          AppStartupViewModel_HiltModules.KeyModule.class,
          AutoConnectDialingViewModel_HiltModules.KeyModule.class,
          AutoConnectViewModel_HiltModules.KeyModule.class,
          BlockThisSessionViewModel_HiltModules.KeyModule.class,
          CallMeBackWhenOnlineViewModel_HiltModules.KeyModule.class,
          CancelThisSessionDialogViewModel_HiltModules.KeyModule.class,
          ChangeChargeRateViewModel_HiltModules.KeyModule.class,
          ChangeLanguageConfirmationViewModel_HiltModules.KeyModule.class,
          ChangeYourLanguageViewModel_HiltModules.KeyModule.class,
          ChooseLanguageViewModel_HiltModules.KeyModule.class,
          ConfirmUpiDetailsViewModel_HiltModules.KeyModule.class,
          ConnectBackWithUserViewModel_HiltModules.KeyModule.class,
          ConnectUserDirectFromInboxFeedViewModel_HiltModules.KeyModule.class,
          CouldNotConnectSendInboxMessageViewModel_HiltModules.KeyModule.class,
          CreateHealerViewModel_HiltModules.KeyModule.class,
          CustomerCallDialogFragmentViewModel_HiltModules.KeyModule.class,
          DemoChatWindowDialogViewModel_HiltModules.KeyModule.class,
          DialingAlertFromInboxViewModel_HiltModules.KeyModule.class,
          EmojiFragmentViewModel_HiltModules.KeyModule.class,
          EmojisActivityViewModel_HiltModules.KeyModule.class,
          ExitThisSessionDialogViewModel_HiltModules.KeyModule.class,
          ExpertCustomCouponViewModel_HiltModules.KeyModule.class,
          ExpertPolicyDialogViewModel_HiltModules.KeyModule.class,
          FindMyListenerViewModel_HiltModules.KeyModule.class,
          GiveReasonOfCancellingSessionViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeBaseFragmentViewModel_HiltModules.KeyModule.class,
          HomePageHidingLayoutViewModel_HiltModules.KeyModule.class,
          InChatCameraFragmentViewModel_HiltModules.KeyModule.class,
          InSessionRechargeViewModel_HiltModules.KeyModule.class,
          InboxAnyMessageInfoViewModel_HiltModules.KeyModule.class,
          InboxBaseFragmentViewModel_HiltModules.KeyModule.class,
          InboxCameraFragmentViewModel_HiltModules.KeyModule.class,
          InboxHealeeNicknameViewModel_HiltModules.KeyModule.class,
          InfoVideoForNewUserViewModel_HiltModules.KeyModule.class,
          LeavesDashboardViewModel_HiltModules.KeyModule.class,
          ListenerCareViewModel_HiltModules.KeyModule.class,
          LowBalanceDialogViewModel_HiltModules.KeyModule.class,
          LowBalanceWarningPlayerViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class,
          MyPerformanceViewModel_HiltModules.KeyModule.class,
          NotifyMeDialogViewModel_HiltModules.KeyModule.class,
          OnBoardingActivityViewModel_HiltModules.KeyModule.class,
          OnBoardingChatWindowViewModel_HiltModules.KeyModule.class,
          OnBoardingLikeChatViewModel_HiltModules.KeyModule.class,
          OnBoardingWithFeedViewModel_HiltModules.KeyModule.class,
          OnlineUserTabFeedFragmentViewModel_HiltModules.KeyModule.class,
          OpenImageInFullScreenViewModel_HiltModules.KeyModule.class,
          PayWallDialogViewModel_HiltModules.KeyModule.class,
          PayWallWithVideoViewModel_HiltModules.KeyModule.class,
          PhoneAuthFragmentViewModel_HiltModules.KeyModule.class,
          PhoneAuthenticationViewModel_HiltModules.KeyModule.class,
          PolicyViolationReminderViewModel_HiltModules.KeyModule.class,
          PreviousQueriesFeedViewModel_HiltModules.KeyModule.class,
          RechargeOffersActivityViewModel_HiltModules.KeyModule.class,
          RechargeOffersFragmentViewModel_HiltModules.KeyModule.class,
          ReferralDialogViewModel_HiltModules.KeyModule.class,
          RejectThisHealingSessionViewModel_HiltModules.KeyModule.class,
          ReportAbuseAgainstThisUserViewModel_HiltModules.KeyModule.class,
          ReportAnyTransactionViewModel_HiltModules.KeyModule.class,
          ReportThisFeedbackViewModel_HiltModules.KeyModule.class,
          ReportThisMessageViewModel_HiltModules.KeyModule.class,
          SearchBaseViewModel_HiltModules.KeyModule.class,
          SearchSomethingViewModel_HiltModules.KeyModule.class,
          SendThisStickerDialogViewModel_HiltModules.KeyModule.class,
          SessionFeedbackViewModel_HiltModules.KeyModule.class,
          SessionUserKYCViewModel_HiltModules.KeyModule.class,
          SetAvailabilityViewModel_HiltModules.KeyModule.class,
          ShareExpertFeedBackDialogViewModel_HiltModules.KeyModule.class,
          ThisUserReferralViewModel_HiltModules.KeyModule.class,
          ThisUserWalletTransactionsViewModel_HiltModules.KeyModule.class,
          ThisUserWalletViewModel_HiltModules.KeyModule.class,
          UpdatedTermsDialogViewModel_HiltModules.KeyModule.class,
          UpiAppsDialogViewModel_HiltModules.KeyModule.class,
          UsageFragmentViewModel_HiltModules.KeyModule.class,
          UserNicknameViewModel_HiltModules.KeyModule.class,
          UserReferralViewModel_HiltModules.KeyModule.class,
          VerifyOtpFragmentViewModel_HiltModules.KeyModule.class,
          VideoCallNavigationViewModel_HiltModules.KeyModule.class,
          VideoCallSessionActivityViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ActivityRetainedC}.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements CallBaseActivity_GeneratedInjector,
      ChatBaseActivity_GeneratedInjector,
      VideoCallBaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ActivityC}.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements com.obvodor.healing.call.ui.dialogs.ExitThisCallSessionCustomDialog_GeneratedInjector,
      com.obvodor.healing.call.ui.fragments.POTSCallFragment_GeneratedInjector,
      com.obvodor.healing.call.ui.fragments.WaitingCallFragment_GeneratedInjector,
      com.obvodor.healing.chat.ui.dialogs.ExitThisChatSessionCustomDialog_GeneratedInjector,
      com.obvodor.healing.chat.ui.fragments.WaitingChatFragment_GeneratedInjector,
      com.obvodor.healing.healing.ui.dialogs.MakeUserUnderstandDialog_GeneratedInjector,
      com.obvodor.healing.healing.ui.dialogs.WarnUserDialog_GeneratedInjector,
      com.obvodor.healing.videocall.ui.dialogs.ExitThisVideoCallSessionCustomDialog_GeneratedInjector,
      com.obvodor.healing.videocall.ui.fragments.WaitingVideoCallFragment_GeneratedInjector,
      com.obvodor.inbox.ui.dialogs.DialAlertForCallDialogFragment_GeneratedInjector,
      com.obvodor.inbox.ui.dialogs.DialAlertForChatDialogFragment_GeneratedInjector,
      com.obvodor.inbox.ui.dialogs.DialingAlertFromInboxDialogFragment_GeneratedInjector,
      com.obvodor.inbox.ui.dialogs.FreeMessagesLimitExceededDialog_GeneratedInjector,
      com.obvodor.inbox.ui.dialogs.InboxSessionRechargeDialog_GeneratedInjector,
      com.obvodor.inbox.ui.dialogs.SendMessageInInboxDialog_GeneratedInjector,
      com.obvodor.inbox.ui.dialogs.SendMessageInInboxMessageActionDialog_GeneratedInjector,
      com.obvodor.inbox.ui.dialogs.SendingMessageNotAllowedDialog_GeneratedInjector,
      com.obvodor.inbox.ui.fragments.SendBroadcastMessageToUsersInboxFragment_GeneratedInjector,
      com.obvodor.obvodor.home.ui.fragments.AllSessionRequestsFeedFragment_GeneratedInjector,
      com.obvodor.obvodor.inqueuesession.ui.dialogs.AddMeInSessionQueueDialog_GeneratedInjector,
      com.obvodor.obvodor.inqueuesession.ui.dialogs.AnyUserQueueInfoDialog_GeneratedInjector,
      com.obvodor.obvodor.inqueuesession.ui.dialogs.UsersInQueueDialogFragment_GeneratedInjector,
      com.obvodor.obvodor.onboarding.ui.fragments.WhatsBotheringYouFragment_GeneratedInjector,
      com.obvodor.obvodor.search.ui.fragments.ClaritySearchFragment_GeneratedInjector,
      com.obvodor.obvodor.search.ui.fragments.FindMyHealerFragment_GeneratedInjector,
      com.obvodor.obvodor.wallet.ui.dialogs.ClarityPassInfoDialog_GeneratedInjector,
      com.obvodor.obvodor.wallet.ui.dialogs.ExtendClarityPassDialogFragment_GeneratedInjector,
      com.obvodor.obvodor.wallet.ui.fragments.BuyClarityPassesFragment_GeneratedInjector,
      com.obvodor.obvodor.wallet.ui.fragments.JoinPrimeFragment_GeneratedInjector,
      com.obvodor.subscription.ui.dialogs.BuySubscriptionDialogFragment_GeneratedInjector,
      com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForCall_GeneratedInjector,
      com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForChat_GeneratedInjector,
      com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForVideoCall_GeneratedInjector,
      com.obvodor.userprofile.ui.dialogs.PermanentBlockedInfoDialogFragment_GeneratedInjector,
      com.obvodor.userprofile.ui.fragments.ExpertStoryFragment_GeneratedInjector,
      com.obvodor.userprofile.ui.fragments.StoryTabFragment_GeneratedInjector,
      com.obvodor.weheallib.ui.dialogs.ObvoDorCustomDialogFragment_GeneratedInjector,
      UserPolicyDialogFragment_GeneratedInjector,
      CallEndedByHealeeCustomDialog_GeneratedInjector,
      OngoingCallSessionFragment_GeneratedInjector,
      RequestingCallFragment_GeneratedInjector,
      ChatEndedByHealeeCustomDialog_GeneratedInjector,
      ChatEndedByHealerCustomDialog_GeneratedInjector,
      ReportThisChatSessionDialogFragment_GeneratedInjector,
      SessionEndedBySystemDialogFragment_GeneratedInjector,
      SessionUserDetailDialogFragment_GeneratedInjector,
      ChatSessionCameraFragment_GeneratedInjector,
      OngoingChatMainFragment_GeneratedInjector,
      OpenImageChatSessionFragment_GeneratedInjector,
      RequestingChatFragment_GeneratedInjector,
      SendMediaInChatSessionFragment_GeneratedInjector,
      EmojiFragment_GeneratedInjector,
      BlockThisSessionDialogFragment_GeneratedInjector,
      BlockedStatusDialogFragment_GeneratedInjector,
      CancelThisSessionDialog_GeneratedInjector,
      ExitThisSessionDialog_GeneratedInjector,
      GiveReasonOfCancellingSessionDialog_GeneratedInjector,
      HealingSessionFeedbackDialogFragment_GeneratedInjector,
      InSessionRechargeDialogFragment_GeneratedInjector,
      RejectThisHealingSessionDialog_GeneratedInjector,
      UserHasBeenBlockedDialog_GeneratedInjector,
      UserNicknameDialogFragment_GeneratedInjector,
      SessionUserKYCFragment_GeneratedInjector,
      VideoCallEndedByHealeeCustomDialog_GeneratedInjector,
      OngoingVideoCallSessionFragment_GeneratedInjector,
      RequestingVideoCallFragment_GeneratedInjector,
      AutoConnectDialingFragment_GeneratedInjector,
      AutoConnectFragment_GeneratedInjector,
      ConnectUserDirectFromInboxFeedDialog_GeneratedInjector,
      CouldNotConnectSendInboxMessageDialog_GeneratedInjector,
      InboxAnyMessageInfoDialog_GeneratedInjector,
      NotifyWhenExpertDialogFragment_GeneratedInjector,
      ReportThisMessageDialogFragment_GeneratedInjector,
      SendThisStickerDialog_GeneratedInjector,
      AllMediaInAnyMessageFeedFragment_GeneratedInjector,
      AnyInboxDetailedInfoFragment_GeneratedInjector,
      AnyUserInboxFragment_GeneratedInjector,
      InboxBaseFragment_GeneratedInjector,
      InboxCameraFragment_GeneratedInjector,
      InboxFeedFragment_GeneratedInjector,
      InboxHealeeNicknameFragment_GeneratedInjector,
      OpenImageInFullScreenFragment_GeneratedInjector,
      OpenVideoInFullScreenFragment_GeneratedInjector,
      SendMediaInInboxFragment_GeneratedInjector,
      PayWallDialogFragment_GeneratedInjector,
      PayWallWithVideoDialog_GeneratedInjector,
      PaymentUrlWebViewFragment_GeneratedInjector,
      UpiAppsDialogFragment_GeneratedInjector,
      CallMeBackWhenOnlineDialog_GeneratedInjector,
      CreateHealerDialogFragment_GeneratedInjector,
      ExpertStoryAndVideoDialogFragment_GeneratedInjector,
      InfoVideoForNewUserDialog_GeneratedInjector,
      NotifyMeDialogFragment_GeneratedInjector,
      ReportAbusesAgainstThisUserDialogFragment_GeneratedInjector,
      ReportThisFeedbackDialogFragment_GeneratedInjector,
      ShareExpertFeedBackDialogFragment_GeneratedInjector,
      UserImageDialogFragment_GeneratedInjector,
      UserImageOnlyDialog_GeneratedInjector,
      AnyUserProfileFragment_GeneratedInjector,
      AnyUserTestimonialsFragment_GeneratedInjector,
      AddChatTemplatesDialogFragment_GeneratedInjector,
      AskAllPermissionsDialogFragment_GeneratedInjector,
      AskForBatteryOptimizationPermissionDialog_GeneratedInjector,
      AskNotificationPermissionDialog_GeneratedInjector,
      BeAListenerDialogFragment_GeneratedInjector,
      ChangeChargeRateDialog_GeneratedInjector,
      ChangeLanguageConfirmationDialog_GeneratedInjector,
      ConnectBackWithUserDialog_GeneratedInjector,
      CustomMessageSuggestionsDialog_GeneratedInjector,
      CustomerCallDialogFragment_GeneratedInjector,
      DeleteAccountDialogFragment_GeneratedInjector,
      DemoChatWindowDialog_GeneratedInjector,
      ForcefulAppUpdateDialog_GeneratedInjector,
      GiveReviewOnPlayStoreDialogFragment_GeneratedInjector,
      LogoutDialogFragment_GeneratedInjector,
      LowBalanceDialog_GeneratedInjector,
      NotificationPendingIntentDialogFragment_GeneratedInjector,
      OutgoingSessionRequestDialogFragment_GeneratedInjector,
      ReferralDialogFragment_GeneratedInjector,
      SetAvailabilityDialogFragment_GeneratedInjector,
      ExpertPolicyDialogFragment_GeneratedInjector,
      PolicyViolationReminderDialog_GeneratedInjector,
      UpdatedTermsDialogFragment_GeneratedInjector,
      AllExpertsFeedFragment_GeneratedInjector,
      ChangeYourLanguageFragment_GeneratedInjector,
      ChooseLanguageFragment_GeneratedInjector,
      ExpertCustomCouponFragment_GeneratedInjector,
      ExpertsLeavesDashboardFragment_GeneratedInjector,
      HomeBaseFragment_GeneratedInjector,
      OnlineUserTabFeedFragment_GeneratedInjector,
      ThisUserReferralFragment_GeneratedInjector,
      UsageFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      IntroductionMessageFragment_GeneratedInjector,
      SubmitAllChatPointersFragment_GeneratedInjector,
      WelcomeMessageFragment_GeneratedInjector,
      AddFeedbackOrQueryDialog_GeneratedInjector,
      PreviousQueryDetailDialog_GeneratedInjector,
      ListenerCareCategoryWiseFragment_GeneratedInjector,
      ListenerCareHomeFragment_GeneratedInjector,
      PreviousQueriesFeedFragment_GeneratedInjector,
      ComingSoonInCountryDialog_GeneratedInjector,
      AppStartupFragment_GeneratedInjector,
      OnBoardingChatWindowFragment_GeneratedInjector,
      OnBoardingFirstPageFragment_GeneratedInjector,
      OnBoardingLikeChatFragment_GeneratedInjector,
      PhoneAuthFragment_GeneratedInjector,
      VerifyOtpFragment_GeneratedInjector,
      MyPerformanceFragment_GeneratedInjector,
      FindMyHealerQueryResultFeedFragment_GeneratedInjector,
      FindMyListenerFragment_GeneratedInjector,
      SearchBaseFragment_GeneratedInjector,
      SearchResultFeedFragment_GeneratedInjector,
      SearchSomethingFragment_GeneratedInjector,
      ListenerTrainingDialog_GeneratedInjector,
      ReportAnyTransactionDialog_GeneratedInjector,
      TransactionReportStatusDialog_GeneratedInjector,
      ChangeUpiDetailsDialogFragment_GeneratedInjector,
      ConfirmUpiDetailsFragment_GeneratedInjector,
      RechargeOffersFragment_GeneratedInjector,
      RechargeThisUserWalletFragment_GeneratedInjector,
      ThisUserWalletFragment_GeneratedInjector,
      ThisUserWalletTransactionsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link FragmentC}.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view with fragment.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ViewWithFragmentC}.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements UserStateView_GeneratedInjector,
      TwoColorTextView_GeneratedInjector,
      ObvoDorAudioPlayerView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ViewC}.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the {@link androidx.lifecycle.ViewModel}.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          com.obvodor.userprofile.ui.viewmodels.ExpertStoryFragmentViewModel_HiltModules.BindsModule.class,
          com.obvodor.userprofile.ui.viewmodels.StoryTabFragmentViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.inqueuesession.ui.viewmodel.AddMeInSessionQueueDialogViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.inqueuesession.ui.viewmodel.UsersInQueueDialogViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.inqueuesession.ui.viewmodel.AnyUserQueueInfoDialogViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.search.ui.viewmodels.FindMyHealerFragmentViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.search.ui.viewmodels.ClaritySearchViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.wallet.ui.viewmodels.JoinPrimeViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.wallet.ui.viewmodels.ExtendClarityPassViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.wallet.ui.viewmodels.ClarityPassInfoViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.wallet.ui.viewmodels.BuyClarityPassesViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.home.ui.viewmodels.AllSessionRequestsViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.home.ui.viewmodels.ChooseYourLanguageViewModel_HiltModules.BindsModule.class,
          com.obvodor.obvodor.onboarding.ui.viewmodels.WhatsBotheringYouFragmentViewModel_HiltModules.BindsModule.class,
          com.obvodor.inbox.ui.viewmodels.SendMessageInUsersInboxViewModel_HiltModules.BindsModule.class,
          com.obvodor.inbox.ui.viewmodels.DialAlertForCallViewModel_HiltModules.BindsModule.class,
          com.obvodor.inbox.ui.viewmodels.SendMessageInInboxViewModel_HiltModules.BindsModule.class,
          com.obvodor.inbox.ui.viewmodels.InboxSessionRechargeViewModel_HiltModules.BindsModule.class,
          com.obvodor.inbox.ui.viewmodels.InboxBaseActivityViewModel_HiltModules.BindsModule.class,
          com.obvodor.inbox.ui.viewmodels.DialAlertForChatViewModel_HiltModules.BindsModule.class,
          com.obvodor.inbox.ui.viewmodels.FreeMessageLimitExceededViewModel_HiltModules.BindsModule.class,
          com.obvodor.subscription.ui.viewmodels.BuySubscriptionViewModel_HiltModules.BindsModule.class,
          AddChatTemplatesSharedViewModel_HiltModules.BindsModule.class,
          AddFeedbackOrQueryViewModel_HiltModules.BindsModule.class,
          AllMediaInAnyMessageFeedViewModel_HiltModules.BindsModule.class,
          AnyInboxDetailedInfoViewModel_HiltModules.BindsModule.class,
          AppStartupViewModel_HiltModules.BindsModule.class,
          AutoConnectDialingViewModel_HiltModules.BindsModule.class,
          AutoConnectViewModel_HiltModules.BindsModule.class,
          BlockThisSessionViewModel_HiltModules.BindsModule.class,
          CallMeBackWhenOnlineViewModel_HiltModules.BindsModule.class,
          CallNavigationViewModel_HiltModules.BindsModule.class,
          CallSessionActivityViewModel_HiltModules.BindsModule.class,
          CancelThisSessionDialogViewModel_HiltModules.BindsModule.class,
          ChangeChargeRateViewModel_HiltModules.BindsModule.class,
          ChangeLanguageConfirmationViewModel_HiltModules.BindsModule.class,
          ChangeYourLanguageViewModel_HiltModules.BindsModule.class,
          ChatNavigationViewModel_HiltModules.BindsModule.class,
          ChatSessionActivityViewModel_HiltModules.BindsModule.class,
          ChooseLanguageViewModel_HiltModules.BindsModule.class,
          ConfirmUpiDetailsViewModel_HiltModules.BindsModule.class,
          ConnectBackWithUserViewModel_HiltModules.BindsModule.class,
          ConnectUserDirectFromInboxFeedViewModel_HiltModules.BindsModule.class,
          CouldNotConnectSendInboxMessageViewModel_HiltModules.BindsModule.class,
          CreateHealerViewModel_HiltModules.BindsModule.class,
          CustomerCallDialogFragmentViewModel_HiltModules.BindsModule.class,
          DemoChatWindowDialogViewModel_HiltModules.BindsModule.class,
          DialingAlertFromInboxViewModel_HiltModules.BindsModule.class,
          EmojiFragmentViewModel_HiltModules.BindsModule.class,
          EmojisActivityViewModel_HiltModules.BindsModule.class,
          ExitThisSessionDialogViewModel_HiltModules.BindsModule.class,
          ExpertCustomCouponViewModel_HiltModules.BindsModule.class,
          ExpertPolicyDialogViewModel_HiltModules.BindsModule.class,
          FindMyListenerViewModel_HiltModules.BindsModule.class,
          GiveReasonOfCancellingSessionViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeBaseFragmentViewModel_HiltModules.BindsModule.class,
          HomePageHidingLayoutViewModel_HiltModules.BindsModule.class,
          InChatCameraFragmentViewModel_HiltModules.BindsModule.class,
          InSessionRechargeViewModel_HiltModules.BindsModule.class,
          InboxAnyMessageInfoViewModel_HiltModules.BindsModule.class,
          InboxBaseFragmentViewModel_HiltModules.BindsModule.class,
          InboxCameraFragmentViewModel_HiltModules.BindsModule.class,
          InboxHealeeNicknameViewModel_HiltModules.BindsModule.class,
          InfoVideoForNewUserViewModel_HiltModules.BindsModule.class,
          IntentNavigatorViewModel_HiltModules.BindsModule.class,
          LeavesDashboardViewModel_HiltModules.BindsModule.class,
          ListenerCareViewModel_HiltModules.BindsModule.class,
          LowBalanceDialogViewModel_HiltModules.BindsModule.class,
          LowBalanceWarningPlayerViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MyPerformanceViewModel_HiltModules.BindsModule.class,
          NotifyMeDialogViewModel_HiltModules.BindsModule.class,
          OnBoardingActivityViewModel_HiltModules.BindsModule.class,
          OnBoardingChatWindowViewModel_HiltModules.BindsModule.class,
          OnBoardingLikeChatViewModel_HiltModules.BindsModule.class,
          OnBoardingWithFeedViewModel_HiltModules.BindsModule.class,
          OnlineUserTabFeedFragmentViewModel_HiltModules.BindsModule.class,
          OpenImageInFullScreenViewModel_HiltModules.BindsModule.class,
          PayWallDialogViewModel_HiltModules.BindsModule.class,
          PayWallWithVideoViewModel_HiltModules.BindsModule.class,
          PhoneAuthFragmentViewModel_HiltModules.BindsModule.class,
          PhoneAuthenticationViewModel_HiltModules.BindsModule.class,
          PolicyViolationReminderViewModel_HiltModules.BindsModule.class,
          PreviousQueriesFeedViewModel_HiltModules.BindsModule.class,
          RechargeOffersActivityViewModel_HiltModules.BindsModule.class,
          RechargeOffersFragmentViewModel_HiltModules.BindsModule.class,
          ReferralDialogViewModel_HiltModules.BindsModule.class,
          RejectThisHealingSessionViewModel_HiltModules.BindsModule.class,
          ReportAbuseAgainstThisUserViewModel_HiltModules.BindsModule.class,
          ReportAnyTransactionViewModel_HiltModules.BindsModule.class,
          ReportThisFeedbackViewModel_HiltModules.BindsModule.class,
          ReportThisMessageViewModel_HiltModules.BindsModule.class,
          SearchBaseViewModel_HiltModules.BindsModule.class,
          SearchSomethingViewModel_HiltModules.BindsModule.class,
          SendThisStickerDialogViewModel_HiltModules.BindsModule.class,
          SessionFeedbackViewModel_HiltModules.BindsModule.class,
          SessionUserKYCViewModel_HiltModules.BindsModule.class,
          SetAvailabilityViewModel_HiltModules.BindsModule.class,
          ShareExpertFeedBackDialogViewModel_HiltModules.BindsModule.class,
          ThisUserReferralViewModel_HiltModules.BindsModule.class,
          ThisUserWalletTransactionsViewModel_HiltModules.BindsModule.class,
          ThisUserWalletViewModel_HiltModules.BindsModule.class,
          UpdatedTermsDialogViewModel_HiltModules.BindsModule.class,
          UpiAppsDialogViewModel_HiltModules.BindsModule.class,
          UsageFragmentViewModel_HiltModules.BindsModule.class,
          UserNicknameViewModel_HiltModules.BindsModule.class,
          UserPolicyDialogViewModel_HiltModules.BindsModule.class,
          UserReferralViewModel_HiltModules.BindsModule.class,
          VerifyOtpFragmentViewModel_HiltModules.BindsModule.class,
          VideoCallNavigationViewModel_HiltModules.BindsModule.class,
          VideoCallSessionActivityViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ViewModelC}.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Attaches ViewC as a child of whichever component lists this module. Only ActivityC lists it,
   * so each injected view gets a component whose parent is its activity's component. That view can
   * use activity-scoped, activity-retained and singleton bindings, but nothing fragment-scoped.
   * The views whose injectors ViewC implements therefore must not depend on fragment bindings.
   * DisableInstallInCheck stops Hilt from demanding an InstallIn annotation, because this module
   * is wired in by naming it in ActivityC's module list.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Satisfies any request for Hilt's generic ViewComponentBuilder with ViewC's own builder. The
     * method has no body because Binds only declares an alias. ActivityC implements
     * ViewComponentManager.ViewComponentBuilderEntryPoint, and that entry point gets its builder
     * from this binding. Without it the entry point has no provider and Dagger cannot build the
     * graph.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, the only component listing this module. A
   * view-model component can therefore reach activity-retained and singleton bindings, but never
   * activity- or fragment-scoped ones, which would not outlive a configuration change the way a
   * view model does. Each view model appears twice in this tree: its KeyModule in
   * ActivityRetainedC and its BindsModule in ViewModelC. Keep both lists in step when one is added
   * or removed.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Maps Hilt's ViewModelComponentBuilder to ViewModelC's builder. Hilt's view model factory
     * uses it to open a fresh ViewModelC for each view model it creates, so ViewModelScoped
     * objects are shared only within one view model. ActivityC implements the view model factory's
     * activity entry point and sits beneath ActivityRetainedC, which lets that entry point reach
     * this builder through its parent.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Puts ActivityC beneath ActivityRetainedC. Each activity instance gets its own ActivityScoped
   * objects while sharing the ActivityRetainedScoped ones, which survive the activity being
   * recreated. CallBaseActivity, ChatBaseActivity, VideoCallBaseActivity and MainActivity are
   * injected from ActivityC because it implements their injector interfaces; a new injected
   * activity needs its interface added there.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     * This alias, from ActivityComponentBuilder to ActivityC.Builder, supplies that entry point's
     * builder. Without it no activity component can be created, and injection of every listed
     * activity fails when the graph is built.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Places ActivityRetainedC under SingletonC, the only component whose module list holds this
   * module. ActivityRetainedC carries the KeyModule entries for the view models plus the
   * saved-state and lifecycle wrapper modules. Anything it binds is shared across recreations of
   * the same activity and can use all singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC implements the activity-retained builder entry point. This alias hands that entry
     * point ActivityRetainedC.Builder whenever it asks for an ActivityRetainedComponentBuilder, so
     * each activity's retained component starts from the root's bindings.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Hangs ServiceC directly off SingletonC, skipping the activity levels. Services therefore see
   * only singleton bindings plus the ServiceScoped ones created for that service instance.
   * ServiceC implements the injectors for MyFirebaseMessagingService and MainService; a new
   * injected service needs its injector interface added to ServiceC's list.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Supplies the ServiceComponentBuilder that SingletonC hands out through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint. Each listed service builds its
     * own ServiceC through it when it is injected, so ServiceScoped objects are never shared
     * between services.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, so a fragment's component can reach its host activity's
   * ActivityScoped objects as well as everything above. Every fragment and dialog fragment whose
   * injector interface FragmentC implements is injected this way. Adding one means adding its
   * interface to FragmentC's list, or Hilt has no component to inject it from.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * ActivityC implements FragmentComponentManager.FragmentComponentBuilderEntryPoint. This alias
     * gives that entry point FragmentC.Builder whenever a fragment asks its activity for a
     * FragmentComponentBuilder, so each fragment gets its own FragmentScoped objects.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC. Views built under a fragment can then reach
   * fragment-scoped bindings, unlike ViewC, which hangs off ActivityC. ViewWithFragmentC
   * implements only Hilt's base interfaces. A view that must see fragment bindings would need its
   * injector added here rather than to ViewC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. This
     * alias returns ViewWithFragmentC.Builder whenever that entry point asks for a
     * ViewWithFragmentComponentBuilder, giving each such view its own ViewScoped objects beneath
     * its fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
