/*
 * Adapts one holder object to many callback interfaces from several libraries, so one instance can
 * be passed wherever any of them is expected. The constructor stores a target object and a kind
 * number. Each callback casts the target to the type its branch needs and hands it, with the
 * callback's arguments, to a static helper or an instance method. Callbacks with several possible
 * destinations pick one by switching on the kind, and every such switch ends in a default branch,
 * so any unlisted kind takes that last route.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.os.CancellationSignal;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.facebook.GraphResponse;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.ui.phone.CheckPhoneNumberFragment;
import com.firebase.ui.auth.util.data.AuthOperationManager;
import com.firebase.ui.auth.util.ui.ImeHelper;
import com.firebase.ui.auth.viewmodel.idp.LinkingSocialProviderResponseHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;

/**
 * Forwards each callback to the target method chosen by the kind index.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, 
	Interpolator, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, 
	CancellationSignal.OnCancelListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, 
	TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, BinarySearchSeeker.SeekTimestampConverter, Consumer, NavigationBarView.OnItemSelectedListener, FileDownloadTask.Callback,
	DaemonRequest.Callback, LoginClient.OnCompletedListener, ImageRequest.Callback, ImeHelper.DonePressedListener, SynchronizationGuard.CriticalSection, 
	Continuation {

	/**
	 * Selects the branch only in callbacks that switch, and the numbers mean something only within
	 * one interface: kinds 0 through 4 name different targets in attachCompleter than in then.
	 * Callbacks without a switch ignore it.
	 */
	public final int a;
	
    /**
     * The target for the chosen route. Its runtime type must match the cast in the branch the kind
     * selects, or the callback throws ClassCastException.
     */
    public final Object b;

    /**
     * Both fields are final, so an instance is bound to one target and one route for its whole
     * life.
     */
    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Kinds 0 to 4 take the repeating-request, repository, observable, future or extensions
     * target. Any other kind, including a negative one, falls to the audio source branch. The
     * helper's return value becomes the resolver's debug tag.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    	return switch (a) {
    		case 0 -> WaitForRepeatingRequestStart.b((WaitForRepeatingRequestStart) b, completer);
    		case 1 -> CameraRepository.b((CameraRepository) b, completer);
    		case 2 -> LiveDataObservable.a((LiveDataObservable) b, completer);
    		case 3 -> Futures.a((ListenableFuture) b, completer);
    		case 4 -> ExtensionsManager.b((ExtensionsManager) b, completer);
    		default -> AudioSource.a((AudioSource) b, completer);
    	};
    }

	/**
	 * Ignores the kind. The target must be a String, and the helper's result is returned as the
	 * interpolated value for this time.
	 */
	@Override
	public float getInterpolation(float time) {
		return Transition.d((String) b, time);
	}

	@Override
	public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
		return InputConnectionCompat.a((View) b, inputContentInfo, flags, opts);
	}

	@Override
	public void onFragmentResult(String requestKey, Bundle result) {
		FragmentKt.a((Function2) b, requestKey, result);
	}

	@Override
	public void onCancel() {
		SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) b);
	}

	/**
	 * Kind 10 passes the target as Tracks together with the listener. Every other kind casts the
	 * target to MediaMetadata.
	 */
	@Override
	public void invoke(Object obj) {
		switch (a) {
			case 10: SimpleBasePlayer.d((Tracks) b, (Player.Listener) obj); break;
			default: SimpleBasePlayer.G((MediaMetadata) b, (Player.Listener) obj);
		}
	}

	/**
	 * Runs after the listener set has finished one round of dispatch. The flags carry the events
	 * raised in that round.
	 */
	@Override
	public void invoke(Object obj, FlagSet flags) {
		SimpleBasePlayer.t((SimpleBasePlayer) b, (Player.Listener) obj, flags);
	}

	/**
	 * The target must be the selector's Parameters. The renderer index, group and adaptive-support
	 * array go through unchanged.
	 */
	@Override
	public List create(int rendererIndex, TrackGroup group, int[] trackGroupsAdaptive) {
		return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) b, rendererIndex, group, trackGroupsAdaptive);
	}

	@Override
	public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
		return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) b, definition);
	}

	@Override
	public void onDefaultDisplayChanged(Display defaultDisplay) {
		VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) b, defaultDisplay);
	}

	/**
	 * The FLAC seeker compares positions in samples rather than microseconds. The target time is
	 * therefore the stream metadata's sample number at timeUs.
	 */
	@Override
	public long timeUsToTargetTime(long timeUs) {
		return ((FlacStreamMetadata) b).getSampleNumber(timeUs);
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		return NavigationUI.e((NavController) b, item);
	}

	@Override
	public void onComplete(File dstFile) {
		((ModelManager.TaskHandler.Companion) null).a((List) b, dstFile);
	}

	/**
	 * Kinds 21 and 22 route the Graph response to the choose and create dialogs. Every other kind
	 * casts the target to the switch dialog.
	 */
	@Override
	public void onCompleted(GraphResponse response) {
		switch (a) {
			case 21: ContextChooseDialog.a((ContextChooseDialog) b, response); break;
			case 22: ContextCreateDialog.b((ContextCreateDialog) b, response); break;
			default: ContextSwitchDialog.a((ContextSwitchDialog) b, response);
		}
	}

	/**
	 * Runs as the guard's critical section. Kind 27 returns the event store's cleanup result and
	 * kind 28 the loaded client metrics. Any other kind defers to the uploader helper.
	 */
	@Override
	public Object execute() {
		return switch (a) {
			case 27 -> ((EventStore) b).cleanUp();
			case 28 -> ((ClientHealthMetricsStore) b).loadClientMetrics();
			default -> Uploader.c((Uploader) b);
		};
	}

	@Override
	public void onCompleted(ImageResponse response) {
		ProfilePictureView.a((ProfilePictureView) b, response);
	}

	@Override
	public void onDonePressed() {
		CheckPhoneNumberFragment.c((CheckPhoneNumberFragment) b);
	}

	/**
	 * Kinds 0 to 6 pair one object (user, credential, handler, coordinator, latch, transaction or
	 * remote config) with the finished task. Any other kind treats the target as a second Task.
	 */
	@Override
	public Object then(Task task) {
		return switch (a) {
			case 0 -> AuthUI.f((FirebaseUser) b, task);
			case 1 -> AuthOperationManager.a((AuthCredential) b, task);
			case 2 -> LinkingSocialProviderResponseHandler.d((LinkingSocialProviderResponseHandler) b, task);
			case 3 -> SessionReportingCoordinator.b((SessionReportingCoordinator) b, task);
			case 4 -> Utils.b((CountDownLatch) b, task);
			case 5 -> Transaction.a((Transaction) b, task);
			case 6 -> FirebaseRemoteConfig.b((FirebaseRemoteConfig) b, task);
			default -> FirebaseRemoteConfig.d((Task) b, task);
		};
	}

	@Override
	public void onCompleted(LoginClient.Result outcome) {
		LoginFragment.c((LoginFragment) b, outcome);
	}

	/**
	 * Kind 17 hands each cue batch to the subtitle extractor. Any other kind appends it to an
	 * ImmutableList builder, which keeps the batches in arrival order.
	 */
	@Override
	public void accept(Object t) {
		switch (a) {
			case 17: SubtitleExtractor.a((SubtitleExtractor) b, (CuesWithTiming) t); break;
			default: ((ImmutableList.Builder) b).add((CuesWithTiming) t);
		}
	}
}
