/*
 * Runs in the app process: starts and stops CoreService and receives the status broadcasts that
 * CoreService sends through the static onServer* methods. register must be called before a start
 * so the results are heard. Each status updates the static running flag and reports to the current
 * ResultCallback. A launch failure reports false at once, while success only arrives later as a
 * broadcast.
 */
package com.galmelix.cmsmobile.base.andserver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import org.apache.log4j.Logger;

public class ServerManager extends BroadcastReceiver {

    public Application application;

    /**
     * Replaced by each startServerAndCallback call, so only the latest caller hears the results.
     */
    public ResultCallback callback;

    public Intent serviceIntent;

    public Logger logger = Logger.getLogger(ServerManager.class);
    
    // Global static variable to track if server is running
    public static boolean running = false;

    public ServerManager(Application application) {
        this.application = application;
        // The same intent is used to start and to stop, so stopServer targets the same
        // CoreService.
        this.serviceIntent = new Intent(application, CoreService.class);
    }

    public void register() {
        // The action must match the one used in sendBroadcast, or no status reaches onReceive.
        IntentFilter filter = new IntentFilter("com.yanzhenjie.andserver.receiver");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a receiver registered at runtime must state whether it is exported;
            // NOT_EXPORTED rejects broadcasts from other apps.
            application.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(this, filter);
        }
    }

    public void unRegister() {
        // Android throws IllegalArgumentException if the receiver is not currently registered, so
        // calls must pair with register.
        application.unregisterReceiver(this);
    }

    public void setServerCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void startServer() {
        startServerInternal();
    }
    
    public void startServerAndCallback(ResultCallback callback) {
        this.callback = callback;
        startServerInternal();
    }
    
    private void startServerInternal() {
        try {
            Log.d("ServerManager", "Attempting to start CoreService");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d("ServerManager", "Using startForegroundService for Android O+");
                // CoreService satisfies the foreground requirement of this call by calling
                // startForeground in onStartCommand.
                application.startForegroundService(serviceIntent);
            } else {
                Log.d("ServerManager", "Using startService for pre-Android O");
                application.startService(serviceIntent);
            }
        } catch (Exception e) {
            Log.e("ServerManager", "Failed to start CoreService", e);
            if (callback != null) {
                // Only a failure to launch the service lands here; a server that fails later
                // reports through the cmd 2 broadcast.
                callback.onResult(false);
            }
        }
    }

    public void stopServer() {
        application.stopService(serviceIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        
        if ("com.yanzhenjie.andserver.receiver".equals(action)) {
            // A missing extra yields 0, which matches no case, so such a broadcast is ignored.
            int cmd = intent.getIntExtra("CMD_KEY", 0);
            switch (cmd) {
                // Codes 1, 2 and 4 are those sent by onServerStart, onServerError and
                // onServerStop.
                case 1: { // server started
                    String ip = intent.getStringExtra("MESSAGE_KEY");
                    logger.info("ip = " + ip);
                    
                    // Server is running
                    running = true;
                    
                    // Notify callback if set
                    if (callback != null) {
                        callback.onResult(true);
                    }
                    break;
                }
                case 2: { // server error
                    String error = intent.getStringExtra("MESSAGE_KEY");
                    logger.error("error = " + error);
                    
                    // Server error
                    running = false;
                    
                    // Notify callback if set
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    break;
                }
                case 4: { // server stopped
                    logger.error("onServerStop ");
                    
                    // Server stopped
                    running = false;
                    
                    // Notify callback if set
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    break;
                }
            }
        }
    }

    private static void sendBroadcast(Context context, int cmd) {
        sendBroadcast(context, cmd, null);
    }

    private static void sendBroadcast(Context context, int cmd, String message) {
        Intent broadcast = new Intent("com.yanzhenjie.andserver.receiver");
        broadcast.putExtra("CMD_KEY", cmd);
        // For a stop broadcast the message is null.
        broadcast.putExtra("MESSAGE_KEY", message);
        // Restricting the broadcast to the app's own package keeps other apps from receiving it.
        broadcast.setPackage(context.getPackageName());
        context.sendBroadcast(broadcast);
    }

    public static void onServerStart(Context context, String ip) {
        sendBroadcast(context, 1, ip);
    }

    public static void onServerError(Context context, String error) {
        sendBroadcast(context, 2, error);
    }

    public static void onServerStop(Context context) {
        sendBroadcast(context, 4);
    }

    /**
     * isRunning is true only for the started broadcast; both error and stop report false.
     */
    public interface ResultCallback {
        void onResult(boolean isRunning);
    }
}
