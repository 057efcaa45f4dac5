// Stand-in for the WebRTC Android SDK (org.webrtc): results of createOffer/createAnswer and setLocal/RemoteDescription.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sessionDescription);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
