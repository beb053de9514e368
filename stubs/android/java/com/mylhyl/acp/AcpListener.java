// Stand-in for the Acp permission library's (com.mylhyl.acp) callback; written for this project's callers.
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
