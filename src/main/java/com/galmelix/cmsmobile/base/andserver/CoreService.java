/*
 * Android service that hosts the embedded HTTP server on port 8729 and keeps it alive as a
 * foreground service. onCreate builds the server and a listener that turns started, stopped and
 * exception events into ServerManager broadcasts. onStartCommand then creates the notification
 * channel, enters the foreground and starts the server, in that order. onDestroy shuts the server
 * down, and a failed start stops the service itself.
 */
package com.galmelix.cmsmobile.base.andserver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.galmelix.cmsmobile.utils.NetUtils;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import androidx.core.app.NotificationCompat;

import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

public class CoreService extends Service {

    /**
     * Built in onCreate, so it is null until the system has called onCreate; startServer and
     * stopServer rely on that lifecycle order.
     */
    public Server server;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Create a notification channel for Android O+
     */
    private void createNotificationChannel() {
        // Channels exist only from API 26; on older releases the channel id passed to the builder
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "CoreServiceChannel",
                    "Core Service Channel",
                    NotificationManager.IMPORTANCE_LOW
            );
            serviceChannel.setDescription("Channel for Core Service notifications");
            serviceChannel.setShowBadge(false);
            
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(serviceChannel);
            }
        }
    }

    /**
     * Start foreground notification
     */
    private void startForegroundService() {
        try {
            Log.d("CoreService", "Starting foreground service");
            
            // The channel id must match the one created in createNotificationChannel, and the port
            // in the text is not read from the server, so it has to be changed together with
            // port(8729) in onCreate.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CoreServiceChannel")
                    .setContentTitle("CMS Mobile Service")
                    .setContentText("Server is running on port 8729")
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setOngoing(true)
                    .setPriority(-1)
                    .setCategory("service");
                    
            Notification notification = builder.build();
            
            // When ServerManager launches this service with startForegroundService on API 26+,
            // startForeground must be called shortly after, or the system treats the service as
            // failing to start.
            startForeground(1001, notification);
            Log.d("CoreService", "Foreground service started successfully");
        } catch (Exception e) {
            Log.e("CoreService", "Failed to start foreground service", e);
            // Rethrown so the catch in onStartCommand stops the service instead of running it
            // without a foreground notification.
            throw e;
        }
    }

    /**
     * 服务启动
     */
    private void startServer() {
        // onStartCommand runs on every start request, so this check keeps a second request from
        // starting an already running server.
        if (!server.isRunning()) {
            server.startup();
        }
    }

    /**
     * 服务停止
     */
    private void stopServer() {
        server.shutdown();
    }

    @Override
    public void onCreate() {
        Log.d("CoreService", "CoreService onCreate() called");
        
        // The listener runs outside the app's UI flow, so results travel back as broadcasts that
        // ServerManager receives.
        server = AndServer.webServer(this)
                .port(8729)
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        String hostAddress = null;
                        try {
                            // If the address lookup fails, the started broadcast still goes out,
                            // without an address.
                            InetAddress address = NetUtils.getLocalIPAddress();
                            if (address != null) {
                                hostAddress = address.getHostAddress();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // hostAddress is null when the lookup failed or found no address, and
                        // ServerManager logs it as such.
                        ServerManager.onServerStart(CoreService.this, hostAddress);
                    }

                    @Override
                    public void onStopped() {
                        ServerManager.onServerStop(CoreService.this);
                    }

                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                        // getMessage can be null, in which case the error broadcast carries no
                        // message.
                        ServerManager.onServerError(CoreService.this, e.getMessage());
                    }
                })
                .build();
    }

    @Override
    public void onDestroy() {
        stopServer();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("CoreService", "CoreService onStartCommand() called");
        
        try {
            // Create notification channel for Android O+
            createNotificationChannel();
            
            // Start as foreground service
            startForegroundService();
            
            // Start the actual server
            startServer();
            
            Log.d("CoreService", "CoreService started successfully");
            // START_STICKY asks the system to recreate the service after it is killed; the intent
            // then may be null, which is fine because it is never read.
            return START_STICKY;
        } catch (Exception e) {
            Log.e("CoreService", "Failed to start CoreService", e);
            e.printStackTrace();
            // stopSelf leads to onDestroy, which calls server.shutdown on the server built in
            // onCreate.
            stopSelf();
            return START_NOT_STICKY;
        }
    }
}
