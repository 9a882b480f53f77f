// Replacement for the permission library: the listener that gets its answer.
package com.xdw.permiss.uts;

public interface PermissionListener {
    void permissionGranted(String[] permission);

    void permissionDenied(String[] permission);
}
