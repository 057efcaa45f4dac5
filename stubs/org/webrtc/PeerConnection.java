// Stand-in for the WebRTC Android SDK (org.webrtc.PeerConnection). No media crosses the network: the
// connection writes an SDP-like offer/answer for its tracks, runs the offer/answer state machine, hands one
// host ICE candidate per media section (on 127.0.0.1) to its observer after the first local description,
// announces the remote stream described by the remote SDP, and reports ICE CONNECTED once both descriptions
// are set and negotiation is stable; close() reports CLOSED. Work and observer calls run on the factory's
// signalling thread, so offers, answers and candidates travel through the app's own signalling path.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public static class IceServer {
        public final String url;
        public final String username;
        public final String password;

        private IceServer(String url, String username, String password) {
            this.url = url;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {
            private final String url;
            private String username = "";
            private String password = "";

            Builder(String url) {
                this.url = url;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                // Throws for a null or empty url here, whereas real WebRTC's builder checks only
                // that its url list is not empty, so it accepts an empty string.
                if (url == null || url.isEmpty()) {
                    throw new IllegalArgumentException("ICE server needs a url");
                }
                return new IceServer(url, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public Boolean combinedAudioVideoBwe;
        public Boolean allowCodecSwitching;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    /** One m= section of an SDP: kind, mid and the stream/track it carries (if any). */
    private static final class Section {
        final String kind;
        final String mid;
        final String streamId;
        final String trackId;

        Section(String kind, String mid, String streamId, String trackId) {
            this.kind = kind;
            this.mid = mid;
            this.streamId = streamId;
            this.trackId = trackId;
        }
    }

    private static final AtomicLong NEXT_PORT = new AtomicLong(50000);

    private final PeerConnectionFactory factory;
    private final Observer observer;
    private final List<MediaStream> localStreams = Collections.synchronizedList(new ArrayList<>());
    private final List<IceCandidate> remoteCandidates = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
    private final String sessionId = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()));
    private final String iceUfrag = UUID.randomUUID().toString().substring(0, 8);
    private final String icePwd = UUID.randomUUID().toString().replace("-", "");
    private int sessionVersion = 1;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private boolean gathered;
    private volatile boolean closed;

    PeerConnection(PeerConnectionFactory factory, Observer observer) {
        this.factory = factory;
        this.observer = observer;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        onSignalingThread(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
                return;
            }
            List<Section> sections = new ArrayList<>();
            boolean audio = false;
            boolean video = false;
            for (MediaStream stream : snapshot(localStreams)) {
                for (AudioTrack track : stream.audioTracks) {
                    sections.add(new Section(MediaStreamTrack.AUDIO_TRACK_KIND, null, stream.getId(), track.id()));
                    audio = true;
                }
                for (VideoTrack track : stream.videoTracks) {
                    sections.add(new Section(MediaStreamTrack.VIDEO_TRACK_KIND, null, stream.getId(), track.id()));
                    video = true;
                }
            }
            if (!audio && constraints != null && constraints.isTrue("OfferToReceiveAudio")) {
                sections.add(new Section(MediaStreamTrack.AUDIO_TRACK_KIND, null, null, null));
            }
            if (!video && constraints != null && constraints.isTrue("OfferToReceiveVideo")) {
                sections.add(new Section(MediaStreamTrack.VIDEO_TRACK_KIND, null, null, null));
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(sections, "actpass")));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        onSignalingThread(() -> {
            if (closed || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called when PeerConnection is in a wrong state: " + signalingState);
                return;
            }
            List<Section> sections = new ArrayList<>();
            List<MediaStream> streams = snapshot(localStreams);
            for (Section offered : readSdp(remoteDescription.description)) {
                Section answer = new Section(offered.kind, offered.mid, null, null);
                for (MediaStream stream : streams) {
                    List<? extends MediaStreamTrack> tracks = MediaStreamTrack.AUDIO_TRACK_KIND.equals(offered.kind)
                            ? stream.audioTracks : stream.videoTracks;
                    if (!tracks.isEmpty()) {
                        answer = new Section(offered.kind, offered.mid, stream.getId(), tracks.get(0).id());
                        break;
                    }
                }
                sections.add(answer);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(sections, "active")));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        onSignalingThread(() -> {
            SignalingState next = closed || sdp == null ? null : nextState(true, sdp.type);
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set local " + (sdp == null ? "null" : sdp.type.canonicalForm())
                        + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            if (readSdp(sdp.description) == null) {
                sdpObserver.onSetFailure("Failed to parse SessionDescription.");
                return;
            }
            localDescription = sdp;
            changeSignalingState(next);
            sdpObserver.onSetSuccess();
            if (!gathered) {
                gathered = true;
                observer.onIceGatheringChange(IceGatheringState.GATHERING);
                List<Section> sections = readSdp(sdp.description);
                for (int i = 0; i < sections.size() && i < 2; i++) {
                    observer.onIceCandidate(new IceCandidate(sections.get(i).mid, i,
                            "candidate:" + (i + 1) + " 1 udp 2122260223 127.0.0.1 " + NEXT_PORT.getAndIncrement()
                                    + " typ host generation 0 ufrag " + iceUfrag));
                }
                observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            }
            connectIfNegotiated();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        onSignalingThread(() -> {
            SignalingState next = closed || sdp == null ? null : nextState(false, sdp.type);
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set remote " + (sdp == null ? "null" : sdp.type.canonicalForm())
                        + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            List<Section> sections = readSdp(sdp.description);
            if (sections == null) {
                sdpObserver.onSetFailure("Failed to parse SessionDescription.");
                return;
            }
            remoteDescription = sdp;
            changeSignalingState(next);
            sdpObserver.onSetSuccess();
            List<MediaStream> added = new ArrayList<>();
            for (Section section : sections) {
                if (section.streamId == null || remoteStreams.containsKey(section.streamId + "/" + section.trackId)) {
                    continue;
                }
                MediaStream stream = null;
                for (Map.Entry<String, MediaStream> entry : remoteStreams.entrySet()) {
                    if (entry.getKey().startsWith(section.streamId + "/")) {
                        stream = entry.getValue();
                    }
                }
                if (stream == null) {
                    stream = new MediaStream(section.streamId);
                    added.add(stream);
                }
                MediaStreamTrack track;
                if (MediaStreamTrack.AUDIO_TRACK_KIND.equals(section.kind)) {
                    AudioTrack audioTrack = new AudioTrack(section.trackId);
                    stream.addTrack(audioTrack);
                    track = audioTrack;
                } else {
                    VideoTrack videoTrack = new VideoTrack(section.trackId);
                    stream.addTrack(videoTrack);
                    track = videoTrack;
                }
                remoteStreams.put(section.streamId + "/" + track.id(), stream);
            }
            // Only streams that are new in this description are announced here. A new track in a
            // stream already known triggers nothing, while real WebRTC fires onAddTrack for it.
            for (MediaStream stream : added) {
                observer.onAddStream(stream);
                for (AudioTrack track : stream.audioTracks) {
                    observer.onAddTrack(new RtpReceiver(), new MediaStream[] {stream});
                }
                for (VideoTrack track : stream.videoTracks) {
                    observer.onAddTrack(new RtpReceiver(), new MediaStream[] {stream});
                }
            }
            connectIfNegotiated();
        });
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (closed || candidate == null || candidate.sdp == null || !candidate.sdp.startsWith("candidate:")) {
            return false;
        }
        // The candidate is only stored here, even before any remote description; real WebRTC
        // returns false until a remote description is set, and otherwise hands the candidate to
        // ICE.
        return remoteCandidates.add(candidate);
    }

    public boolean addStream(MediaStream stream) {
        if (closed || localStreams.contains(stream)) {
            return false;
        }
        localStreams.add(stream);
        // Fired here only if the connection is still stable when this runs; real WebRTC holds the
        // event and fires it once negotiation is back in stable.
        onSignalingThread(() -> {
            if (!closed && signalingState == SignalingState.STABLE) {
                observer.onRenegotiationNeeded();
            }
        });
        return true;
    }

    public void removeStream(MediaStream stream) {
        // No renegotiation is signalled here; real WebRTC fires onRenegotiationNeeded after a
        // removal as well.
        localStreams.remove(stream);
    }

    public void dispose() {
        // Only closes here; real WebRTC's dispose also removes and disposes each added local
        // stream, so here their tracks stay LIVE until disposed elsewhere.
        close();
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        Future<?> done = factory.signaling.submit(() -> {
            if (iceConnectionState == IceConnectionState.CONNECTED) {
                factory.audioStopped();
            }
            iceConnectionState = IceConnectionState.CLOSED;
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
            signalingState = SignalingState.CLOSED;
            observer.onSignalingChange(SignalingState.CLOSED);
        });
        if (Thread.currentThread() != factory.signalingThread) {
            try {
                done.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    private void onSignalingThread(Runnable work) {
        factory.signaling.execute(work);
    }

    private static List<MediaStream> snapshot(List<MediaStream> streams) {
        synchronized (streams) {
            return new ArrayList<>(streams);
        }
    }

    /** The state after setting a local or remote description of this type, or null where that is not allowed. */
    private SignalingState nextState(boolean local, SessionDescription.Type type) {
        switch (type) {
            case OFFER:
                if (local && (signalingState == SignalingState.STABLE || signalingState == SignalingState.HAVE_LOCAL_OFFER)) {
                    return SignalingState.HAVE_LOCAL_OFFER;
                }
                if (!local && (signalingState == SignalingState.STABLE || signalingState == SignalingState.HAVE_REMOTE_OFFER)) {
                    return SignalingState.HAVE_REMOTE_OFFER;
                }
                return null;
            case ANSWER:
                if (local && signalingState == SignalingState.HAVE_REMOTE_OFFER) {
                    return SignalingState.STABLE;
                }
                if (!local && signalingState == SignalingState.HAVE_LOCAL_OFFER) {
                    return SignalingState.STABLE;
                }
                return null;
            // Any type but OFFER and ANSWER is refused here; real WebRTC also accepts a
            // provisional answer, moving to a PRANSWER state.
            default:
                return null;
        }
    }

    private void changeSignalingState(SignalingState next) {
        if (signalingState != next) {
            signalingState = next;
            observer.onSignalingChange(next);
        }
    }

    private void connectIfNegotiated() {
        if (localDescription != null && remoteDescription != null && signalingState == SignalingState.STABLE
                && iceConnectionState == IceConnectionState.NEW) {
            // Neither candidates nor the network count here: CHECKING and CONNECTED come together
            // once both descriptions are set in stable, while real WebRTC reaches CONNECTED only
            // after connectivity checks with remote candidates succeed.
            iceConnectionState = IceConnectionState.CHECKING;
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            iceConnectionState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
            for (MediaStream stream : snapshot(localStreams)) {
                if (!stream.audioTracks.isEmpty()) {
                    factory.audioStarted();
                    break;
                }
            }
        }
    }

    private String writeSdp(List<Section> sections, String setup) {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        StringBuilder bundle = new StringBuilder("a=group:BUNDLE");
        for (int i = 0; i < sections.size(); i++) {
            bundle.append(' ').append(sections.get(i).mid != null ? sections.get(i).mid : Integer.toString(i));
        }
        sdp.append(bundle).append("\r\n");
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            boolean audio = MediaStreamTrack.AUDIO_TRACK_KIND.equals(section.kind);
            // Only opus and VP8 are offered here, one codec per section; real WebRTC lists every
            // codec its factories support.
            sdp.append("m=").append(section.kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(audio ? "111" : "96").append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=ice-ufrag:").append(iceUfrag).append("\r\n")
                    .append("a=ice-pwd:").append(icePwd).append("\r\n")
                    .append("a=setup:").append(setup).append("\r\n")
                    .append("a=mid:").append(section.mid != null ? section.mid : Integer.toString(i)).append("\r\n")
                    .append(section.trackId != null ? "a=sendrecv\r\n" : "a=recvonly\r\n")
                    .append("a=rtcp-mux\r\n")
                    .append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
            if (section.trackId != null) {
                sdp.append("a=msid:").append(section.streamId).append(' ').append(section.trackId).append("\r\n");
            }
        }
        return sdp.toString();
    }

    /** The media sections of an SDP text, or null if it is not one. */
    private static List<Section> readSdp(String text) {
        // Any text starting with v=0 parses here, with unknown lines skipped; real WebRTC parses
        // strictly and, with DTLS on, refuses a description without a=fingerprint, a line writeSdp
        // never writes.
        if (text == null || !text.startsWith("v=0")) {
            return null;
        }
        List<Section> sections = new ArrayList<>();
        String kind = null;
        String mid = null;
        String streamId = null;
        String trackId = null;
        for (String line : text.split("\r?\n")) {
            if (line.startsWith("m=")) {
                if (kind != null) {
                    sections.add(new Section(kind, mid, streamId, trackId));
                }
                kind = line.substring(2).split(" ")[0];
                mid = null;
                streamId = null;
                trackId = null;
            } else if (line.startsWith("a=mid:")) {
                mid = line.substring(6).trim();
            } else if (line.startsWith("a=msid:")) {
                String[] ids = line.substring(7).trim().split(" ");
                if (ids.length == 2) {
                    streamId = ids[0];
                    trackId = ids[1];
                }
            }
        }
        if (kind != null) {
            sections.add(new Section(kind, mid, streamId, trackId));
        }
        return sections;
    }
}
