/*
 * Declares how to ask for a single privilege or a whole group, either from a plain Activity or
 * through a Cordova plugin. It also declares a hook that receives activity results so the
 * implementation can route them by request code.
 */
package com.sybetor.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public interface PrivilegeRequest {
    public void request(@NonNull Activity activity, int requestCode, @NonNull Privilege privilege);

    public void request(@NonNull CordovaInterface cordova, @NonNull CordovaPlugin plugin, int requestCode, @NonNull Privilege privilege);

    public void request(@NonNull Activity activity, int requestCode, @NonNull PrivilegeGroup privilegeGroup);

    public void request(@NonNull CordovaInterface cordova, @NonNull CordovaPlugin plugin, int requestCode, @NonNull PrivilegeGroup privilegeGroup);

    public void handleResponse(@NonNull Context context, int requestCode, int resultCode, @Nullable Intent data);

}
