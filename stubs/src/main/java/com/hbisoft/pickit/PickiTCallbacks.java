// Stand-in for PickiT (com.hbisoft.pickit), the file-path helper the ticket purchase form uses; no
// registry serves it. Only the callbacks the app implements.
package com.hbisoft.pickit;

public interface PickiTCallbacks {
    void PickiTonUriReturned();

    void PickiTonStartListener();

    void PickiTonProgressUpdate(int progress);

    void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason);
}
